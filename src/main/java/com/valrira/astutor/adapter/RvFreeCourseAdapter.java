/*
 * Lists a subject's free courses, as SubjectData.FreeBean rows, through the shared
 * CourseItemAdapter.
 */
package com.valrira.astutor.adapter;

import android.content.Context;

import com.valrira.astutor.bean.SubjectData;

import java.util.List;

/**
 * A subject's free courses.
 */
public class RvFreeCourseAdapter extends CourseItemAdapter<SubjectData.FreeBean> {

    public RvFreeCourseAdapter(Context context, List<SubjectData.FreeBean> freeList) {
        // Passes false here, where the other course adapters pass true.
        super(context, freeList, false);
    }
}
