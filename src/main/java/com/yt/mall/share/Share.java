/*
 * Share payload that travels between components as a Parcelable. writeToParcel writes ten strings
 * and then itemId as a long. CREATOR rebuilds the object through the Parcel constructor, which
 * reads the same values back in the same order.
 */
package com.yt.mall.share;

import android.os.Parcel;
import android.os.Parcelable;

import com.yt.custom.view.IAdapterData;

/**
 * 分享
 */
public class Share implements Parcelable, IAdapterData {
    public String media;
    public String title;
    public String content;
    public String imgUrl;
    public String detailUrl;// 分享跳转的页面地址
    public String shopName;
    public String imageData;
    public String address;
    /**
     * 类型
     */
    public String type;
    /**
     * 商品id
     */
    public long itemId;
    public String price;

    public Share() {
    }

    /**
     * Fields must be read in exactly the order writeToParcel writes them.
     */
    protected Share(Parcel in) {
        media = in.readString();
        title = in.readString();
        content = in.readString();
        imgUrl = in.readString();
        detailUrl = in.readString();
        shopName = in.readString();
        imageData = in.readString();
        address = in.readString();
        type = in.readString();
        // price is read before itemId, matching the write order even though the fields are
        // declared the other way round.
        price = in.readString();
        itemId = in.readLong();
    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<Share> CREATOR = new Creator<Share>() {
        @Override
        public Share createFromParcel(Parcel in) {
            return new Share(in);
        }

        @Override
        public Share[] newArray(int size) {
            return new Share[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(media);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(imgUrl);
        dest.writeString(detailUrl);
        dest.writeString(shopName);
        dest.writeString(imageData);
        dest.writeString(address);
        dest.writeString(type);
        dest.writeString(price);
        // A new field has to be appended here and read at the same point in the Parcel
        // constructor, or every later value shifts.
        dest.writeLong(itemId);
    }
}
