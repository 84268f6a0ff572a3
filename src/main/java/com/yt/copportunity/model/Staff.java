/*
 * Carries one staff member's nine text fields between Android components through Parcelable,
 * writing and reading them as strings in one fixed order.
 */
package com.yt.copportunity.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Staff implements Parcelable {

    public String jobName;
    public String deptName;
    public String jobId;
    public String realName;
    public String userNick;
    public String userPhone;
    public String deptId;
    public String userId;
    public String email;

    public Staff() {
    }

    /**
     * Reads the strings in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field in one method without the other shifts every later value into the wrong
     * field.
     */
    protected Staff(Parcel in) {
        jobName = in.readString();
        deptName = in.readString();
        jobId = in.readString();
        realName = in.readString();
        userNick = in.readString();
        userPhone = in.readString();
        deptId = in.readString();
        userId = in.readString();
        email = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(jobName);
        dest.writeString(deptName);
        dest.writeString(jobId);
        dest.writeString(realName);
        dest.writeString(userNick);
        dest.writeString(userPhone);
        dest.writeString(deptId);
        dest.writeString(userId);
        dest.writeString(email);
    }

    /**
     * Zero means the parcel holds no file descriptors, which fits since every field is a String.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this public static CREATOR so the platform can rebuild Staff objects and
     * arrays from a Parcel.
     */
    public static final Creator<Staff> CREATOR = new Creator<Staff>() {
        @Override
        public Staff createFromParcel(Parcel in) {
            return new Staff(in);
        }

        @Override
        public Staff[] newArray(int size) {
            return new Staff[size];
        }
    };
}
