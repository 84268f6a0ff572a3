package com.yt.crm.base.config.backend;

/**
 * des: json 图中业务点View的类型
 */
@Deprecated
public class BizCloundMenuType {

    /**
     * 滚动日期选择组件
     */
    public static final int DATA_PICKER = 8;

    /**
     * 多按钮组:可多选
     */
    public static final int MUL_BTN_GROUP = 9;

    /**
     * 单选按钮
     */
    public static final int SINGLE_BTN = 10;

    /**
     * 单击出现列表进行选择
     */
    public static final int CLICK_TO_SELECT_BTN = 11;

    /**
     * 单击按钮组,选中单个
     */
    public static final int SINGLE_BTN_GROUP = 12;

}
