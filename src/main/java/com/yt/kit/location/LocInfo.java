/*
 * Mutable result of one fix: the constructor sets the coordinates, the LocType source and the mock
 * flag, while the country-to-street and formattedAddress fields start null.
 */
package com.yt.kit.location;

public class LocInfo {
    public int type;
    public double lng;
    public double lat;

    public String country;
    public String province;
    public String city;
    public String area;
    public String street;

    public String formattedAddress;

    public boolean isFromMockProvider;

    public LocInfo(double lng, double lat, int type, boolean isFromMockProvider) {
        this.lng = lng;
        this.lat = lat;
        this.type = type;
        this.isFromMockProvider = isFromMockProvider;
    }

    @Override
    public String toString() {
        // Only TYPE_GAODE, TYPE_SYSTEM and TYPE_CACHE get their own label; TYPE_UNKNOWN, TYPE_MIX
        // and any other value print the fallback label, and unset address fields print as null.
        return "LocInfo{" +
                "type=" + (type == LocType.TYPE_GAODE ? "高德" : type == LocType.TYPE_SYSTEM ? "系统" :
                type == LocType.TYPE_CACHE ? "缓存" : "未知") +
                ", lng=" + lng +
                ", lat=" + lat +
                ", country='" + country + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", area='" + area + '\'' +
                ", street='" + street + '\'' +
                ", formattedAddress='" + formattedAddress + '\'' +
                ", isFromMockProvider='" + isFromMockProvider + '\'' +
                '}';
    }
}
