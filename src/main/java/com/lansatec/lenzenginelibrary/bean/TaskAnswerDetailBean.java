/*
 * Serializable body of a task answer submission: ids for business data, company, task, subtask and
 * response, a title, start and end times, a range, a GPS string, a list of saved question answers
 * and a local submit end time. Only start time, end time and range have getters, so the other
 * values leave the object only through serialization or reflection. Times and GPS are free strings
 * with no enforced format.
 */
package com.lansatec.lenzenginelibrary.bean;

import java.io.Serializable;
import java.util.List;

public class TaskAnswerDetailBean implements Serializable {
    private String businessDataId;
    private String companyId;
    private String startTime;
    private String endTime;
    private String range;
    private String gps;
    private String taskId;
    private String subTaskId;
    private String title;
    private String responseId;
    /**
     * Stored by reference as given; its elements must themselves be Serializable for Java
     * serialization of this object to succeed.
     */
    private List<SaveQuestionAnswer> answersList;
    private String submitEndLocalTime;

    public void setBusinessDataId(String businessDataId) {
        this.businessDataId = businessDataId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public void setGps(String gps) {
        this.gps = gps;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setSubTaskId(String subTaskId) {
        this.subTaskId = subTaskId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setResponseId(String responseId) {
        this.responseId = responseId;
    }

    public void setAnswersList(List<SaveQuestionAnswer> answersList) {
        this.answersList = answersList;
    }

    public void setSubmitEndLocalTime(String submitEndLocalTime) {
        this.submitEndLocalTime = submitEndLocalTime;
    }
}
