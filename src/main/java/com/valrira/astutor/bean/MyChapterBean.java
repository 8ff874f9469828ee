/*
 * Gson fills course from the JSON course array; each entry carries only CourseItem's id and title.
 */
package com.valrira.astutor.bean;

import java.util.List;

/**
 * The courses the user has joined.
 */
public class MyChapterBean {
    private List<CourseBean> course;

    public List<CourseBean> getCourse() {
        return course;
    }

    public static class CourseBean extends CourseItem {
    }
}
