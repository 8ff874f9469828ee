/*
 * The payload of getSubjectData: each module holds its chapters, and free holds the free courses.
 * Both leaf types are plain CourseItems. Gson leaves a list null when its key is missing from the
 * JSON.
 */
package com.valrira.astutor.bean;

import java.util.List;

/**
 * A subject's modules, each with its chapters, and the subject's free courses.
 */
public class SubjectData {
    private List<ModulesBean> modules;
    private List<FreeBean> free;

    public List<ModulesBean> getModules() {
        return modules;
    }

    public List<FreeBean> getFree() {
        return free;
    }

    public static class ModulesBean {
        private List<ChaptersBean> chapters;

        public List<ChaptersBean> getChapters() {
            return chapters;
        }

        public static class ChaptersBean extends CourseItem {
        }
    }

    public static class FreeBean extends CourseItem {
    }
}
