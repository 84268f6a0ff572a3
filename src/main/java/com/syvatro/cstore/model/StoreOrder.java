/*
 * Carries one order record: status texts, amount strings, shop and delivery details, and a list of
 * line items held in the nested AppCrmTradeItemTOSBean. Every field is private and reached only
 * through a plain getter and setter pair, with no checks or derived values. Amounts and times are
 * kept as strings, so nothing here parses or totals them. The outer class is an Entity and
 * Serializable, while the nested item class is only Serializable.
 */
package com.syvatro.cstore.model;

import com.yt.crm.base.network.oldhttp.Entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape; adding,
 * removing or retyping a field can make earlier serialized instances unreadable.
 */
public class StoreOrder implements Entity, Serializable {

    private String orderNotice;
    private String createTimeStr;
    private String tradeNo;
    private String address;
    /**
     * Boxed, so it is null until set; unboxing getBizType() into an int when nothing was set
     * throws NullPointerException.
     */
    private Integer bizType;
    private String payAmountStr;
    private String shopName;
    private String orderStatusDesc;
    private String refundStatusStr;
    private String logisticAmountStr;
    /**
     * Primitive int, so an unset status reads as 0 rather than null, unlike bizType; the nested
     * item keeps its own orderStatus as a String.
     */
    private int orderStatus;
    /**
     * Typed as Object, so any value can be stored; for Java serialization to succeed, whatever is
     * held here must itself be Serializable.
     */
    private Object tradeStatusStr;
    private String couponAmountStr;
    private String workSheetStatusStr;
    private String picturePath;
    private String shopId;
    private String tradeSourceDesc;
    /**
     * Boxed Long: null means no id was set, which is distinct from a stored 0.
     */
    private Long workSheetId;
    private boolean itemB;
    private String hiCardAmountStr;
    private boolean localSpeedSupply;
    private String deliveryName;
    private String tradeId;
    /**
     * Getter and setter hand over this same list reference, so a change made to the list through
     * either side shows up in this order.
     */
    private List<AppCrmTradeItemTOSBean> appCrmTradeItemTOS;
    private List<String> logisticsNoList;

    public Integer getBizType() {
        return bizType;
    }

    public void setBizType(Integer bizType) {
        this.bizType = bizType;
    }

    public String getOrderStatusDesc() {
        return orderStatusDesc;
    }

    public void setOrderStatusDesc(String orderStatusDesc) {
        this.orderStatusDesc = orderStatusDesc;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getLogisticAmountStr() {
        return logisticAmountStr;
    }

    public void setLogisticAmountStr(String logisticAmountStr) {
        this.logisticAmountStr = logisticAmountStr;
    }

    public Long getWorkSheetId() {
        return workSheetId;
    }

    public void setWorkSheetId(Long workSheetId) {
        this.workSheetId = workSheetId;
    }

    public String getWorkSheetStatusStr() {
        return workSheetStatusStr;
    }

    public void setWorkSheetStatusStr(String workSheetStatusStr) {
        this.workSheetStatusStr = workSheetStatusStr;
    }

    public String getRefundStatusStr() {
        return refundStatusStr;
    }

    public void setRefundStatusStr(String refundStatusStr) {
        this.refundStatusStr = refundStatusStr;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    /**
     * Callers receive an Object and must check its runtime type before treating it as text.
     */
    public Object getTradeStatusStr() {
        return tradeStatusStr;
    }

    public void setTradeStatusStr(Object tradeStatusStr) {
        this.tradeStatusStr = tradeStatusStr;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPayAmountStr() {
        return payAmountStr;
    }

    public void setPayAmountStr(String payAmountStr) {
        this.payAmountStr = payAmountStr;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getOrderNotice() {
        return orderNotice;
    }

    public void setOrderNotice(String orderNotice) {
        this.orderNotice = orderNotice;
    }

    public String getCouponAmountStr() {
        return couponAmountStr;
    }

    public void setCouponAmountStr(String couponAmountStr) {
        this.couponAmountStr = couponAmountStr;
    }

    public String getTradeSourceDesc() {
        return tradeSourceDesc;
    }

    public void setTradeSourceDesc(String tradeSourceDesc) {
        this.tradeSourceDesc = tradeSourceDesc;
    }

    /**
     * Returns the stored list itself, which is null until set; callers iterating it should check
     * for null first.
     */
    public List<String> getLogisticsNoList() {
        return logisticsNoList;
    }

    public void setLogisticsNoList(List<String> logisticsNoList) {
        this.logisticsNoList = logisticsNoList;
    }

    /**
     * Both boolean flags default to false when they were never set.
     */
    public boolean isItemB() {
        return itemB;
    }

    public void setItemB(boolean itemB) {
        this.itemB = itemB;
    }

    public String getHiCardAmountStr() {
        return hiCardAmountStr;
    }

    public void setHiCardAmountStr(String hiCardAmountStr) {
        this.hiCardAmountStr = hiCardAmountStr;
    }

    public boolean isLocalSpeedSupply() {
        return localSpeedSupply;
    }

    public void setLocalSpeedSupply(boolean localSpeedSupply) {
        this.localSpeedSupply = localSpeedSupply;
    }

    public String getDeliveryName() {
        return deliveryName;
    }

    public void setDeliveryName(String deliveryName) {
        this.deliveryName = deliveryName;
    }

    public String getTradeId() {
        return tradeId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    /**
     * Null until set; its elements are the nested item rows, each serialized along with this
     * order.
     */
    public List<AppCrmTradeItemTOSBean> getAppCrmTradeItemTOS() {
        return appCrmTradeItemTOS;
    }

    public void setAppCrmTradeItemTOS(List<AppCrmTradeItemTOSBean> appCrmTradeItemTOS) {
        this.appCrmTradeItemTOS = appCrmTradeItemTOS;
    }

    /**
     * Static, so items can be built and serialized without an enclosing StoreOrder; it is
     * Serializable but not an Entity, and also declares no serialVersionUID.
     */
    public static class AppCrmTradeItemTOSBean implements Serializable {

        private String specDesc;
        private String refundStatusDesc;
        private String orderId;
        /**
         * Primitive, so an item with no id reads as 0; orderId and tradeId beside it are Strings
         * and stay null instead.
         */
        private int itemId;
        private String itemName;
        private String tradeId;
        /**
         * Object-typed like tradeStatusStr; a non-Serializable value here makes serializing the
         * item, and any order holding it, fail.
         */
        private Object itemType;
        private String itemPicture;
        private String itemTypeStr;
        /**
         * specTimes, spec and itemCount are all primitive ints, so each reads as 0 when unset.
         */
        private int specTimes;
        private String itemAmountStr;
        private int spec;
        private int itemCount;
        private String refundStatus;
        /**
         * A String here, while StoreOrder.orderStatus is an int, so comparing the two needs a
         * conversion.
         */
        private String orderStatus;
        /**
         * Null until set; the getter returns this same list reference, not a copy.
         */
        private List<String> skuFeatures;

        public List<String> getSkuFeatures() {
            return skuFeatures;
        }

        public void setSkuFeatures(List<String> skuFeatures) {
            this.skuFeatures = skuFeatures;
        }

        public String getRefundStatusDesc() {
            return refundStatusDesc;
        }

        public void setRefundStatusDesc(String refundStatusDesc) {
            this.refundStatusDesc = refundStatusDesc;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getTradeId() {
            return tradeId;
        }

        public void setTradeId(String tradeId) {
            this.tradeId = tradeId;
        }

        public String getRefundStatus() {
            return refundStatus;
        }

        public void setRefundStatus(String refundStatus) {
            this.refundStatus = refundStatus;
        }

        /**
         * Reads orderStatusDesc, which is declared further down the class body; Java allows
         * methods to use a field declared after them.
         */
        public String getOrderStatusDesc() {
            return orderStatusDesc;
        }

        public void setOrderStatusDesc(String orderStatusDesc) {
            this.orderStatusDesc = orderStatusDesc;
        }

        /**
         * Has no initializer, so its position after the accessors changes nothing; it starts as
         * null like the other String fields.
         */
        private String orderStatusDesc;

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getSpecDesc() {
            return specDesc;
        }

        public void setSpecDesc(String specDesc) {
            this.specDesc = specDesc;
        }

        public int getItemId() {
            return itemId;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        /**
         * Returns whatever object was stored, so callers must check its type before using it.
         */
        public Object getItemType() {
            return itemType;
        }

        public void setItemType(Object itemType) {
            this.itemType = itemType;
        }

        public String getItemPicture() {
            return itemPicture;
        }

        public void setItemPicture(String itemPicture) {
            this.itemPicture = itemPicture;
        }

        public String getItemTypeStr() {
            return itemTypeStr;
        }

        public void setItemTypeStr(String itemTypeStr) {
            this.itemTypeStr = itemTypeStr;
        }

        public int getSpecTimes() {
            return specTimes;
        }

        public void setSpecTimes(int specTimes) {
            this.specTimes = specTimes;
        }

        public String getItemAmountStr() {
            return itemAmountStr;
        }

        public void setItemAmountStr(String itemAmountStr) {
            this.itemAmountStr = itemAmountStr;
        }

        public int getSpec() {
            return spec;
        }

        public void setSpec(int spec) {
            this.spec = spec;
        }

        /**
         * Starts at 0 when unset, and nothing here rejects zero or negative counts.
         */
        public int getItemCount() {
            return itemCount;
        }

        public void setItemCount(int itemCount) {
            this.itemCount = itemCount;
        }


    }
}
