/*
 * Adds checked state, a remark, an extra value, a position, an optional nested filter and a
 * RedPill to the option code and name that the superclass FilterOptionVO handles. Checked state is
 * stored as an int and can be read or written through either int or boolean accessors.
 */
package cn.zalrerio.vm.model.search;

import cn.zalrerio.vm.model.redpill.RedPill;

public class SearchFilterOptionVO extends FilterOptionVO {
    private String filterCode;
    private String optionName;
    /**
     * 1 means checked; isOptionChecked treats every other value, such as 0 or 2, as unchecked.
     */
    private int isChecked;
    private String optionNameRemark;//筛选项描述
    private String extValue;
    /**
     * Lets an option open a further filter, so filters and options can form a tree.
     */
    private SearchFilterVO childFilterItem;
    private int position;
    private RedPill redPill;

    public String getExtValue() {
        return extValue;
    }

    public void setExtValue(String extValue) {
        this.extValue = extValue;
    }

    public SearchFilterOptionVO() {
    }

    /**
     * Passes both values to the superclass; this class's own optionName field stays null until
     * setOptionName is called.
     */
    public SearchFilterOptionVO(String optionCode, String optionName) {
        super(optionCode, optionName);
    }

    public String getOptionNameRemark() {
        return optionNameRemark;
    }

    public void setOptionNameRemark(String optionNameRemark) {
        this.optionNameRemark = optionNameRemark;
    }

    public String getFilterCode() {
        return filterCode;
    }

    public void setFilterCode(String filterCode) {
        this.filterCode = filterCode;
    }

    public String getOptionName() {
        return optionName;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    public int getIsChecked() {
        return isChecked;
    }

    public boolean isOptionChecked() {
        return isChecked == 1;
    }

    /**
     * Maps true to 1 and false to 0, so a round trip through isOptionChecked gives back the same
     * boolean.
     */
    public void setOptionChecked(boolean optionChecked) {
        setIsChecked(optionChecked ? 1 : 0);
    }

    public void setIsChecked(int isChecked) {
        this.isChecked = isChecked;
    }

    public RedPill getRedPill() {
        return redPill;
    }

    public void setRedPill(RedPill redPill) {
        this.redPill = redPill;
    }

    /**
     * Same value as the superclass option code.
     */
    public String getOptionKey() {
        return getOptionCode();
    }

    public SearchFilterVO getChildFilterItem() {
        return childFilterItem;
    }

    public void setChildFilterItem(SearchFilterVO childFilterItem) {
        this.childFilterItem = childFilterItem;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
