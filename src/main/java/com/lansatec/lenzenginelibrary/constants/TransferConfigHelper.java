/*
 * Exposes two stored settings, the online environment flag and the default company id, through a
 * lazily created singleton. Both values are read once, when the class is loaded. The setters
 * change storage, but the getters keep returning the loaded values for the rest of the process.
 */
package com.lansatec.lenzenginelibrary.constants;

import com.lansatec.lenzenginelibrary.LenzApplication;
import com.lansatec.lenzenginelibrary.util.PreferenceUtil;

public class TransferConfigHelper {
    private static final boolean NET_ENV_FORMAL;
    private static final String COMPANY_ID;

    static {
        // Runs at class load, so LenzApplication.getContext() must already return a usable
        // context. Missing values fall back to false and DEFAULT_COMPANY_ID.
        NET_ENV_FORMAL = PreferenceUtil.getBoolean2(LenzApplication.getContext(), ConfigKeyConstant.ENV_FORMAL_CONFIG_KEY, false);
        COMPANY_ID = PreferenceUtil.getString2(LenzApplication.getContext(), ConfigKeyConstant.COMPANY_ID_CONFIG_KEY, ConfigKeyConstant.DEFAULT_COMPANY_ID);
    }

    private TransferConfigHelper() {
    }

    /**
     * Loaded only on the first getInstance call; JVM class initialization creates INSTANCE exactly
     * once, even under concurrent calls.
     */
    private static class SingletonHolder {
        private static final TransferConfigHelper INSTANCE = new TransferConfigHelper();
    }

    public static TransferConfigHelper getInstance() {
        return SingletonHolder.INSTANCE;
    }


    public boolean isOnLineEnv() {
        return NET_ENV_FORMAL;
    }

    public void setOnLineEnv(boolean isOnLine) {
        PreferenceUtil.putBoolean2(LenzApplication.getContext(), ConfigKeyConstant.ENV_FORMAL_CONFIG_KEY, isOnLine);
    }

    public String getTransferDefaultCompanyId() {
        return COMPANY_ID;
    }

    public void setTransferDefaultCompanyId(String companyId) {
        PreferenceUtil.putString2(LenzApplication.getContext(), ConfigKeyConstant.COMPANY_ID_CONFIG_KEY, companyId);
    }

    /**
     * Ends the current process; a new process loads this class again and reads the stored settings
     * afresh.
     */
    public void killProcess() {
        int myPid = android.os.Process.myPid();
        android.os.Process.killProcess(myPid);
        System.exit(0);
        System.gc();
        System.runFinalization();
    }

}
