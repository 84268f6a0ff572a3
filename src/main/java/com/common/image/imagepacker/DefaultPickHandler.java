/*
 * Carries the outcome of a photo pick back to the caller as a Parcelable. The picking side records
 * a result by calling one of the IHandlerCallBack methods, which set status and copy the lists.
 * handleActivityResult later reads the object from the result Intent's "call_back" extra and turns
 * its status into calls on a HandlerCallBack. The Parcel constructor and writeToParcel must keep
 * the same field order.
 */
package com.common.image.imagepacker;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class DefaultPickHandler implements IHandlerCallBack, Parcelable {
    /**
     * Status starts at 0, which matches none of these values, so an object that never received a
     * callback dispatches nothing.
     */
    static final int STATUS_SUCCESS = 13;
    static final int STATUS_CANCEL = 14;
    static final int STATUS_ERROR = 15;

    public List<String> photoList;
    public List<Uri> uriList;
    public int status;

    public DefaultPickHandler() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: string list, Uri list, int; a list that was
     * null when written comes back as null.
     */
    protected DefaultPickHandler(Parcel in) {
        photoList = in.createStringArrayList();
        uriList = in.createTypedArrayList(Uri.CREATOR);
        status = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(photoList);
        dest.writeTypedList(uriList);
        dest.writeInt(status);
    }

    @Override
    public void success(List<String> photoList) {
        status = STATUS_SUCCESS;
        // Copies the list so later changes to the caller's list do not reach the stored result;
        // uriList is left as it was and may still be null.
        this.photoList = new ArrayList<>(photoList);
    }

    @Override
    public void onSelectPhotos(List<Uri> selectUriList, List<String> selectPathList) {
        status = STATUS_SUCCESS;
        this.uriList = new ArrayList<>(selectUriList);
        this.photoList = new ArrayList<>(selectPathList);
    }

    @Override
    public void cancel() {
        status = STATUS_CANCEL;
    }

    @Override
    public void error() {
        status = STATUS_ERROR;
    }

    /**
     * Returns without calling anything when data or the callback is null, or when the extra is
     * missing. On success, onSuccess and then onSelect are called with the same photo list. For
     * example, a result recorded only through success reaches onSelect with a null uriList.
     */
    public static void handleActivityResult(int requestCode, int resultCode, Intent data, HandlerCallBack handlerCallBack) {
        if (data == null || handlerCallBack == null)
            return;
        final DefaultPickHandler parcelableData = data.getParcelableExtra("call_back");
        if (parcelableData != null) {
            switch (parcelableData.status) {
                case STATUS_SUCCESS:
                    handlerCallBack.onSuccess(parcelableData.photoList);
                    handlerCallBack.onSelect(parcelableData.uriList, parcelableData.photoList);
                    break;
                case STATUS_CANCEL:
                    handlerCallBack.onCancel();
                    break;
                case STATUS_ERROR:
                    handlerCallBack.onError();
                    break;
            }
        }
    }

    public static final Creator<DefaultPickHandler> CREATOR = new Creator<DefaultPickHandler>() {
        @Override
        public DefaultPickHandler createFromParcel(Parcel in) {
            return new DefaultPickHandler(in);
        }

        @Override
        public DefaultPickHandler[] newArray(int size) {
            return new DefaultPickHandler[size];
        }
    };

    /**
     * Implemented by the caller of handleActivityResult to receive the decoded outcome.
     */
    public interface HandlerCallBack {
        @Deprecated
        void onSuccess(List<String> photoList);

        /**
         * @param photoList 返回图片路径列表
         * @param uriList   返回选择的图片 Uri 列表
         */
        void onSelect(List<Uri> uriList, List<String> photoList);

        void onCancel();

        void onError();
    }
}
