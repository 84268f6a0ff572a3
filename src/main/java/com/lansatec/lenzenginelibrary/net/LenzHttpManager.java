/*
 * Builds endpoint URLs from ServiceConfig and forwards requests to the LenzHttp singleton,
 * adapting its parser callbacks to the library's listener interfaces. Each method returns
 * immediately. Results arrive later on LenzHttp's handler thread, and a null listener simply drops
 * them.
 */
package com.lansatec.lenzenginelibrary.net;

import android.text.TextUtils;

import com.lansatec.lenzenginelibrary.ServiceConfig;
import com.lansatec.lenzenginelibrary.bean.LenzTaskInfoBean;
import com.lansatec.lenzenginelibrary.bean.parser.LenzCheckResponseIdJsonParser;
import com.lansatec.lenzenginelibrary.bean.parser.LenzTaskInfoJsonParser;
import com.lansatec.lenzenginelibrary.bean.parser.ResponseJsonParser;
import com.lansatec.lenzenginelibrary.exception.LenzException;
import com.lansatec.lenzenginelibrary.listener.LenzCheckResponseIdExistCallback;
import com.lansatec.lenzenginelibrary.listener.LenzGetTaskListCallBack;

import java.util.List;

public class LenzHttpManager {

    private LenzHttpManager() {
    }

    public static LenzHttpManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        private static final LenzHttpManager INSTANCE = new LenzHttpManager();
    }


    public void getLenzTaskInfo(String companyId, final LenzGetTaskListCallBack lenzGetTaskListCallBack) {

        // companyId is concatenated as is, with no URL encoding; a null value becomes the text
        // "null" in the query.
        String url = ServiceConfig.TASK_ID_INFO_URL + "?companyId=" + companyId;

        LenzHttp.getInstance().doGet(url, new LenzTaskInfoJsonParser() {
            @Override
            public void onSuccess(List<LenzTaskInfoBean> lenzTaskInfoBeans) {
                if (lenzGetTaskListCallBack != null) {
                    lenzGetTaskListCallBack.onSuccess(lenzTaskInfoBeans);
                }
            }

            @Override
            public void onFailure(LenzException e) {
                if (lenzGetTaskListCallBack != null) {
                    lenzGetTaskListCallBack.onFailure(e);
                }
            }
        });
    }

    public void requestCheckResponseExist(String companyId, String responseId, final LenzCheckResponseIdExistCallback lenzCheckResponseIdExistCallback) {

        String url = ServiceConfig.CHECK_RESPONSE_EXIST_URL + "?companyId=" + companyId + "&responseId=" + responseId;

        LenzHttp.getInstance().doGet(url, new LenzCheckResponseIdJsonParser() {
            @Override
            public void onSuccess(String result) {
                // Only the exact string "1" means the response exists; "0", any other value and
                // null all yield false.
                boolean isExist = TextUtils.equals("1", result);
                if (lenzCheckResponseIdExistCallback != null) {
                    lenzCheckResponseIdExistCallback.onSuccess(isExist);
                }
            }

            @Override
            public void onFailure(LenzException e) {
                if (lenzCheckResponseIdExistCallback != null) {
                    lenzCheckResponseIdExistCallback.onFailure(e);
                }
            }
        });
    }

    /**
     * Posts the caller's JSON text to SAVE_ANSWERS_URL and hands the caller's own parser to
     * LenzHttp, so its onSuccess and onFailure run on the handler thread like the other requests.
     */
    public void uploadTaskAnswer(String jsonArray, ResponseJsonParser jsonParser) {
        LenzHttp.getInstance().doPost(ServiceConfig.SAVE_ANSWERS_URL, jsonArray, jsonParser);
    }
}
