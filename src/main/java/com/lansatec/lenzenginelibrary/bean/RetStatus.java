/*
 * Result pair of a numeric return code and a message string, both stored as given with no checks.
 */
package com.lansatec.lenzenginelibrary.bean;

public class RetStatus {
    private int retCode;
    private String retMsg;

    public int getRetCode() {
        return retCode;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public String getRetMsg() {
        return retMsg;
    }

    public void setRetMsg(String retMsg) {
        this.retMsg = retMsg;
    }
}
