/*
 * An ArrayList that can pass through a Parcel. writeToParcel writes its elements as one array, and
 * CREATOR rebuilds the list through the private parcel constructor. Every element must be a value
 * that Parcel can write and read back.
 */
package cn.zalrerio.storage.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;

public class ParcelableArray<E> extends ArrayList<E> implements Parcelable {
    public ParcelableArray(int initialCapacity) {
        super(initialCapacity);
    }

    public ParcelableArray() {
    }

    public ParcelableArray(Collection<? extends E> c) {
        super(c);
    }


    /**
     * Reads the list written by writeToParcel; element types are resolved with the app's class
     * loader.
     */
    private ParcelableArray(Parcel in) {
        this.addAll(in.readArrayList(ParcelableArray.class.getClassLoader()));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel writes the length and then each element in order, which readArrayList in the
        // parcel constructor reads back into a list.
        dest.writeArray(this.toArray());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android reads this static field to unmarshal the type; newArray only allocates slots that
     * start as null.
     */
    public static final Creator<ParcelableArray> CREATOR = new Creator<ParcelableArray>() {
        @Override
        public ParcelableArray createFromParcel(Parcel in) {
            return new ParcelableArray(in);
        }

        @Override
        public ParcelableArray[] newArray(int size) {
            return new ParcelableArray[size];
        }
    };
}
