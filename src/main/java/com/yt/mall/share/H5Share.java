/*
 * Carries one item's share details between Android components as a Parcelable: the Parcel
 * constructor rebuilds fields in exactly the order writeToParcel writes them, ten strings then
 * itemId.
 */
package com.yt.mall.share;

import android.os.Parcel;
import android.os.Parcelable;

public class H5Share implements Parcelable {

    public long itemId;
    public String media;
    public String title;
    public String content;
    public String price;
    public String priceExpTip;
    public String minProfitValue;
    public String maxProfitValue;
    public String highRewardValue;
    public String imgUrl;
    public String shareUrl;


    /**
     * Android calls this to rebuild instances; newArray only allocates, leaving null slots.
     */
    public static final Creator<H5Share> CREATOR = new Creator<H5Share>() {
        @Override
        public H5Share createFromParcel(Parcel in) {
            return new H5Share(in);
        }

        @Override
        public H5Share[] newArray(int size) {
            return new H5Share[size];
        }
    };


    public H5Share() {
    }

    /**
     * Reads must follow writeToParcel's order; itemId comes last though declared first, and any
     * mismatch shifts every value.
     */
    protected H5Share(Parcel in) {
        media = in.readString();
        title = in.readString();
        content = in.readString();
        price = in.readString();
        priceExpTip = in.readString();
        minProfitValue = in.readString();
        maxProfitValue = in.readString();
        highRewardValue = in.readString();
        imgUrl = in.readString();
        shareUrl = in.readString();
        itemId = in.readLong();
    }


    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(media);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(price);
        dest.writeString(priceExpTip);
        dest.writeString(minProfitValue);
        dest.writeString(maxProfitValue);
        dest.writeString(highRewardValue);
        dest.writeString(imgUrl);
        dest.writeString(shareUrl);
        dest.writeLong(itemId);
    }

}
