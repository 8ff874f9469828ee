package com.valrira.astutor.bean;

/**
 * What a course row shows and a tap hands on to CourseDetailActivity.
 */
public interface CourseItem {
    String getId();

    String getTitle();
}
