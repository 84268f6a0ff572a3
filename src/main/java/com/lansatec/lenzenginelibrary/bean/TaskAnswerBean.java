/*
 * Top-level answer request that pairs device info with the answer detail.
 */
package com.lansatec.lenzenginelibrary.bean;

import java.io.Serializable;

public class TaskAnswerBean implements Serializable {
    private static final long serialVersionUID = -2095916884810199532L;

    private Device device;
    /**
     * Gson writes fields by name, so the detail is emitted under "reqobj" even though its
     * accessors are getRetData and setRetData.
     */
    private TaskAnswerDetailBean reqobj;

    public Device getDevice() {
        return device;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    public TaskAnswerDetailBean getRetData() {
        return reqobj;
    }

    public void setRetData(TaskAnswerDetailBean reqobj) {
        this.reqobj = reqobj;
    }
}
