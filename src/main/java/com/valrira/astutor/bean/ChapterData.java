/*
 * Gson fills course from the JSON course array; each entry holds a CourseItem id and title.
 */
package com.valrira.astutor.bean;

import java.util.List;

/**
 * One page of the discover tab's course list.
 */
public class ChapterData {
    private List<CourseBean> course;

    public List<CourseBean> getCourse() {
        return course;
    }

    public static class CourseBean extends CourseItem {
    }
}
