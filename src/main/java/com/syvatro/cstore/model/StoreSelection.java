/*
 * Holds one shop's location, contact and status details plus two per-shop flags, each as a private
 * field behind a getter and setter pair. Coordinates and distance are kept as strings, so nothing
 * here parses or computes them. It is an Entity and Serializable, and declares no
 * serialVersionUID.
 */
package com.syvatro.cstore.model;

import com.yt.crm.base.network.oldhttp.Entity;

import java.io.Serializable;

public class StoreSelection implements Entity, Serializable {

    private String mapAddress;
    private String area;
    /**
     * Primitive int, so an unset value reads as 0 rather than null.
     */
    private int isCooperate;
    private String cityArea;
    /**
     * Kept as a String like longitude, so callers must parse both before any distance or map math.
     */
    private String latitude;
    private String provinceArea;
    private String shopName;
    private String shopAddress;
    private String shopLinker;
    private String shopStatus;
    /**
     * Arrives as ready text; nothing here computes it from latitude and longitude.
     */
    private String distanceStr;
    private String shopPhone;
    private String shopId;
    private String longitude;
    private boolean hasSignInAtShop;//是否签到
    private boolean haveOpenDdsq;//是否开通定点扫码购

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public int getIsCooperate() {
        return isCooperate;
    }

    public void setIsCooperate(int isCooperate) {
        this.isCooperate = isCooperate;
    }

    public String getCityArea() {
        return cityArea;
    }

    public void setCityArea(String cityArea) {
        this.cityArea = cityArea;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getProvinceArea() {
        return provinceArea;
    }

    public void setProvinceArea(String provinceArea) {
        this.provinceArea = provinceArea;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public String getShopLinker() {
        return shopLinker;
    }

    public void setShopLinker(String shopLinker) {
        this.shopLinker = shopLinker;
    }


    public String getShopStatus() {
        return shopStatus;
    }

    public void setShopStatus(String shopStatus) {
        this.shopStatus = shopStatus;
    }


    public String getDistanceStr() {
        return distanceStr;
    }

    public void setDistanceStr(String distanceStr) {
        this.distanceStr = distanceStr;
    }


    public String getShopPhone() {
        return shopPhone;
    }

    public void setShopPhone(String shopPhone) {
        this.shopPhone = shopPhone;
    }


    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }


    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }


    /**
     * Returns the String field typed as Object, so callers need a cast or toString() to use it as
     * text.
     */
    public Object getMapAddress() {
        return mapAddress;
    }

    public void setMapAddress(String mapAddress) {
        this.mapAddress = mapAddress;
    }


    /**
     * Both flags are primitive booleans and read as false when never set.
     */
    public boolean isHasSignInAtShop() {
        return hasSignInAtShop;
    }

    public void setHasSignInAtShop(boolean hasSignInAtShop) {
        this.hasSignInAtShop = hasSignInAtShop;
    }

    public boolean isHaveOpenDdsq() {
        return haveOpenDdsq;
    }

    public void setHaveOpenDdsq(boolean haveOpenDdsq) {
        this.haveOpenDdsq = haveOpenDdsq;
    }
}
