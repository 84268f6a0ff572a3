/*
 * Runtime exception carrying a numeric errorCode, a message and the LocType of the provider that
 * failed. getMessage and getLocalizedMessage both return errorMsg, so the exception's text is
 * always that field.
 */
package com.yt.kit.location;

public class LocError extends RuntimeException {

    public static final int ERROR_LOCATION_FAILED = 100;

    public static final int ERROR_COORDINATE_TRANSFORM_FAILED = 101;

    public static final int ERROR_GET_ADDRESS_FAILED = 102;

    public static final String ERROR_MSG_LOCATION_FAILED = "定位失败";

    public static final String ERROR_NO_RUNTIME_PERMISSION = "定位失败：对位置或范围的访问已被用户拒绝";

    public static final String ERROR_NO_PERMISSION = "定位失败：没有定位权限";

    public static final String ERROR_PARAMS_IS_NULL = "参数为null";

    public static final String ERROR_LOCATION_CLIENT_IS_NULL = "定位client初始化失败";

    public static final String ERROR_GPS_DISABLE_PROMPT = "检测到手机GPS定位服务未开启,是否前往开启?";

    public static final String ERROR_EMPTY_GEO_PROVIDER = "反编码提供者为null,你需要在应用启动时初始化LocWorker";

    public long defaultLng =0;

    public long defaultLat =0;
    public int errorCode = ERROR_LOCATION_FAILED;
    public String errorMsg = ERROR_MSG_LOCATION_FAILED;

    /**
     * A LocType constant; MixLocProvider switches on it to tell which provider failed.
     */
    public int type;

    /**
     * Keeps the defaults ERROR_LOCATION_FAILED (100) and ERROR_MSG_LOCATION_FAILED; only the
     * source type is set.
     */
    public LocError(int type) {
        this.type = type;
    }

    public LocError(int errorCode, String errorMsg, int type) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
        this.type = type;
    }

    @Override
    public String getMessage() {
        return errorMsg;
    }

    @Override
    public String getLocalizedMessage() {
        return errorMsg;
    }
}
