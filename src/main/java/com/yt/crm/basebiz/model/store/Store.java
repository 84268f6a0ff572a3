/*
 * Store wraps an optional Shop record plus two approval flags. It answers address and map-marking
 * questions by delegating to that Shop, returning "" or false when the Shop is missing. Shop is a
 * flat, serializable set of area ids, contact details, coordinates and status text. Its map
 * marking is derived from mapAddress alone.
 */
package com.yt.crm.basebiz.model.store;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.yt.crm.base.network.oldhttp.Entity;

import java.io.Serializable;

public class Store implements Entity, Serializable {

    public static class Shop implements Serializable {
        public String provinceAreaId;
        public String cityAreaId;
        public String areaId;
        public String shopId;
        public String shopName;
        public String shopLevelName;
        public String shopPhone;
        public String shopLinker;
        public String shopAddress;
        public String fullAreaName;
        public String mapAddress;
        /**
         * Primitive coordinates default to 0.0 when no value is set, so a zero pair here cannot be
         * told apart from a real point at 0,0.
         */
        public double longitude;
        public double latitude;

        public String openTimeStr; //"周六上午10点半-周三上午10点半"

        public String tagShopFrozen; //门店是否被冻结
        public String shopStatus; //门店状态
        public String shopStatusDesc; //门店状态描述
        public String shopTypeDesc; //门店类型描述
        public String shopBLevelThisMonth; //本月门店评级
        public String shopALevelThisMonth; //门店A级数量
        public String orderFrequencyStr; //门店下单频率

        public String bMatureLevel; //是否是成熟店
        public boolean showBItemFreeze = false; //是否展示超级品牌冻结、二级货盘

        /**
         * 门店地址调整状态描述
         */
        public String ddsqStatusDesc;
        /**
         * 用户与门店的直线距离
         */
        public String distance;
        /**
         * 用户选择的超过范围提示，例如：该地址超出门店500公里范围，请重新选择
         */
        public String overRangeMsg;


        /**
         * A map address that is null or "" counts as unmarked; longitude and latitude are not
         * consulted.
         */
        public boolean isMapMarked() {
            return !TextUtils.isEmpty(mapAddress);
        }

        @NonNull
        @Override
        public String toString() {
            return "" + shopName;
        }
    }

    public Shop appShopTO;
    public boolean showApprove;
    public boolean showViewApprove;

    /**
     * Returns "" only when appShopTO is missing; a present Shop with a null fullAreaName still
     * yields null.
     */
    public String getAddress() {
        return appShopTO == null ? "" : appShopTO.fullAreaName;
    }

    public boolean isMapMarked() {
        if (appShopTO == null) {
            return false;
        }
        return appShopTO.isMapMarked();
    }

}
