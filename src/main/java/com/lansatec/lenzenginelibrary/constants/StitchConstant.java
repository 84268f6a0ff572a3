/*
 * Names and numbers for stitching: frame names f0 to f6 and f30 to f41, data file and directory
 * names, path pieces, camera tip keys, states, types, steps and codes.
 */
package com.lansatec.lenzenginelibrary.constants;

public interface StitchConstant {

    String STITCH_ROUND_1 = "r1";

    // ================= 图像帧命名常量 =================
    // 标准命名模式：f[数字]

    String FRAME_0_NAME = "f0";
    String FRAME_1_NAME = "f1";
    String FRAME_2_NAME = "f2";
    String FRAME_3_NAME = "f3";
    String FRAME_4_NAME = "f4";
    String FRAME_5_NAME = "f5";
    String FRAME_6_NAME = "f6";

    String FRAME_30_NAME = "f30";
    String FRAME_31_NAME = "f31";
    String FRAME_32_NAME = "f32";
    String FRAME_33_NAME = "f33";
    String FRAME_34_NAME = "f34";
    String FRAME_35_NAME = "f35";
    String FRAME_36_NAME = "f36";
    String FRAME_37_NAME = "f37";
    String FRAME_38_NAME = "f38";
    String FRAME_39_NAME = "f39";
    String FRAME_40_NAME = "f40";
    String FRAME_41_NAME = "f41";

    // 拼接文件名常量
    String STITCH_DATA_FILE = "Stitch.dat";          // 拼接数据文件名

    int INVALID_INDEX = -1;

    // 压缩拼接目录名
    String STITCH_COMPRESS_DIR = "Stitch_compress";
    // 全景拼接目录名
    String STITCH_PANORAMA_DIR = "Stitch_panorama";
    int QUALITY_PERCENT = 100;
    String PANORAMA_RID_KEY = "panoramaRid";
    int STITCH_STEP_1 = 1;
    int REQUEST_CODE_PERMISSION = 10067;
    /**
     * A TensorFlow Lite model file name, going by its .tflite suffix.
     */
    String MOIRE_MODEL_FILE = "moire_mobilenetv2_79.tflite";

    int STITCH_STEP_2 = 2;
    int CAPTURE_INTERVAL_MS = 500;
    /**
     * User-facing text saying that the phone has no gyroscope hardware.
     */
    String NO_GYROSCOPE_TIP = "该手机没有陀螺仪硬件设备";
    /**
     * Path pieces combine as plain strings. For example, TRANSFER_DIR_NAME + PATH_SEPARATOR + "a"
     * + UNDERSCORE + "b" + JPG_EXTENSION gives Transfer/a_b.jpg.
     */
    String PATH_SEPARATOR = "/";
    String TRANSFER_DIR_NAME = "Transfer";
    String JPG_EXTENSION = ".jpg";
    String UNDERSCORE = "_";
    /**
     * Date-format pattern: eight date digits, an underscore and six time digits, 15 characters in
     * all.
     */
    String TIMESTAMP_PATTERN = "yyyyMMdd_HHmmss";
    String KEY_CAMERA_DOWN = "stitch_camera_down";
    String KEY_CAMERA_RIGHT = "stitch_camera_right";
    String KEY_CAMERA_LEFT = "stitch_camera_left";
    String KEY_CAMERA_FIRST_PHOTO = "stitch_camera_first_photo";
    int STATE_ONE = 1;
    int STATE_TWO = 2;
    int STATE_THREE = 3;
    int TYPE_ONE = 1;
    int TYPE_TWO = 2;
    int STEP_TWO_INDEX = 2;
    int STEP_ONE_INDEX = 1;
    int FIRST_INDEX = 1;
    int CODE_300 = 300;
    int CODE_301 = 301;
    int CODE_101 = 101;
    int CODE_102 = 102;
    int CODE_103 = 103;


}
