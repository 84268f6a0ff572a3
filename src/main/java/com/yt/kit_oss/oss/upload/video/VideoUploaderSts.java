/*
 * Temporary upload credentials from the backend that can move between components as a Parcelable.
 * VideoUploader copies the key pair, the token and the expiration into the VOD session.
 */
package com.yt.kit_oss.oss.upload.video;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoUploaderSts implements Parcelable {
    public String accessKeyId;
    public String accessKeySecret;
    public String securityToken;
    public Long formatExpiration;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.accessKeyId);
        dest.writeString(this.accessKeySecret);
        dest.writeString(this.securityToken);
        // writeValue keeps a null Long distinct from a number. The three strings and this value
        // must be read back in the same order in the Parcel constructor.
        dest.writeValue(this.formatExpiration);
    }

    public VideoUploaderSts() {
    }

    protected VideoUploaderSts(Parcel in) {
        this.accessKeyId = in.readString();
        this.accessKeySecret = in.readString();
        this.securityToken = in.readString();
        this.formatExpiration = (Long) in.readValue(Long.class.getClassLoader());
    }

    public static final Parcelable.Creator<VideoUploaderSts> CREATOR = new Parcelable.Creator<VideoUploaderSts>() {
        @Override
        public VideoUploaderSts createFromParcel(Parcel source) {
            return new VideoUploaderSts(source);
        }

        @Override
        public VideoUploaderSts[] newArray(int size) {
            return new VideoUploaderSts[size];
        }
    };
}
