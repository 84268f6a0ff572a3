/*
 * Serializable container that groups five sections of H5 share data: product info, activity link,
 * secret key, material, and mini-program fields. Each nested type carries its own itemId.
 */
package com.yt.mall.share;

import java.io.Serializable;

/**
 * h5share数据实体
 */
public class H5ShareParams implements Serializable {
    /**
     * Each nested type also implements Serializable. Java serialization of the outer object would
     * fail with NotSerializableException if a referenced non-null section did not.
     */
    public ShareInfo shareInfo;
    public ShareActivity shareActivity;
    public SecretKey secretKey;
    public MaterialInfo materialInfo;
    public MiniProgram miniProgram;

    //分享信息
    public static class ShareInfo implements Serializable {
        public long itemId;
        public String itemName;//商品名称
        public String itemTypeStr;//商品标签,例如:天猫正品 限时一口价
        public String locality;
        public String picture;
        public String price;//价格
        public String shareUrl;//分享链接
        public String simpleDesc;//宣传文案
    }

    //活动信息
    public static class ShareActivity implements Serializable {
        public long itemId;
        public String link;//分享商城活动
    }

    //密码口令信息
    public static class SecretKey implements Serializable {
        public long itemId;//跳转商详id

    }

    //图文
    public static class MaterialInfo implements Serializable {
        public long itemId;
        public long groupId;
        public String goodsName;
    }

    //小程序
    public static class MiniProgram implements Serializable {
        public String userName;
        public String viewPath;
        public String description;
        public String thumbImage;
        public int versonType;
        public String title;
        public String webpageUrlString;
        public String hdThumbImage;
        public long itemId;

    }
}
