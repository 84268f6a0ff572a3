package com.zalrerio.view.pickerview.model;

/**
 * Implement this to supply the text a picker row shows for this object.
 */
public interface IPickerViewData {

    /**
     * @return 选择器每个item的文本 string
     */
    String getPickerViewText();
}
