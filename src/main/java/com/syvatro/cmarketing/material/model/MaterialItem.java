/*
 * Serializable data for one marketing material: its type, texts, media URLs, picture list, banners
 * and group info. The two picture lists marked transient are not written during serialization and
 * come back null after reading. The nested classes are inner rather than static, so each instance
 * keeps a reference to the MaterialItem that created it.
 */
package com.syvatro.cmarketing.material.model;

import com.yt.widgets.flowlayout.MultiImageData;

import java.io.Serializable;
import java.util.List;

public class MaterialItem implements Serializable {

    public boolean video;

    public String url;

    /**
     * 推荐话术
     */
    public String hotValueText;

    public String materialText;

    public String materialOnlyText;
    /**
     * 素材类型：PICTURE、VIDEO、POSTER 等
     */
    public String typeName;


    /**
     *  id	    素材id
     */
    public long id;

    /**
     * 素材-头图
     */
    public String thumbnail;

    /**
     * 素材名称
     */
    public String materialName;

    public int urlType;

    public int groupId;

    public List<PictureInfo> pictureList;

    /**
     * Transient: not written when the item is serialized, and null after the item is read back.
     */
    public transient List<MultiImageData> picInfos;

    public String paiSecretKey;
    /**
     * 是否展开
     */
    public boolean expanded;

    public List<BannerVO> banners;

    public String groupName;

    public String isTop;

    /**
     * Boxed, so it may be null when no value is present.
     */
    public Long videoId;

    /**
     * Inner Serializable class: creating one needs an enclosing MaterialItem, and serializing a
     * PictureInfo also writes that enclosing item.
     */
    public class PictureInfo implements Serializable {

        public String picture;
        public double width;
        public double height;
    }

    /**
     * 大小图数据
     */
    public transient List<BigSmallPicture> originPicInfos;

    /**
     * Not Serializable, which is workable only because the list holding it, originPicInfos, is
     * transient.
     */
    public class BigSmallPicture {
        public String smallUrl;
        public String bigUrl;
    }

    public class BannerVO implements Serializable {

        //id
        public Long id;
        //名称
        public String title;
        //跳转路径-地址
        public String linkUrl;
        //跳转路径-类型
        public Integer linkType;
        //跳转路径-id
        public String linkId;
        //图片
        public String picture;
        //轮播图排序
        public Integer sort;
        //素材类型
        public Integer type;
        //图片
        public String imgUrl;

        public String redpillIdentifier;

        /**
         * Lists every field, so a banner can be logged in one line.
         */
        @Override
        public String toString() {
            return "BannerVO{" +
                    "id=" + id +
                    ", title='" + title + '\'' +
                    ", linkUrl='" + linkUrl + '\'' +
                    ", linkType=" + linkType +
                    ", linkId='" + linkId + '\'' +
                    ", picture='" + picture + '\'' +
                    ", sort=" + sort +
                    ", type=" + type +
                    ", imgUrl='" + imgUrl + '\'' +
                    ", redpillIdentifier='" + redpillIdentifier + '\'' +
                    '}';
        }
    }
}
