/*
 * Serializable holder for one brand entry, with public fields plus getters and setters, so callers
 * can use either. The String fields brandName, icon and cooperationShopStr start empty, while
 * policyTypes, policyCountStr, categoryName and ddsqRelationIds start null and need null checks.
 * The fields declared after the accessors have no getters or setters.
 */
package com.syvatro.cbrand.list;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape, and
 * adding or removing fields changes it.
 */
public class Brand implements Serializable {
    public int brandId;
    public String brandName = "";
    public String icon = "";//圖片
    public int cooperationShopCount;// 合作服务商数量
    public String cooperationShopStr = "";
    public ArrayList<String> policyTypes = null;// 可获政策
    public String policyCountStr;
    public int getBrandId() {
        return brandId;
    }
    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }
    public String getBrandName() {
        return brandName;
    }
    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }
    public String getIcon() {
        return icon;
    }
    public void setIcon(String icon) {
        this.icon = icon;
    }
    public int getCooperationShopCount() {
        return cooperationShopCount;
    }
    public void setCooperationShopCount(int cooperationShopCount) {
        this.cooperationShopCount = cooperationShopCount;
    }
    public String getCooperationShopStr() {
        return cooperationShopStr;
    }
    public void setCooperationShopStr(String cooperationShopStr) {
        this.cooperationShopStr = cooperationShopStr;
    }
    /**
     * Returns the stored list itself, so changes made through it alter this brand.
     */
    public ArrayList<String> getPolicyTypes() {
        return policyTypes;
    }
    /**
     * Keeps the caller's list reference as given, without copying it.
     */
    public void setPolicyTypes(ArrayList<String> policyTypes) {
        this.policyTypes = policyTypes;
    }
    public String getPolicyCountStr() {
        return policyCountStr;
    }
    public void setPolicyCountStr(String policyCountStr) {
        this.policyCountStr = policyCountStr;
    }
	public int brandPolicyCount;//政策个数
	public String categoryName;//品类名称
	public long groupId;
	public int materialCount;//物料
	public int materialGroupMhCount;//物料易码
	public int ddsqCount;//单点申请
	/**
	 * Null until assigned.
	 */
	public List<Long> ddsqRelationIds;//单点申请关联节点编号
}
