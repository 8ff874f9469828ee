/*
 * The payload of getVideoDeatailData: is_buy as an int flag, plus the video list. Each video has a
 * vid, a title, its question count as a string and the number of completed questions as an int.
 * Comparing the two counts therefore needs question_num parsed first.
 */
package com.valrira.astutor.bean;

import java.util.List;

/**
 * A course's videos, with the user's exercise progress on each.
 */
public class VideoDetailBean {
    private int is_buy;
    private List<VideosBean> videos;

    public int getIs_buy() {
        return is_buy;
    }

    public List<VideosBean> getVideos() {
        return videos;
    }

    public static class VideosBean {
        private String vid;
        private String title;
        private String question_num;
        private int complete_question;

        public String getVid() {
            return vid;
        }

        public String getTitle() {
            return title;
        }

        public String getQuestion_num() {
            return question_num;
        }

        public int getComplete_question() {
            return complete_question;
        }
    }
}
