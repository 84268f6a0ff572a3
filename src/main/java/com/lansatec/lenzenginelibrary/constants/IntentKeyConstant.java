/*
 * Keys for passing stitch, camera-check, web and task data as intent extras, plus a few numeric
 * picture limits. INFO_PROVIDE_KEY holds the same string as UniversalLenzConstant.INFO_PROVIDE.
 */
package com.lansatec.lenzenginelibrary.constants;

public interface IntentKeyConstant {
    String INTENT_QUESTION_POS_STITCH = "intent_question_pos_stitch";
    String INTENT_QUESTION_ROW_STITCH = "intent_question_row_stitch";

    String INFO_PROVIDE_KEY = "info_provide_trax";
    String CHECK_TILT_KEY = "checkTilt";
    String CHECK_BLURRY_KEY = "checkBlurry";
    String TILT_VALUE_KEY = "tiltValue";
    String BLURRY_VALUE_KEY = "blurryValue";
    String COMPRESS_LEVEL_KEY = "compressLevel";
    String BLACK_MODEL_KEY = "blackModel";
    String TIMING_MODEL_KEY = "timingModel";
    String INTENT_CHECK_REMAKE = "intent_check_remake";

    String INTENT_PIC_STITCH_DATA = "intent_pic_stitch_data";
    /**
     * INTENT_WEB_TITLE and WEB_TITLE_KEY are different strings, so an extra put under one is not
     * found under the other.
     */
    String INTENT_WEB_TITLE = "INTENT_WEB_TITLE";
    String INTENT_STITCH_DATA = "intent_stitch_data";
    /**
     * The value is camel case, so a lookup must match that exact spelling.
     */
    String BUSINESS_DATA_ID_KEY = "mBusinessDataId";
    String INTENT_PIC_TASKINFO = "INTENT_PIC_TASKINFO";
    String WEB_LINK_KEY = "web_link";
    String WEB_TITLE_KEY = "WEB_TITLE";
    String CAN_BACK_KEY = "CAN_BACK";

    String INTENT_SAVE_STITCH_DATA = "intent_save_stitch_data";

    /**
     * The PIC_ values are plain numbers, not extra keys.
     */
    int PIC_SIZE_16 = 16;
    int PIC_COUNT_4 = 4;

    int PIC_SIZE_49 = 49;
    int PIC_SIZE_65 = 65;

    int PIC_SIZE_120 = 120;
    String INTENT_STITCH_FIRST = "intent_stitch_first";
    String INTENT_STITCH_DIRECTION = "intent_stitch_direction";
    String INTENT_PIC_LIMIT_COUNT = "intent_pic_limit_count";
    String INTENT_PIC_TAKE_INDEX = "intent_pic_take_index";


}
