/*
 * Parcelable set of options for the image picker: how many images, whether to auto-upload,
 * compress or open the camera directly, the public bucket, and an optional full object name.
 * Fluent setters return this so calls can be chained. Count, capture and object name can only be
 * set from within this package, through ImageSelector and the fragment. The object reaches
 * ImageSelectorFragment through its arguments Bundle, and open() delegates to ImageSelector.open.
 */
package com.yt.kit_oss.media.image;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.yt.kit_oss.OssConfig;
import com.yt.kit_oss.oss.rx.OssSubscriber;

import java.util.List;

/**
 * 图片多张或单张选择、以及是否压缩、是否直接调用摄像头拍照等的统一配置
 */
public class ImageSelectParams implements Parcelable {
    private int num = 1;//图片多张或单张选择
    private boolean autoUpload = true;//是否自动上传
    private boolean isCompress = true;
    private boolean capture = false;//是否直接调用摄像头拍照
    private String pubBucketName = OssConfig.DEFAULT_PIC_BUCKET_NAME;
    private String objectName = null;//定制目标objectName(full path)

    public ImageSelectParams() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one order without the
     * other corrupts the restored object.
     */
    protected ImageSelectParams(Parcel in) {
        num = in.readInt();
        autoUpload = in.readByte() != 0;
        isCompress = in.readByte() != 0;
        capture = in.readByte() != 0;
        pubBucketName = in.readString();
        objectName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(num);
        dest.writeByte((byte) (autoUpload ? 1 : 0));
        dest.writeByte((byte) (isCompress ? 1 : 0));
        dest.writeByte((byte) (capture ? 1 : 0));
        dest.writeString(pubBucketName);
        dest.writeString(objectName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ImageSelectParams> CREATOR = new Creator<ImageSelectParams>() {
        @Override
        public ImageSelectParams createFromParcel(Parcel in) {
            return new ImageSelectParams(in);
        }

        @Override
        public ImageSelectParams[] newArray(int size) {
            return new ImageSelectParams[size];
        }
    };

    ImageSelectParams num(int num) {
        // Zero or negative counts become 1; no upper bound is applied here, while
        // ImageSelector.multiple caps the count at 9.
        this.num = num <= 0 ? 1 : num;
        return this;
    }

    public int getNum() {
        return num;
    }

    public ImageSelectParams autoUpload(boolean autoUpload) {
        this.autoUpload = autoUpload;
        return this;
    }

    public boolean isAutoUpload() {
        return autoUpload;
    }

    public ImageSelectParams compress(boolean isCompress) {
        this.isCompress = isCompress;
        return this;
    }

    public boolean isCompress() {
        return isCompress;
    }

    ImageSelectParams capture(boolean capture) {
        this.capture = capture;
        return this;
    }

    /**
     * 相当于capture(true)，即直接调用摄像头拍照
     */
    public ImageSelectParams onlyCapture(boolean capture) {
        // Public counterpart of the package-private capture(), with the same effect.
        this.capture = capture;
        return this;
    }

    public boolean isCapture() {
        return capture;
    }

    public ImageSelectParams pubBucketName(String pubBucketName) {
        // Null or empty names are ignored, so the previous bucket, by default the one from
        // OssConfig, is kept.
        if (TextUtils.isEmpty(pubBucketName)) {
            return this;
        }

        this.pubBucketName = pubBucketName;
        return this;
    }

    public String getPubBucketName() {
        return pubBucketName;
    }

    ImageSelectParams objectName(String objectName) {
        // objectName stays null unless a non-empty value is given.
        if (TextUtils.isEmpty(objectName)) {
            return this;
        }

        this.objectName = objectName;
        return this;
    }

    public String getObjectName() {
        return objectName;
    }

    /**
     * Shows the picker dialog on the activity; the resulting list or an error goes to
     * ossSubscriber.
     */
    public void open(AppCompatActivity activity, OssSubscriber<List<String>> ossSubscriber) {
        ImageSelector.open(this, activity, ossSubscriber);
    }
}
