/*
 * Adds one entry to the caller's map, pairing "/ServiceShopSelect" with a fully qualified activity
 * class name.
 */
package com.zalrerio.nav.generate.crm_visits;

import com.zalrerio.nav.ActivityRegister;

import java.util.Map;

public class Crm_visits$$ActivityRegister implements ActivityRegister {
    @Override
    public void register(Map<String, String> activities) {
        activities.put("/ServiceShopSelect", "com.yt.crm.visit.nearby.NearbyStoreListActivity");
    }
}
