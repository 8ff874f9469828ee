/*
 * Lists one module's chapters through CourseItemAdapter; each ChaptersBean is a CourseItem with an
 * id and a title.
 */
package com.valrira.astutor.adapter;

import android.content.Context;

import com.valrira.astutor.bean.SubjectData;

import java.util.List;

/**
 * A module's chapters; a tap opens the chapter's course.
 */
public class RvModuleCourseAdapter extends CourseItemAdapter<SubjectData.ModulesBean.ChaptersBean> {

    public RvModuleCourseAdapter(Context context, List<SubjectData.ModulesBean.ChaptersBean> chapters) {
        // Passes true, as RvMyCourseAdapter also does.
        super(context, chapters, true);
    }
}
