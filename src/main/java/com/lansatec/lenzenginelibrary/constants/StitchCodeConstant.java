/*
 * Numeric result, status, mode and step codes for stitching, plus an error file name and a 1080 by
 * 1920 target size, the same sides as the FHD pair in ScreenConstant.
 */
package com.lansatec.lenzenginelibrary.constants;

public interface StitchCodeConstant {

    int CODE_ZERO = 0;
    int CODE_ONE = 1;
    int CODE_THREE = 3;
    int CODE_MINUS_TWO = -2;

    int RESULT_ZERO = 0;
    int RESULT_ONE = 1;
    int RESULT_TWO = 2;

    int CODE_MINUS_ONE = -1;


    int STATUS_ZERO = 0;
    int STATUS_MINUS_ONE = -1;
    int STATUS_MINUS_TWO = -2;
    int STATUS_ONE = 1;
    int STATUS_TWO = 2;

    /**
     * Same value as CODE_MINUS_ONE.
     */
    int CODE_MINUS_ONE_ALT = -1;
    int CODE_TEN = 10;
    int CODE_TWENTY = 20;

    int CODE_100 = 100;
    int CODE_200 = 200;

    int MODE_ZERO = 0;
    int MODE_ONE = 1;
    String PANORAMA_ERROR_FILE = "Stitch_panorama_error.jpg";
    float TARGET_WIDTH = 1080F;
    float TARGET_HEIGHT = 1920F;
    int CODE_110 = 110;
    int CODE_120 = 120;
    int CODE_210 = 210;
    int CODE_220 = 220;
}
