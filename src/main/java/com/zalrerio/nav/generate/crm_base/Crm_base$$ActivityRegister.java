/*
 * Adds one entry to the caller's map, pairing the "/Web" path with a fully qualified activity
 * class name.
 */
package com.zalrerio.nav.generate.crm_base;

import com.zalrerio.nav.ActivityRegister;

import java.util.Map;

public class Crm_base$$ActivityRegister implements ActivityRegister {
    @Override
    public void register(Map<String, String> activities) {
        activities.put("/Web", "cn.zalrerio.biz.crm.webview.CrmWebViewActivity");
    }
}
