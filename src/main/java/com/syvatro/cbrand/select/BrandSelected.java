/*
 * Holds one selected brand as a Parcelable value whose identity is its id alone. equals and
 * hashCode look only at brandId, so instances with different names or cooperation flags count as
 * the same brand in list lookups.
 */
package com.syvatro.cbrand.select;

import android.os.Parcel;
import android.os.Parcelable;

public class BrandSelected implements Parcelable {

    public long brandId;
    public String brandName;
    public boolean haveCooperate;

    public BrandSelected() {
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BrandSelected)) return false;
        // brandName and haveCooperate are ignored, which lets the adapter's remove and removeAll
        // match items by id.
        return this.brandId == ((BrandSelected) obj).brandId;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by XORing its high and low halves; e.g. id 1 and id 2^32
        // both give 1.
        return (int) (brandId ^ (brandId >>> 32));
    }

    /**
     * Fields must be read in the order writeToParcel writes them: long, string, then one byte for
     * the flag.
     */
    protected BrandSelected(Parcel in) {
        brandId = in.readLong();
        brandName = in.readString();
        haveCooperate = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(brandId);
        dest.writeString(brandName);
        dest.writeByte((byte) (haveCooperate ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BrandSelected> CREATOR = new Creator<BrandSelected>() {
        @Override
        public BrandSelected createFromParcel(Parcel in) {
            return new BrandSelected(in);
        }

        @Override
        public BrandSelected[] newArray(int size) {
            return new BrandSelected[size];
        }
    };
}
