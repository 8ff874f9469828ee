/*
 * Lists the courses from MyChapterBean through CourseItemAdapter; each CourseBean is a CourseItem
 * with an id and a title.
 */
package com.valrira.astutor.adapter;

import android.content.Context;

import com.valrira.astutor.bean.MyChapterBean;

import java.util.List;

/**
 * The user's courses; a tap opens the course.
 */
public class RvMyCourseAdapter extends CourseItemAdapter<MyChapterBean.CourseBean> {

    public RvMyCourseAdapter(Context context, List<MyChapterBean.CourseBean> courses) {
        super(context, courses, true);
    }
}
