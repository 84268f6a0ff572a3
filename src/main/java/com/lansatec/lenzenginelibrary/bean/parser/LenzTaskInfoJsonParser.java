/*
 * Turns the "taskInfoList" array into task info beans, copying question id and name and task id
 * and name from each element; the callbacks are left to subclasses. The result is never null: null
 * JSON or a missing array gives an empty list.
 */
package com.lansatec.lenzenginelibrary.bean.parser;

import com.lansatec.lenzenginelibrary.bean.LenzTaskInfoBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class LenzTaskInfoJsonParser implements ResponseJsonParser<List<LenzTaskInfoBean>> {
    
    @Override
    public List<LenzTaskInfoBean> parseObject(JSONObject json) throws Exception {
        List<LenzTaskInfoBean> lenzTaskInfoBeanList = new ArrayList<>();
        if (json != null) {
            JSONArray taskInfoList = json.optJSONArray("taskInfoList");
            // optJSONArray returns null when the key is absent or is not an array, so the null
            // check skips the loop entirely.
            for (int i = 0; taskInfoList != null && i < taskInfoList.length(); i++) {
                // A non-object element throws JSONException out of parseObject. optString turns
                // missing fields into empty strings, so {"taskId":"t1"} yields taskId t1 and three
                // empty fields.
                JSONObject js = taskInfoList.getJSONObject(i);
                LenzTaskInfoBean lenzTaskInfoBean = new LenzTaskInfoBean();
                lenzTaskInfoBean.setQuestionId(js.optString("questionId"));
                lenzTaskInfoBean.setQuestionName(js.optString("questionName"));
                lenzTaskInfoBean.setTaskId(js.optString("taskId"));
                lenzTaskInfoBean.setTaskName(js.optString("taskName"));
                lenzTaskInfoBeanList.add(lenzTaskInfoBean);
            }
        }
        return lenzTaskInfoBeanList;
    }
}
