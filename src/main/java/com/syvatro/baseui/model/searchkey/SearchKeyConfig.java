/*
 * Keeps a store search string and a material search string in one shared instance built when the
 * class loads. The setters turn null or empty text into an empty string, so neither getter returns
 * null.
 */
package com.syvatro.baseui.model.searchkey;

import android.text.TextUtils;

public class SearchKeyConfig {

    private static final SearchKeyConfig OUR_INSTANCE = new SearchKeyConfig();

    public static SearchKeyConfig getInstance() {
        return OUR_INSTANCE;
    }


    private String storeInput = "";
    private String materialInput = "";

    /**
     * Private so all callers share the one instance from getInstance.
     */
    private SearchKeyConfig() {
    }


    public String getStoreInput() {
        return storeInput;
    }

    public void setStoreInput(String storeInput) {
        if (TextUtils.isEmpty(storeInput)) {
            storeInput = "";
        }
        this.storeInput = storeInput;
    }

    public String getMaterialInput() {
        return materialInput;
    }

    public void setMaterialInput(String matchInput) {
        if (TextUtils.isEmpty(matchInput)) {
            matchInput = "";
        }
        this.materialInput = matchInput;
    }


}
