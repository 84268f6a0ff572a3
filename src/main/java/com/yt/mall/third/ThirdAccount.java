/*
 * Plain holder for an account from a third-party authorization, with a getter and setter per
 * field. Nothing is validated, so unset fields stay null, or 0 for accountType.
 */
package com.yt.mall.third;

import java.util.HashMap;

/** A third-party (WeChat) account as returned by an authorization. */
public class ThirdAccount {
    private int accountType;
    private String openid;
    private String nickName;
    private String avatarPic;
    /**
     * Kept as a String and filled in by whoever builds the account.
     */
    private String thirdObject;
    private HashMap<String, Object> dataParams;

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatarPic() {
        return avatarPic;
    }

    public void setAvatarPic(String avatarPic) {
        this.avatarPic = avatarPic;
    }

    public String getThirdObject() {
        return thirdObject;
    }

    public void setThirdObject(String thirdObject) {
        this.thirdObject = thirdObject;
    }

    /**
     * Returns the stored map itself, so changes made by the caller show up in this account.
     */
    public HashMap<String, Object> getDataParams() {
        return dataParams;
    }

    public void setDataParams(HashMap<String, Object> dataParams) {
        this.dataParams = dataParams;
    }
}
