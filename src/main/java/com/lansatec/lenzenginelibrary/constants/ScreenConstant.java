/*
 * Screen and image constants: millisecond timeouts, quality percentages, orientation keys and
 * rotations, angles, resolution sides and scale factors.
 */
package com.lansatec.lenzenginelibrary.constants;

public interface ScreenConstant {
    int TIMEOUT_4000_MS = 4000;
    int TIMEOUT_3000_MS = 3000;
    /**
     * Same value as TIMEOUT_3000_MS.
     */
    int TIMEOUT_3000_MS_ALT = 3000;
    int TIMEOUT_2000_MS = 2000;
    int TIMEOUT_5000_MS = 5000;
    int QUALITY_100 = 100;
    int QUALITY_95 = 95;
    int QUALITY_90 = 90;
    int QUALITY_80 = 80;

    String ORIENTATION_KEY = "orientation";
    String PORTRAIT_VALUE = "portrait";

    int ROTATION_LANDSCAPE = 90;
    int ROTATION_PORTRAIT = 0;
    String ORIENTATION_LANDSCAPE = "landscape";

    /**
     * Same value as QUALITY_100.
     */
    int QUALITY_MAX = 100;

    int ANGLE_30 = 30;


    int ANGLE_45 = 45;

    // 尺寸常量
    int UHD_SHORT_SIDE = 2160;    // UHD 分辨率 (4K)
    /**
     * Each resolution is a short side plus a long side. HALF_FHD halves both FHD sides: 1080/2 =
     * 540 and 1920/2 = 960.
     */
    int UHD_LONG_SIDE = 3840;

    int FHD_SHORT_SIDE = 1080;    // FHD 分辨率 (1080p)
    int FHD_LONG_SIDE = 1920;

    int HD_SHORT_SIDE = 720;       // HD 分辨率
    int HD_LONG_SIDE = 1280;
    int HALF_FHD_SHORT_SIDE = 540; // FHD/2
    int HALF_FHD_LONG_SIDE = 960;
    int SD_SHORT_SIDE = 480;       // SD 分辨率
    int WVGA_LONG_SIDE = 800;

    int SCALE_ONE = 1;
    int SCALE_TWO = 2;
    int SCALE_THREE = 3;
    int SCALE_FOUR = 4;
    int SCALE_FIVE = 5;
}
