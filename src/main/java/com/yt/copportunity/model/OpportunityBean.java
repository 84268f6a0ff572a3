/*
 * Holds one shop record as a flat set of mutable fields, with a getter and setter pair for each
 * and no other behaviour. Nearly every field is a String, including coordinates, distance, age,
 * flags and times, so any numeric or date use needs parsing by the caller. Only applyShopStatus,
 * applyShopType and id are boxed numbers. No accessor validates, trims, converts or copies
 * anything, so an object holds exactly what was last set. Every field starts as null because the
 * class declares no constructor.
 */
package com.yt.copportunity.model;

/**
 * The class declares no interface, neither Serializable nor Parcelable, and no equals, hashCode or
 * toString, so two instances holding the same values still compare unequal.
 */
public class OpportunityBean {

    private String shopId;
    private String shopName;
    private String shopGrade;
    /**
     * latitude, longitude and distance are text; nothing here checks that they parse as numbers or
     * lie in any range, so a blank or malformed value passes through unchanged.
     */
    private String latitude;
    private String longitude;
    private String distance;
    private String linkerSex;
    private String typeCode;
    /**
     * hasMarked is a String rather than a boolean, so callers must compare its text; null, an
     * empty string and any other value are all stored alike.
     */
    private String hasMarked;
    private String fullAreaName;
    /**
     * identityCardFront, identityCardReverse, shopPositive and shopNegative are plain strings; the
     * class never combines them with imagesPrefixUrl or any other field.
     */
    private String identityCardFront;
    private String identityCardReverse;
    private String shopPositive;
    private String provinceId;
    private String mapAddress;
    private String cityId;
    private String chainType;
    private String shopLinker;
    private String linkerEmail;
    private String shopPhone;
    private String parentName;
    private String linkerAge;
    private String linkerWx;
    private String areaId;
    private String shopType;
    private String shopAddress;
    /**
     * applyShopStatus and applyShopType are boxed Integers, each paired with a separate Desc
     * string beside it; nothing keeps a code and its Desc in step, so setting one leaves the other
     * as it was.
     */
    private Integer applyShopStatus;
    private String applyShopStatusDesc;
    private Integer applyShopType;
    private String applyShopTypeDesc;
    private String shopRemark;

    private String inviteShopId;
    private String inviteShopName;
    private String shopLicenseName;
    private String license;
    private String afterServer;
    private String afterServerName;
    /**
     * id is the only Long field, unlike shopId, inviteShopId and parentId, which are Strings. It
     * can be null, and unboxing it into a long throws NullPointerException when unset.
     */
    private Long id;
    private String afterServerPhone;
    private String linkerJob;
    private String storeType;
    /**
     * createTime is kept as an unparsed String, so its format is whatever the supplier gave, and
     * sorting by it is lexical rather than chronological.
     */
    private String createTime;
    private String parentId;
    private String businessLicense;
    private String imagesPrefixUrl;
    private String shopNegative;
    private String streetId;

    /**
     * Returns the boxed value as stored; it is null until setApplyShopType is called, so assigning
     * the result to an int throws NullPointerException in that case.
     */
    public Integer getApplyShopType() {
        return applyShopType;
    }

    public void setApplyShopType(Integer applyShopType) {
        this.applyShopType = applyShopType;
    }

    /**
     * Same null rule as getApplyShopType: an unset status comes back as null, not zero, so check
     * for null or compare with equals before unboxing.
     */
    public Integer getApplyShopStatus() {
        return applyShopStatus;
    }

    public void setApplyShopStatus(Integer applyShopStatus) {
        this.applyShopStatus = applyShopStatus;
    }

    public String getShopRemark() {
        return shopRemark;
    }

    public void setShopRemark(String shopRemark) {
        this.shopRemark = shopRemark;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public String getApplyShopTypeDesc() {
        return applyShopTypeDesc;
    }

    public void setApplyShopTypeDesc(String applyShopTypeDesc) {
        this.applyShopTypeDesc = applyShopTypeDesc;
    }

    /**
     * Returns the distance text untouched; the class never computes it from latitude and
     * longitude, so it can disagree with them if only one side is updated.
     */
    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLinkerEmail() {
        return linkerEmail;
    }

    public void setLinkerEmail(String linkerEmail) {
        this.linkerEmail = linkerEmail;
    }

    public String getShopGrade() {
        return shopGrade;
    }

    public void setShopGrade(String shopGrade) {
        this.shopGrade = shopGrade;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getChainType() {
        return chainType;
    }

    public void setChainType(String chainType) {
        this.chainType = chainType;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public String getAfterServer() {
        return afterServer;
    }

    public void setAfterServer(String afterServer) {
        this.afterServer = afterServer;
    }

    public String getLinkerJob() {
        return linkerJob;
    }

    public void setLinkerJob(String linkerJob) {
        this.linkerJob = linkerJob;
    }

    public String getIdentityCardFront() {
        return identityCardFront;
    }

    public void setIdentityCardFront(String identityCardFront) {
        this.identityCardFront = identityCardFront;
    }

    public String getFullAreaName() {
        return fullAreaName;
    }

    public void setFullAreaName(String fullAreaName) {
        this.fullAreaName = fullAreaName;
    }

    /**
     * linkerAge is text, so a value such as "30" must be parsed before arithmetic, and a
     * non-numeric string is accepted here without complaint.
     */
    public String getLinkerAge() {
        return linkerAge;
    }

    public void setLinkerAge(String linkerAge) {
        this.linkerAge = linkerAge;
    }

    public String getShopPhone() {
        return shopPhone;
    }

    public void setShopPhone(String shopPhone) {
        this.shopPhone = shopPhone;
    }

    public String getHasMarked() {
        return hasMarked;
    }

    public void setHasMarked(String hasMarked) {
        this.hasMarked = hasMarked;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    /**
     * Returns the Long reference itself; Long values outside -128 to 127 are not guaranteed to be
     * cached, so compare two ids with equals rather than ==.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getLinkerWx() {
        return linkerWx;
    }

    public void setLinkerWx(String linkerWx) {
        this.linkerWx = linkerWx;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getInviteShopId() {
        return inviteShopId;
    }

    public void setInviteShopId(String inviteShopId) {
        this.inviteShopId = inviteShopId;
    }

    public String getStoreType() {
        return storeType;
    }

    public void setStoreType(String storeType) {
        this.storeType = storeType;
    }

    public String getAfterServerName() {
        return afterServerName;
    }

    public void setAfterServerName(String afterServerName) {
        this.afterServerName = afterServerName;
    }

    public String getShopPositive() {
        return shopPositive;
    }

    public void setShopPositive(String shopPositive) {
        this.shopPositive = shopPositive;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getShopLinker() {
        return shopLinker;
    }

    public void setShopLinker(String shopLinker) {
        this.shopLinker = shopLinker;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getShopNegative() {
        return shopNegative;
    }

    public void setShopNegative(String shopNegative) {
        this.shopNegative = shopNegative;
    }

    /**
     * imagesPrefixUrl is returned as stored, with no separator added or removed.
     */
    public String getImagesPrefixUrl() {
        return imagesPrefixUrl;
    }

    public void setImagesPrefixUrl(String imagesPrefixUrl) {
        this.imagesPrefixUrl = imagesPrefixUrl;
    }

    public String getShopLicenseName() {
        return shopLicenseName;
    }

    public void setShopLicenseName(String shopLicenseName) {
        this.shopLicenseName = shopLicenseName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getInviteShopName() {
        return inviteShopName;
    }

    public void setInviteShopName(String inviteShopName) {
        this.inviteShopName = inviteShopName;
    }

    public String getAfterServerPhone() {
        return afterServerPhone;
    }

    public void setAfterServerPhone(String afterServerPhone) {
        this.afterServerPhone = afterServerPhone;
    }

    public String getIdentityCardReverse() {
        return identityCardReverse;
    }

    public void setIdentityCardReverse(String identityCardReverse) {
        this.identityCardReverse = identityCardReverse;
    }

    public String getShopType() {
        return shopType;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public String getApplyShopStatusDesc() {
        return applyShopStatusDesc;
    }

    public void setApplyShopStatusDesc(String applyShopStatusDesc) {
        this.applyShopStatusDesc = applyShopStatusDesc;
    }

    /**
     * linkerSex is free text; this class enforces no set of allowed values.
     */
    public String getLinkerSex() {
        return linkerSex;
    }

    public void setLinkerSex(String linkerSex) {
        this.linkerSex = linkerSex;
    }

    public String getStreetId() {
        return streetId;
    }

    public void setStreetId(String streetId) {
        this.streetId = streetId;
    }

    public String getMapAddress() {
        return mapAddress;
    }

    public void setMapAddress(String mapAddress) {
        this.mapAddress = mapAddress;
    }
}
