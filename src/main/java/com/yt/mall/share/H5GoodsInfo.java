/*
 * Holds one goods record as plain mutable state: top-level item fields, one nested brand record in
 * brandDTO and a list of nested preference records in preferences. No method computes or validates
 * anything; each setter stores its argument as given and each getter returns the stored value or
 * reference. Gson's SerializedName on the brand's classX field shows the classes are mapped to
 * JSON by Gson, which binds each field by its own name, so renaming a field changes the JSON key
 * it reads. All three classes implement Serializable, so a whole record can also pass through Java
 * serialization.
 */
package com.yt.mall.share;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * With no serialVersionUID declared, the JVM derives one from the class structure, so adding,
 * removing or retyping members makes earlier serialized forms unreadable; Java serialization also
 * walks the List and Object fields and succeeds only if their runtime contents are serializable.
 */
public class H5GoodsInfo implements Serializable{


    /**
     * Kept apart from brandDTO's own brandId; nothing here ties the two, so they can differ when
     * set from different sources.
     */
    private int brandId;
    private BrandDTOBean brandDTO;
    private int itemType;
    /**
     * The min/max pairs (unit profit, price, actual unit price, single price) are independent
     * fields; no setter checks that min stays at or below max, so any ordering is whatever the
     * caller or the JSON supplies.
     */
    private double maxUnitProfit;
    private String tags;
    private String locality;
    private int itemStock;
    private double minUnitProfit;
    private String shareUrl;
    private double maxPrice;
    private double minPrice;
    private String prompt;
    private int categoryId;
    /**
     * Typed Object, so under Gson's default mapping it takes whatever JSON value arrives: null,
     * Boolean, String, a List, a map, or a Double for any number; callers must test the runtime
     * type before casting.
     */
    private Object canBuy;
    /**
     * Stored as an int, whereas H5Share keeps its highRewardValue as a String, so moving the value
     * between them needs a conversion.
     */
    private int highRewardValue;
    private double singleGuidePrice;
    private boolean needCustIdNum;
    private double singleMinPrice;
    private String itemName;
    private int itemStatus;
    private String itemTypeStr;
    private double minActualUnitPrice;
    /**
     * Held as a long so values beyond the int range fit; this class fixes no unit for it.
     */
    private long createDate;
    private String itemChildType;
    private double singleMaxPrice;
    /**
     * Unlike firstCategory and secondCategory, ints that read 0 when unset, this Object stays null
     * when unset and can hold any JSON value type.
     */
    private Object thirdCategory;
    private int orderCnt;
    private String itemDesc;
    private String picture;
    private double maxActualUnitPrice;
    private String spec;
    private boolean canShare;
    /**
     * An int identifier separate from the long ytItemId; both are set independently and no method
     * here relates them.
     */
    private int id;
    private int firstCategory;
    private boolean showProductionDate;
    private int secondCategory;
    private String simpleDesc;
    /**
     * Because the field itself starts with is, the accessors come out as isIsRecommend and
     * setIsRecommend; Gson binds by field name, so the JSON key is isRecommend whatever the
     * accessors are called.
     */
    private boolean isRecommend;
    /**
     * List fields stay null until set rather than empty; getters hand out the stored reference, so
     * edits made through a returned list change this object.
     */
    private List<String> otherPictureList;
    private List<String> channelEnumList;
    private List<PreferencesBean> preferences;
    /**
     * Wildcard element type: nothing here reads the elements, and under Gson's default mapping
     * they arrive as generic maps, lists, strings, Doubles or booleans.
     */
    private List<?> propertyDTOList;
    private List<String> itemPictureList;
    private long ytItemId;


    public boolean isIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(boolean isRecommend) {
        this.isRecommend = isRecommend;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getSecondCategory() {
        return secondCategory;
    }

    public void setSecondCategory(int secondCategory) {
        this.secondCategory = secondCategory;
    }

    public String getSimpleDesc() {
        return simpleDesc;
    }

    public void setSimpleDesc(String simpleDesc) {
        this.simpleDesc = simpleDesc;
    }

    public boolean isShowProductionDate() {
        return showProductionDate;
    }

    public void setShowProductionDate(boolean showProductionDate) {
        this.showProductionDate = showProductionDate;
    }

    public int getFirstCategory() {
        return firstCategory;
    }

    public void setFirstCategory(int firstCategory) {
        this.firstCategory = firstCategory;
    }

    public double getMaxActualUnitPrice() {
        return maxActualUnitPrice;
    }

    public void setMaxActualUnitPrice(double maxActualUnitPrice) {
        this.maxActualUnitPrice = maxActualUnitPrice;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    /**
     * singleGuidePrice, singleMinPrice and singleMaxPrice are stored apart from minPrice and
     * maxPrice; no method derives one set from the other.
     */
    public double getSingleGuidePrice() {
        return singleGuidePrice;
    }

    public void setSingleGuidePrice(double singleGuidePrice) {
        this.singleGuidePrice = singleGuidePrice;
    }

    public boolean isNeedCustIdNum() {
        return needCustIdNum;
    }

    public void setNeedCustIdNum(boolean needCustIdNum) {
        this.needCustIdNum = needCustIdNum;
    }

    public double getSingleMinPrice() {
        return singleMinPrice;
    }

    public void setSingleMinPrice(double singleMinPrice) {
        this.singleMinPrice = singleMinPrice;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public int getItemStatus() {
        return itemStatus;
    }

    public void setItemStatus(int itemStatus) {
        this.itemStatus = itemStatus;
    }

    public String getItemTypeStr() {
        return itemTypeStr;
    }

    public void setItemTypeStr(String itemTypeStr) {
        this.itemTypeStr = itemTypeStr;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getMinActualUnitPrice() {
        return minActualUnitPrice;
    }

    public void setMinActualUnitPrice(double minActualUnitPrice) {
        this.minActualUnitPrice = minActualUnitPrice;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public String getItemChildType() {
        return itemChildType;
    }

    public void setItemChildType(String itemChildType) {
        this.itemChildType = itemChildType;
    }

    public double getSingleMaxPrice() {
        return singleMaxPrice;
    }

    public void setSingleMaxPrice(double singleMaxPrice) {
        this.singleMaxPrice = singleMaxPrice;
    }

    /**
     * Returns Object; a caller expecting a number must allow for null and, under Gson's default
     * mapping, for a Double rather than an Integer.
     */
    public Object getThirdCategory() {
        return thirdCategory;
    }

    public void setThirdCategory(Object thirdCategory) {
        this.thirdCategory = thirdCategory;
    }

    /**
     * Returns null when no brand was set or the JSON had none, so callers reaching into brand
     * fields must check first.
     */
    public BrandDTOBean getBrandDTO() {
        return brandDTO;
    }

    public void setBrandDTO(BrandDTOBean brandDTO) {
        this.brandDTO = brandDTO;
    }

    public boolean isCanShare() {
        return canShare;
    }

    public void setCanShare(boolean canShare) {
        this.canShare = canShare;
    }

    public String getLocality() {
        return locality;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public int getOrderCnt() {
        return orderCnt;
    }

    public void setOrderCnt(int orderCnt) {
        this.orderCnt = orderCnt;
    }

    public long getYtItemId() {
        return ytItemId;
    }

    public void setYtItemId(long ytItemId) {
        this.ytItemId = ytItemId;
    }

    public String getItemDesc() {
        return itemDesc;
    }

    public void setItemDesc(String itemDesc) {
        this.itemDesc = itemDesc;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public int getHighRewardValue() {
        return highRewardValue;
    }

    public void setHighRewardValue(int highRewardValue) {
        this.highRewardValue = highRewardValue;
    }

    public Object getCanBuy() {
        return canBuy;
    }

    public void setCanBuy(Object canBuy) {
        this.canBuy = canBuy;
    }

    public double getMaxUnitProfit() {
        return maxUnitProfit;
    }

    public void setMaxUnitProfit(double maxUnitProfit) {
        this.maxUnitProfit = maxUnitProfit;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public int getItemStock() {
        return itemStock;
    }

    public void setItemStock(int itemStock) {
        this.itemStock = itemStock;
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public double getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(double minPrice) {
        this.minPrice = minPrice;
    }

    public double getMinUnitProfit() {
        return minUnitProfit;
    }

    public void setMinUnitProfit(double minUnitProfit) {
        this.minUnitProfit = minUnitProfit;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public double getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(double maxPrice) {
        this.maxPrice = maxPrice;
    }

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public List<String> getOtherPictureList() {
        return otherPictureList;
    }

    public void setOtherPictureList(List<String> otherPictureList) {
        this.otherPictureList = otherPictureList;
    }

    public List<String> getChannelEnumList() {
        return channelEnumList;
    }

    public void setChannelEnumList(List<String> channelEnumList) {
        this.channelEnumList = channelEnumList;
    }

    /**
     * Each element carries its own prices, stock and itemId; the stored list itself is returned,
     * or null if never set.
     */
    public List<PreferencesBean> getPreferences() {
        return preferences;
    }

    public void setPreferences(List<PreferencesBean> preferences) {
        this.preferences = preferences;
    }

    public List<?> getPropertyDTOList() {
        return propertyDTOList;
    }

    public void setPropertyDTOList(List<?> propertyDTOList) {
        this.propertyDTOList = propertyDTOList;
    }

    public List<String> getItemPictureList() {
        return itemPictureList;
    }

    public void setItemPictureList(List<String> itemPictureList) {
        this.itemPictureList = itemPictureList;
    }

    /**
     * Brand record held in brandDTO; being static, it keeps no reference to an enclosing
     * H5GoodsInfo and can be built or serialized on its own.
     */
    public static class BrandDTOBean implements Serializable{

        private int brandId;
        private String brandName;
        private String brandNo;
        /**
         * class is a Java keyword and cannot name a field, so the field is classX and this
         * annotation makes Gson read and write it under the JSON key class.
         */
        @SerializedName("class")
        private String classX;
        private String picture;
        /**
         * An int rather than a boolean; any integer is stored and no meaning is given to
         * particular values here.
         */
        private int isHide;
        /**
         * tags and orderNo are Object here, while the outer tags field is a String, so the same
         * key name carries a different type at this level.
         */
        private Object tags;
        private Object orderNo;
        /**
         * The three counts are plain ints stored as given; none is computed from the others.
         */
        private int itemCount;
        private int itemSaleCount;
        private int itemWxdCount;

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public Object getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(Object orderNo) {
            this.orderNo = orderNo;
        }

        public int getBrandId() {
            return brandId;
        }

        public void setBrandId(int brandId) {
            this.brandId = brandId;
        }

        public int getItemSaleCount() {
            return itemSaleCount;
        }

        public void setItemSaleCount(int itemSaleCount) {
            this.itemSaleCount = itemSaleCount;
        }

        public int getItemWxdCount() {
            return itemWxdCount;
        }

        public void setItemWxdCount(int itemWxdCount) {
            this.itemWxdCount = itemWxdCount;
        }

        public String getClassX() {
            return classX;
        }

        public void setClassX(String classX) {
            this.classX = classX;
        }

        public String getBrandNo() {
            return brandNo;
        }

        public void setBrandNo(String brandNo) {
            this.brandNo = brandNo;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public int getIsHide() {
            return isHide;
        }

        public void setIsHide(int isHide) {
            this.isHide = isHide;
        }

        public Object getTags() {
            return tags;
        }

        public void setTags(Object tags) {
            this.tags = tags;
        }

        public int getItemCount() {
            return itemCount;
        }

        public void setItemCount(int itemCount) {
            this.itemCount = itemCount;
        }
    }

    /**
     * One entry of the outer preferences list; static and Serializable like BrandDTOBean, so an
     * entry can exist or be serialized apart from the outer record.
     */
    public static class PreferencesBean implements Serializable{

        private int specNum;
        private double actualPrice;
        /**
         * Object while actualPrice is a double; they are set separately, so this need not be
         * actualPrice as text.
         */
        private Object actualPriceStr;
        private int shares;
        private double singleGuidePrice;
        private double singlePrice;
        /**
         * profitPercent, ytPfcId, id, profit, profitType and isCanSeller are Object and stay null
         * when unset, while the double fields default to 0.0, so an unset price reads as zero
         * rather than as absent.
         */
        private Object profitPercent;
        private Object ytPfcId;
        private Object id;
        private Object profit;
        private double minActualPrice;
        private double salePrice;
        private double actualUnitPrice;
        /**
         * An int while batchSpecId below is a String; nothing here converts between them.
         */
        private int maxPriceSpecId;
        private double singleProfit;
        private String batchSpecId;
        private double oldActualPrice;
        private String preferenceDescription;
        private Object profitType;
        /**
         * Stored per entry; no method checks it against the outer ytItemId or id.
         */
        private long itemId;
        private Object isCanSeller;
        private double maxActualPrice;
        private double guidePrice;
        /**
         * Kept per entry, separate from the outer itemStock; no method sums or compares them.
         */
        private int currentStock;

        public int getSpecNum() {
            return specNum;
        }

        public void setSpecNum(int specNum) {
            this.specNum = specNum;
        }

        public double getActualPrice() {
            return actualPrice;
        }

        public void setActualPrice(double actualPrice) {
            this.actualPrice = actualPrice;
        }

        public Object getActualPriceStr() {
            return actualPriceStr;
        }

        public void setActualPriceStr(Object actualPriceStr) {
            this.actualPriceStr = actualPriceStr;
        }

        public double getSingleGuidePrice() {
            return singleGuidePrice;
        }

        public void setSingleGuidePrice(double singleGuidePrice) {
            this.singleGuidePrice = singleGuidePrice;
        }

        public int getShares() {
            return shares;
        }

        public void setShares(int shares) {
            this.shares = shares;
        }

        public double getSinglePrice() {
            return singlePrice;
        }

        public void setSinglePrice(double singlePrice) {
            this.singlePrice = singlePrice;
        }

        public Object getProfitPercent() {
            return profitPercent;
        }

        public void setProfitPercent(Object profitPercent) {
            this.profitPercent = profitPercent;
        }

        public Object getYtPfcId() {
            return ytPfcId;
        }

        public void setYtPfcId(Object ytPfcId) {
            this.ytPfcId = ytPfcId;
        }

        /**
         * Returns Object; under Gson's default mapping a JSON id of 12 arrives as the Double 12.0,
         * so casting straight to Integer or Long throws ClassCastException.
         */
        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public Object getProfit() {
            return profit;
        }

        public void setProfit(Object profit) {
            this.profit = profit;
        }

        public double getMinActualPrice() {
            return minActualPrice;
        }

        public void setMinActualPrice(double minActualPrice) {
            this.minActualPrice = minActualPrice;
        }

        public double getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(double salePrice) {
            this.salePrice = salePrice;
        }

        public double getActualUnitPrice() {
            return actualUnitPrice;
        }

        public void setActualUnitPrice(double actualUnitPrice) {
            this.actualUnitPrice = actualUnitPrice;
        }

        public int getMaxPriceSpecId() {
            return maxPriceSpecId;
        }

        public void setMaxPriceSpecId(int maxPriceSpecId) {
            this.maxPriceSpecId = maxPriceSpecId;
        }

        public double getSingleProfit() {
            return singleProfit;
        }

        public void setSingleProfit(double singleProfit) {
            this.singleProfit = singleProfit;
        }

        public String getBatchSpecId() {
            return batchSpecId;
        }

        public void setBatchSpecId(String batchSpecId) {
            this.batchSpecId = batchSpecId;
        }

        public double getOldActualPrice() {
            return oldActualPrice;
        }

        public void setOldActualPrice(double oldActualPrice) {
            this.oldActualPrice = oldActualPrice;
        }

        public String getPreferenceDescription() {
            return preferenceDescription;
        }

        public void setPreferenceDescription(String preferenceDescription) {
            this.preferenceDescription = preferenceDescription;
        }

        public Object getProfitType() {
            return profitType;
        }

        public void setProfitType(Object profitType) {
            this.profitType = profitType;
        }

        public long getItemId() {
            return itemId;
        }

        public void setItemId(long itemId) {
            this.itemId = itemId;
        }

        public Object getIsCanSeller() {
            return isCanSeller;
        }

        public void setIsCanSeller(Object isCanSeller) {
            this.isCanSeller = isCanSeller;
        }

        /**
         * maxActualPrice and minActualPrice are separate doubles with no ordering check between
         * them.
         */
        public double getMaxActualPrice() {
            return maxActualPrice;
        }

        public void setMaxActualPrice(double maxActualPrice) {
            this.maxActualPrice = maxActualPrice;
        }

        public double getGuidePrice() {
            return guidePrice;
        }

        public void setGuidePrice(double guidePrice) {
            this.guidePrice = guidePrice;
        }

        public int getCurrentStock() {
            return currentStock;
        }

        public void setCurrentStock(int currentStock) {
            this.currentStock = currentStock;
        }
    }
}
