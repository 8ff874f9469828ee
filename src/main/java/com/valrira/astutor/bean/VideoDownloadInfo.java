/*
 * A plain mutable row for the download list; VideoDownloadDao fills its title and percent.
 */
package com.valrira.astutor.bean;

/**
 * A row of the download list: a video and its download percent, or (flag 0, 2) a header row.
 */
public class VideoDownloadInfo {
    private String title;
    private int percent;
    /**
     * The default of 1 marks a video row, so rows read from the database need no setFlag call.
     */
    private int flag = 1;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
