/*
 * Exposes client and session details through static getters. App version, model and OS version are
 * read from static fields of UserDefault. Device id, user id, sid, login token and real name come
 * from its static methods. App key, OS name and vs are fixed literals.
 */
package cn.zalrerio.info;

import com.yt.crm.base.user.UserDefault;

public class InfoStone {

    public InfoStone() {
    }

    public static String getAppV() {
        return UserDefault.appv;
    }

    public static String getDeviceId() {
        return UserDefault.getDeviceId();
    }

    public static String getModel() {
        return UserDefault.model;
    }

    public static String getOsv() {
        return UserDefault.osv;
    }

    public static String getUserId() {
        return UserDefault.getUserId();
    }

    public static String getSid() {
        return UserDefault.getSid();
    }

    public static String getLoginToken() {
        return UserDefault.getToken();
    }

    public static String getUserName() {
        return UserDefault.getUserRealName();
    }

    public static String getAppKey() {
        return "1002";
    }

    public static String getOs() {
        return "Android";
    }

    public static String getVs() {
        return "901.0.0.0.0";
    }
}
