package com.obnezo.model;

/**
 * One video of the video list, read from the server's JSON. createdDate is in yyyy-MM-dd form.
 */
public class Video {

    private String title = "";
    private String video_url = "";
    private String description = "";
    private String createdDate = "";

    public String getTitle() {
        return title;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getDescription() {
        return description;
    }

    public String getCreatedDate() {
        return createdDate;
    }
}
