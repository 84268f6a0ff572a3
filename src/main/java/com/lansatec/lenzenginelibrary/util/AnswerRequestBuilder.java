/*
 * Builds the JSON body that submits one question's answer. buildTaskAnswerDetail copies ids and
 * titles from the task info, a fixed GPS string and the current time into a detail bean.
 * buildAnswerJson wraps that detail with device info and serializes it with Gson.
 */
package com.lansatec.lenzenginelibrary.util;

import android.content.Context;

import com.google.gson.Gson;
import com.lansatec.lenzenginelibrary.bean.LenzTaskInfoBean;
import com.lansatec.lenzenginelibrary.bean.SaveQuestionAnswer;
import com.lansatec.lenzenginelibrary.bean.TaskAnswerBean;
import com.lansatec.lenzenginelibrary.bean.TaskAnswerDetailBean;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class AnswerRequestBuilder {
    
    /**
     * lenzTaskInfoBean must be non-null, because its getters are called directly.
     */
    public static TaskAnswerDetailBean buildTaskAnswerDetail(LenzTaskInfoBean lenzTaskInfoBean, String leId, String rid, SaveQuestionAnswer saveQuestionAnswer) {
        TaskAnswerDetailBean taskAnswerDetailBean = new TaskAnswerDetailBean();
        taskAnswerDetailBean.setBusinessDataId(leId);
        taskAnswerDetailBean.setCompanyId(lenzTaskInfoBean.getCompanyId());
        taskAnswerDetailBean.setEndTime(taskAnswerDetailBean.getEndTime());
        taskAnswerDetailBean.setStartTime(taskAnswerDetailBean.getStartTime());
        taskAnswerDetailBean.setRange(taskAnswerDetailBean.getRange());
        // Same literal as CloudConstant.DEFAULT_LOCATION; no real location is read.
        taskAnswerDetailBean.setGps("39.92935 116.47057");
        taskAnswerDetailBean.setTaskId(lenzTaskInfoBean.getTaskId());
        // The sub-task id reuses the task id.
        taskAnswerDetailBean.setSubTaskId(lenzTaskInfoBean.getTaskId());
        taskAnswerDetailBean.setTitle(lenzTaskInfoBean.getTaskName());
        taskAnswerDetailBean.setResponseId(rid);
        // The answer list always holds exactly one entry, the given answer, even when that answer
        // is null.
        List<SaveQuestionAnswer> answersList = new ArrayList<>();
        answersList.add(saveQuestionAnswer);
        taskAnswerDetailBean.setAnswersList(answersList);
        String now = DateUtils.getNowDateTime();
        taskAnswerDetailBean.setSubmitEndLocalTime(now);
        return taskAnswerDetailBean;
    }
    
    public static String buildAnswerJson(Context mContext, LenzTaskInfoBean lenzTaskInfoBean, String leId, String rid, SaveQuestionAnswer saveQuestionAnswer) {
        TaskAnswerBean taskAnswerBean = new TaskAnswerBean();
        taskAnswerBean.setDevice(DeviceInfo.getDevice(mContext));
        taskAnswerBean.setRetData(buildTaskAnswerDetail(lenzTaskInfoBean, leId, rid, saveQuestionAnswer));
        Gson gson = new Gson();
        // Fields are written under their own names, so the detail appears under "reqobj".
        return gson.toJson(taskAnswerBean);
    }
    
    public static String generateUuidNoDash() {
        String uuid = UUID.randomUUID().toString();
        // Skips the dashes at indexes 8, 13, 18 and 23 of the 36-character form, leaving 32 hex
        // characters: 0a1b2c3d-4e5f-6a7b-8c9d-0e1f2a3b4c5d becomes
        // 0a1b2c3d4e5f6a7b8c9d0e1f2a3b4c5d.
        return uuid.substring(0, 8) + uuid.substring(9, 13) + uuid.substring(14, 18) + uuid.substring(19, 23) + uuid.substring(24);
    }
}
