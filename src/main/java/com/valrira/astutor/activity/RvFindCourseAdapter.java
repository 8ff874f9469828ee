/*
 * A CourseItemAdapter with opensDetail set, so a tap opens CourseDetailActivity. updateData only
 * forwards to setData, which replaces the list and redraws.
 */
package com.valrira.astutor.activity;

import android.content.Context;

import com.valrira.astutor.adapter.CourseItemAdapter;
import com.valrira.astutor.bean.ChapterData;

import java.util.List;

/**
 * The discover tab's course list; a tap opens the course.
 */
public class RvFindCourseAdapter extends CourseItemAdapter<ChapterData.CourseBean> {

    public RvFindCourseAdapter(Context context, List<ChapterData.CourseBean> courses) {
        super(context, courses, true);
    }

    public void updateData(List<ChapterData.CourseBean> courses) {
        setData(courses);
    }
}
