/*
 * Response holder that pairs a RetStatus with a RetData, which wraps the task info list; both
 * fields stay null until set.
 */
package com.lansatec.lenzenginelibrary.bean;

public class LenzTaskBean {
    private RetStatus retStatus;
    private RetData retData;
    
    public RetStatus getRetStatus() {
        return retStatus;
    }
    
    public void setRetStatus(RetStatus retStatus) {
        this.retStatus = retStatus;
    }
    
    public RetData getRetData() {
        return retData;
    }
    
    public void setRetData(RetData retData) {
        this.retData = retData;
    }
    
}
