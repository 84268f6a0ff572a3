/*
 * Registers a geo provider on the LocWorker singleton that resolves each LocInfo through
 * CrmLocGeoHelper.getGeoInfoFromServer, and answers null for a null location without calling it.
 */
package com.yt.crm.base.application;

import android.app.Application;

import com.yt.crm.base.job.location.CrmLocGeoHelper;
import com.yt.kit.location.LocInfo;
import com.yt.kit.location.LocWorker;

public class LocationBuilder implements AppBuilderImpl {
    @Override
    public void build(Application context) {
        //定位返回地址解析器
        LocWorker.getInstance().setGeoProvider((LocInfo latlng) -> {
            if (latlng == null) {
                return null;
            }
            return CrmLocGeoHelper.getGeoInfoFromServer(latlng);
        });
    }
}
