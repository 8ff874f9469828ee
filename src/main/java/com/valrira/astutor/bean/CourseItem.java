/*
 * The base of every course row type; Gson fills id and title in each subclass.
 */
package com.valrira.astutor.bean;

/**
 * What a course row shows and a tap hands on to CourseDetailActivity.
 */
public class CourseItem {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
