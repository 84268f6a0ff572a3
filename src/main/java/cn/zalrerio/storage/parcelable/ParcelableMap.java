/*
 * A HashMap that can pass through a Parcel. writeToParcel writes every entry, and CREATOR makes an
 * empty map that the private constructor fills from the parcel. Keys and values must be types that
 * Parcel can write and read back.
 */
package cn.zalrerio.storage.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class ParcelableMap<K, V> extends HashMap<K, V> implements Parcelable {
    public ParcelableMap() {
    }

    public ParcelableMap(int initialCapacity) {
        super(initialCapacity);
    }

    public ParcelableMap(int initialCapacity, float loadFactor) {
        super(initialCapacity, loadFactor);
    }

    public ParcelableMap(Map<? extends K, ? extends V> m) {
        super(m);
    }

    /**
     * Fills this map in place from the parcel; key and value types are resolved with the class
     * loader that loaded this class.
     */
    private ParcelableMap(Parcel in) {
        in.readMap(this, ParcelableMap.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the entry count and then each key and value pair, the layout that readMap in the
        // parcel constructor reads.
        dest.writeMap(this);
    }

    @Override
    public int describeContents() {
        // No flags are set, such as the one for file descriptors, so this returns 0.
        return 0;
    }

    public static final Creator<ParcelableMap> CREATOR = new Creator<ParcelableMap>() {
        @Override
        public ParcelableMap createFromParcel(Parcel in) {
            return new ParcelableMap(in);
        }

        @Override
        public ParcelableMap[] newArray(int size) {
            return new ParcelableMap[size];
        }
    };
}
