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

    public static class CourseBean implements CourseItem {
        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
