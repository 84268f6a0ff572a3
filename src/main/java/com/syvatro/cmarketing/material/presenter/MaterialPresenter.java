/*
 * Loads the material group menu when start is called. It checks the network, requests the groups
 * and hands a non-null list to renderMenu, or shows the error message on failure. Unlike the group
 * presenter, the constructor does not call setPresenter on the view.
 */
package com.syvatro.cmarketing.material.presenter;

import com.yt.kit_rxhttp.http.req.HopReq;
import com.yt.kit_rxhttp.http.req.ReqCallback;
import com.yt.kit_rxhttp.http.res.HttpRes;
import com.yt.mall.AppCoreRuntime;
import com.yt.util.NetworkUtil;
import com.syvatro.cmarketing.material.MaterialContract;
import com.syvatro.cmarketing.material.model.Menu;

import java.util.List;

public class MaterialPresenter implements MaterialContract.MaterialPresenter {

    private MaterialContract.MaterialView view;

    public MaterialPresenter(MaterialContract.MaterialView view) {
        this.view = view;
    }

    @Override
    public void start() {
        if (!NetworkUtil.isNetworkAvailable(AppCoreRuntime.context)) {
            view.showNoNetwork();
            return;
        }
        HopReq.createReq().api("1.0.0/zalrerio.crm.material.queryMaterialGroup.app")
                .cancelOnStop(view)
                .start(new ReqCallback<List<Menu>>() {
                    @Override
                    public void onSuccess(HttpRes<List<Menu>> res) {
                        // A null response or payload leaves the menu untouched and shows no error.
                        if (res != null && res.data != null) {
                            view.renderMenu(res.data);
                        }
                    }

                    @Override
                    public void onFailed(int i, String s) {
                        // A null failure message is shown as an empty string.
                        view.showError(s == null ? "" : s);
                    }
                });
    }

    @Override
    public void destroy() {
    }
}
