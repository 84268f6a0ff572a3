package cn.zalrerio.vm.webview;

/**
 * The address of the JS bridge's addressSelector: H5 sends the selector type, defaults and limits,
 * and gets back the chosen ids and names.
 */
public class AddressInfo {
    public int type;
    public String provinceId;
    public String cityId;
    public String districtId;
    public String streetId;
    public String provinceName;
    public String cityName;
    public String districtName;
    public String streetName;
    public boolean isUnlimited;
    public boolean isFourAddress;
}
