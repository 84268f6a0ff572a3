/*
 * Wraps the task info list. The setter keeps the caller's own list, so later changes to that list
 * show through the getter.
 */
package com.lansatec.lenzenginelibrary.bean;

import java.util.List;

public class RetData {
    private List<LenzTaskInfoBean> lenzTaskInfoBeanList;
    
    public List<LenzTaskInfoBean> getLenzTaskInfoBeanList() {
        return lenzTaskInfoBeanList;
    }
    
    public void setLenzTaskInfoBeanList(List<LenzTaskInfoBean> lenzTaskInfoBeanList) {
        this.lenzTaskInfoBeanList = lenzTaskInfoBeanList;
    }
}
