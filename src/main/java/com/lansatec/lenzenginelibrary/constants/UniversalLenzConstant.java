/*
 * Default environment flag, info provider string and camera-check defaults. The numeric defaults
 * equal the tilt, blurry and compress values in CloudConstant.
 */
package com.lansatec.lenzenginelibrary.constants;

public interface UniversalLenzConstant {

    boolean ENV_ONLINE = true;

    String INFO_PROVIDE = "info_provide_trax";

    double CAMERA_TILT_VALUE_DEFAULT = 4D;
    double CAMERA_BLURRY_VALUE_DEFAULT = 0.45D;

    int CAMERA_COMPRESS_LEVEL_DEFAULT = 2;
}
