/*
 * Builds the key-value payload of a tracking event as a HashMap of strings. Fluent setters store
 * values under fixed keys, most of them turning null into an empty string, and getters read back
 * with the same null-to-empty rule. Device, app and user values are not kept in the map but are
 * fetched from InfoStone and TraceService on every call. changeUtrpUrl copies the id of the latest
 * qualifying event into a static field shared by all instances, and getUtrpUrl reads it back.
 */
package com.zalrerio.codeless.redpil;

import android.text.TextUtils;

import cn.zalrerio.info.InfoStone;

import com.zalrerio.codeless.core.TraceService;
import com.zalrerio.codeless.exception.IErrorHandler;

import java.util.HashMap;

public class DataPairs extends HashMap<String, String> {

    /**
     * Returns a new empty instance on each call, not a shared one.
     */
    public static DataPairs getInstance() {
        return new DataPairs();
    }
    private static final int VIEW_TRACE_TAG = 2063773038;
    /**
     * Both constructors are private, so instances come only from getInstance and copyData.
     */
    private DataPairs() {
    }

    private DataPairs(DataPairs data) {
        super(data);
    }

    /**
     * Map keys under which the setters below store their values.
     */
    public static final String KEY_UTTL = "uttl";
    public static final String KEY_UTP = "utp";
    public static final String KEY_UTRP = "utrp";
    public static final String KEY_UTURL = "uturl";
    public static final String KEY_URL_STR = "urlStr";
    public static final String KEY_VS = "vs";
    public static final String KEY_UTRP_URL = "utrpUrl";
    public static final String KEY_PAGE_UID = "posid";
    public static final String KEY_DATA_UNIQUE_ID = "dataUniqueId";

    /**
     * Returned by getChannel when InfoStone reports no value.
     */
    public static final String DEF_CHANNEL = "6.0.0.0.0";
    public static final String KEY_EXPOSE = "exposeSource";
    public static final String KEY_AREA_EXPOSE = "areaExpose";
    public static final String KEY_CEIL_POSITION = "position";
    public static final String KEY_EXTEND_FIELDS = "extendFields";
    public static final String KEY_APP_KEY = "appKey";
    public static final String KEY_APPV = "appv";
    public static final String KEY_DEVICE_OS = "os";
    public static final String KEY_DEVICE_MODEL = "model";
    public static final String KEY_REQUEST_TIME = "requestTime";
    public static final String KEY_APPLICATION_STATE = "appRunningState";

    public DataPairs eventName(String eventName) {
        put(KEY_UTTL, eventName == null ? "" : eventName);
        return this;
    }

    public String getEventName() {
        String eventName = get(KEY_UTTL);
        return eventName == null ? "" : eventName;
    }

    public DataPairs eventType(String eventType) {
        put(KEY_UTP, eventType == null ? "" : eventType);
        return this;
    }

    public String getEventType() {
        String eventType = get(KEY_UTP);
        return eventType == null ? "" : eventType;
    }

    public DataPairs eventId(String eventId) {
        put(KEY_UTRP, eventId == null ? "" : eventId);
        return this;
    }

    public String getEventId() {
        String eventId = get(KEY_UTRP);
        return eventId == null ? "" : eventId;
    }

    public DataPairs extendFields(String extendFields) {
        put(KEY_EXTEND_FIELDS, extendFields == null ? "" : extendFields);
        return this;
    }

    public String getExtendFields() {
        String extendFields = get(KEY_EXTEND_FIELDS);
        return extendFields == null ? "" : extendFields;
    }

    /**
     * Unlike most setters, stores null as it is; getUtUrl turns it into an empty string on read.
     */
    public DataPairs utUrl(String h5Url) {
        put(KEY_UTURL, h5Url);
        return this;
    }

    public String getUtUrl() {
        String url = get(KEY_UTURL);
        return url == null ? "" : url;
    }

    /**
     * Always returns an empty string; nothing is stored for it.
     */
    public String getUthn() {
        return "";
    }
    /**
     * Stores the position as a decimal string, e.g. 3 becomes "3"; getCeilPosition returns null
     * when it was never set.
     */
    public DataPairs ceilPosition(int position) {
        put(KEY_CEIL_POSITION, String.valueOf(position));
        return this;
    }

    public String getCeilPosition() {
        return get(KEY_CEIL_POSITION);
    }

    /**
     * Falls back to DEF_CHANNEL only when InfoStone reports null, not when it reports an empty
     * string.
     */
    public String getChannel() {
        return InfoStone.getVs() != null ? InfoStone.getVs() : DEF_CHANNEL;
    }

    public String getDeviceOS() {
        return InfoStone.getOs();
    }

    public String getDeviceOSV() {
        return InfoStone.getOsv();
    }

    public String getDeviceModel() {
        return InfoStone.getModel();
    }


    public String getDeviceID() {
        return InfoStone.getDeviceId();
    }

    public String getAppKey() {
        return InfoStone.getAppKey();
    }

    public String getAppV() {
        return InfoStone.getAppV();
    }

    public String getMcode() {
        String mcode = TraceService.getMonitorCode();
        return mcode == null ? "" : mcode;
    }

    /**
     * When InfoStone has no user id (null or empty), asks the error handler for one and reports
     * code 8000 with the device id; the handler's id may still be null, which comes back as an
     * empty string. With no error handler, a missing id simply becomes an empty string without any
     * report.
     */
    public String getUserId() {
        String userId = InfoStone.getUserId();
        if (TextUtils.isEmpty(userId)) {
            IErrorHandler errorHandler = TraceService.getErrorHandler();
            if (null != errorHandler) {
                userId = errorHandler.acquireUserId();
                TraceService.getErrorHandler()
                        .onError(8000, "Trace Error userId is null and deviceId=" + InfoStone.getDeviceId());
            }
        }
        return userId == null ? "" : userId;
    }

    public DataPairs exposeSource(String source) {
        put(KEY_EXPOSE, source == null ? "" : source);
        return this;
    }

    public String getExposeSource() {
        String exposeSource = get(KEY_EXPOSE);
        return exposeSource == null ? "" : exposeSource;
    }

    /**
     * Static, so every instance shares it and it holds the id from the most recent qualifying
     * changeUtrpUrl call.
     */
    private static String prePointCode = "";

    /**
     * Copies this event's id into prePointCode only when the type is "0" or "1" and the id is not
     * the one excluded literal; otherwise the earlier value stays. Example: type "1" with id "a"
     * sets it to "a"; a later event of type "2" leaves "a" in place.
     */
    public void changeUtrpUrl() {
        boolean can = !"6.4.50.0.0".equals(getEventId());
        can = can && ("0".equals(getEventType()) || "1".equals(getEventType()));
        if (can) {
            prePointCode = getEventId();
        }
    }

    /**
     * Reads the shared static id, not a value held in this map.
     */
    public String getUtrpUrl() {
        return prePointCode == null ? "" : prePointCode;
    }

    /**
     * Stores "true" or "false"; shouldAreaExpose matches only the exact string "true", so an unset
     * key reads as false.
     */
    public DataPairs needAreaExpose(boolean need) {
        put(KEY_AREA_EXPOSE, String.valueOf(need));
        return this;
    }

    public boolean shouldAreaExpose() {
        return "true".equals(get(KEY_AREA_EXPOSE));
    }

    public DataPairs pageUniqueCode(String code) {
        put(KEY_PAGE_UID, code);
        return this;
    }

    public String getPageUniqueCode() {
        String code = get(KEY_PAGE_UID);
        return code == null ? "" : code;
    }

    public DataPairs requestTime(String currentTime) {
        put(KEY_REQUEST_TIME, currentTime);
        return this;
    }

    /**
     * Without a stored request time, returns the current time in milliseconds as a string; that
     * value is not stored, so repeated calls can return different times.
     */
    public String getRequestTime() {
        String requestTime = get(KEY_REQUEST_TIME);
        return TextUtils.isEmpty(requestTime) ? System.currentTimeMillis() + "" : requestTime;
    }

    public DataPairs applicationState(String applicationState) {
        put(KEY_APPLICATION_STATE, applicationState);
        return this;
    }

    public String getApplicationState() {
        String applicationState = get(KEY_APPLICATION_STATE);
        return applicationState == null ? "" : applicationState;
    }

    public DataPairs dataUniqueId(String dataUniqueId) {
        put(KEY_DATA_UNIQUE_ID, dataUniqueId);
        return this;
    }

    public String getDataUniqueId() {
        return get(KEY_DATA_UNIQUE_ID);
    }

    /**
     * True only when the event type is exactly "0".
     */
    public boolean isPageEvent() {
        return "0".equals(getEventType());
    }

    /**
     * Keeps a null value but skips a null or empty key.
     */
    public DataPairs addNullableValue(String key, String value) {
        if (!TextUtils.isEmpty(key)) {
            put(key, value);
        }
        return this;
    }

    /**
     * Skips an empty key or a null value, so an existing entry is never replaced with null; an
     * empty string value is still written.
     */
    public DataPairs addNotNullValue(String key, String value) {
        if (!TextUtils.isEmpty(key) && (null != value)) {
            put(key, value);
        }
        return this;
    }

    /**
     * Copies through HashMap's copy constructor: the new map is independent, while the string
     * values are the same objects.
     */
    public static DataPairs copyData(DataPairs data) {
        return new DataPairs(data);
    }

}
