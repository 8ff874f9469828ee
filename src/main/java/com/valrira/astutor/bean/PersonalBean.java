/*
 * The payload of getPersonal. unread is an int, but the task's count and credits arrive as
 * strings, so using them as numbers needs parsing.
 */
package com.valrira.astutor.bean;

/**
 * The user's account info: unread message count and today's finished tasks.
 */
public class PersonalBean {
    private int unread;
    private TaskBean task;

    public int getUnread() {
        return unread;
    }

    public TaskBean getTask() {
        return task;
    }

    public static class TaskBean {
        private String count;
        private String credits;

        public String getCount() {
            return count;
        }

        public String getCredits() {
            return credits;
        }
    }
}
