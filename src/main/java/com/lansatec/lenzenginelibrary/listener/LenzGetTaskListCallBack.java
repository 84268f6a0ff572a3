/*
 * Result callback for a task-list request: onSuccess receives the list of task info beans, and
 * onFailure receives the LenzException describing the error.
 */
package com.lansatec.lenzenginelibrary.listener;

import com.lansatec.lenzenginelibrary.bean.LenzTaskInfoBean;
import com.lansatec.lenzenginelibrary.exception.LenzException;

import java.util.List;

public interface LenzGetTaskListCallBack {
    public void onSuccess(List<LenzTaskInfoBean> taskInfoBeanList);

    public void onFailure(LenzException error);
}
