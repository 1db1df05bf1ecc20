// Stand-in for the Getui push SDK (not served by any registry here): a notification message (the app only passes it on).
package com.igexin.sdk.message;

public class GTNotificationMessage {
    private String taskId;
    private String title;
    private String content;

    public String getTaskId() { return taskId; }
    public void setTaskId(String taskId) { this.taskId = taskId; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
}
