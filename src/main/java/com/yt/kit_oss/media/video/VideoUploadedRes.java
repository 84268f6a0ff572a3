/*
 * Holds the outcome of a video upload, a numeric video id and a cover image URL, and carries it
 * between Android components as a Parcelable.
 */
package com.yt.kit_oss.media.video;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoUploadedRes implements Parcelable {
    /**
     * VideoUploader fills this from the int id that saveVideo returns.
     */
    public long videoId;
    public String imageUrl;

    public VideoUploadedRes(long videoId, String imageUrl) {
        this.videoId = videoId;
        this.imageUrl = imageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order, long then string, must match the read order in the Parcel constructor,
        // or the fields come back corrupt.
        dest.writeLong(this.videoId);
        dest.writeString(this.imageUrl);
    }

    public VideoUploadedRes() {
    }

    protected VideoUploadedRes(Parcel in) {
        this.videoId = in.readLong();
        this.imageUrl = in.readString();
    }

    public static final Parcelable.Creator<VideoUploadedRes> CREATOR = new Parcelable.Creator<VideoUploadedRes>() {
        @Override
        public VideoUploadedRes createFromParcel(Parcel source) {
            return new VideoUploadedRes(source);
        }

        @Override
        public VideoUploadedRes[] newArray(int size) {
            return new VideoUploadedRes[size];
        }
    };
}
