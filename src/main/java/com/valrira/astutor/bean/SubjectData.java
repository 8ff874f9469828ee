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
        private String title;
        private List<ChaptersBean> chapters;

        public String getTitle() {
            return title;
        }

        public List<ChaptersBean> getChapters() {
            return chapters;
        }

        public static class ChaptersBean implements CourseItem {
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

    public static class FreeBean implements CourseItem {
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
