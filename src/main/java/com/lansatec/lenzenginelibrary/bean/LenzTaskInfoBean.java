/*
 * Serializable record naming a task and one question within it by id and name, together with a
 * company id. Fields are plain strings with getters and setters and no validation, so null or
 * empty values are kept as given. Being Serializable, an instance can be put into a Bundle or an
 * Intent extra.
 */
package com.lansatec.lenzenginelibrary.bean;

import java.io.Serializable;

public class LenzTaskInfoBean implements Serializable {
    private String questionId;
    private String questionName;
    private String taskId;
    private String taskName;
    private String companyId;

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getQuestionName() {
        return questionName;
    }

    public void setQuestionName(String questionName) {
        this.questionName = questionName;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}
