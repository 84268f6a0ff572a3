/*
 * Shared cloud constants: result code strings, separators, upload error messages and camera-check
 * defaults. CAMERA_TILT_VALUE, CAMERA_BLURRY_VALUE and COMPRESS_LEVEL equal the defaults in
 * UniversalLenzConstant.
 */
package com.lansatec.lenzenginelibrary.constants;

public interface CloudConstant {
    int CODE_MINUS_SEVEN = -7;

    int TIMEOUT_30 = 30;

    // 字符串常量
    String CLOUD_CODE_ZERO = "0";
    String CLOUD_CODE_MINUS_13005 = "-13005";
    String EMPTY_STRING = "";
    String CLOUD_CODE_ONE = "1";
    String UNDERSCORE_LENZ = "_lenz_";
    String PATH_SEPARATOR_CLOUD = "/";
    String CAMERA_ERROR_PREFIX = "CameraError:";
    String UPLOAD_MSG_MISSING = "upload msg missing";
    String UPLOAD_IMGS_EMPTY = "upload imgs empty";
    String UPLOAD_TASK_INFO_EMPTY = "upload task info empty";
    String UPLOAD_PATH_EMPTY = "upload path empty";
    String CLOUD_CLIENT_ERROR = "cloudClientError";
    String CLOUD_SERVICE_ERROR = "cloudServiceError";

    /**
     * A lone underscore, unlike UNDERSCORE_LENZ, which wraps a word in underscores.
     */
    String UNDERSCORE_CLOUD = "_";
    String AMPERSAND = "&";
    String CLOUD_MSG_EMPTY = "cloud exception msg is empty";

    // 默认值
    boolean FLAG_FALSE_ONE = false;
    double CAMERA_TILT_VALUE = 4.0;
    boolean FLAG_FALSE_TWO = false;
    double CAMERA_BLURRY_VALUE = 0.45;
    int COMPRESS_LEVEL = 2;
    boolean FLAG_FALSE_THREE = false;
    boolean FLAG_FALSE_FOUR = false;
    boolean FLAG_FALSE_FIVE = false;


    int TIMEOUT_10000 = 10000;
    /**
     * The same literal that AnswerRequestBuilder writes as the GPS value.
     */
    String DEFAULT_LOCATION = "39.92935 116.47057";

    int ZERO_ONE = 0;
    int ZERO_TWO = 0;
}
