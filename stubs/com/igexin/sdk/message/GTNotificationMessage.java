package com.igexin.sdk.message;

import java.io.Serializable;

/**
 * Stand-in for GeTui's notification message (not served by a registry).
 */
public class GTNotificationMessage implements Serializable {
    private String taskId;
    private String title;
    private String content;

    public GTNotificationMessage(String taskId, String title, String content) {
        this.taskId = taskId;
        this.title = title;
        this.content = content;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
