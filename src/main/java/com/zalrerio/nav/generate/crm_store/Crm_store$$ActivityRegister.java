/*
 * Adds two path keys to the caller's map.
 */
package com.zalrerio.nav.generate.crm_store;

import com.zalrerio.nav.ActivityRegister;

import java.util.Map;

public class Crm_store$$ActivityRegister implements ActivityRegister {
    @Override
    public void register(Map<String, String> activities) {
        // Both keys name the same activity class, so either path resolves to it, and removing one
        // key leaves the other working.
        activities.put("/ShopSelect", "com.syvatro.cstore.StoreSelectionActivity");
        activities.put("/StoresSelect", "com.syvatro.cstore.StoreSelectionActivity");
    }
}
