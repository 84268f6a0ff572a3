/*
 * Collects build values and the partner API endpoints, built by joining strings with the company
 * id fetched from LenzEngine when the interface is first initialized.
 */
package com.lansatec.lenzenginelibrary;

import com.lansatec.lenzenginelibrary.engine.LenzEngine;

public interface ServiceConfig {
    String VERSION_NAME = BuildConfig.VERSION_NAME;
    int VERSION_CODE = BuildConfig.VERSION_CODE;
    boolean ANDROID_X_ENABLED = BuildConfig.ANDROID_X_ENABLED;
    String COMPANY_ID = LenzEngine.getInstance().getCompanyId();
    String ONLINE_BASE_URL = "https://mobile.shop-api.example/business/api/partner/" + COMPANY_ID;
    String TEST_BASE_URL = "https://mobile-test.shop-api.example/partner/" + COMPANY_ID;
    /**
     * The environment check runs once, so switching modes later does not change these URLs.
     */
    String BASE_URL = LenzEngine.getInstance().checkDebugEnvModel() ? TEST_BASE_URL : ONLINE_BASE_URL;
    String TASK_ID_INFO_URL = BASE_URL + "/getTaskIdInfoByCompanyId";
    String SAVE_ANSWERS_URL = BASE_URL + "/saveAnswers";
    String CHECK_RESPONSE_EXIST_URL = BASE_URL + "/checkResponseExist";
}
