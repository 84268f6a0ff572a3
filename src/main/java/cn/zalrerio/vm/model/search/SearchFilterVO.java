/*
 * Describes one search filter and its options, and carries UI state for that filter between the
 * list page and the filter page. filterType and filterStatus are free strings that the isRadio,
 * isCheckbox and statusIs* helpers match against the class constants. optionList holds the full
 * option set, while selectedOptionList and showOptionList are separate collections that callers
 * fill. Nothing in this class keeps them consistent with optionList.
 */
package cn.zalrerio.vm.model.search;

import android.text.TextUtils;

import cn.zalrerio.vm.model.redpill.RedPill;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class SearchFilterVO implements Serializable {

    /**
     * Possible filterStatus values; the match is exact and case-sensitive, so "Expand" matches
     * none of them.
     */
    public static final String STATUS_COLLAPSE = "collapse";//收缩状态
    public static final String STATUS_EXPAND = "expand";//展开状态
    public static final String STATUS_DISABLE = "disable";//失效状态
    /**
     * Possible filterType values; a filter whose type is neither one reads false from both isRadio
     * and isCheckbox.
     */
    public static final String RADIO = "radio";//单选
    public static final String CHECKBOX = "checkbox";//多选

    private String filterCode;
    private String filterName;
    private String filterType;
    private String filterStatus;
    /**
     * An int flag kept apart from filterStatus; nothing in this class derives one from the other.
     */
    private int isExpand;
    /**
     * No initializer, so this is null until setOptionList is called, unlike the two collections
     * below.
     */
    private List<SearchFilterOptionVO> optionList;

    /**
     * LinkedHashSet keeps selections in the order they were added and ignores an option already
     * present, as judged by the option's equals and hashCode.
     */
    private Set<SearchFilterOptionVO> selectedOptionList = new LinkedHashSet<>(); //列表页选中项
    private List<SearchFilterOptionVO> showOptionList = new ArrayList<>(); //筛选页显示项
    private boolean isChecked;
    private boolean isMenuShow;
    private RedPill redPill;


    public String getFilterCode() {
        return filterCode;
    }

    public void setFilterCode(String filterCode) {
        this.filterCode = filterCode;
    }

    public String getFilterName() {
        return filterName;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    public String getFilterType() {
        return filterType;
    }

    public void setFilterType(String filterType) {
        this.filterType = filterType;
    }

    public String getFilterStatus() {
        return filterStatus;
    }

    public void setFilterStatus(String filterStatus) {
        this.filterStatus = filterStatus;
    }

    public int getIsExpand() {
        return isExpand;
    }

    public void setIsExpand(int isExpand) {
        this.isExpand = isExpand;
    }

    public List<SearchFilterOptionVO> getOptionList() {
        return optionList;
    }

    public void setOptionList(List<SearchFilterOptionVO> optionList) {
        this.optionList = optionList;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isMenuShow() {
        return isMenuShow;
    }

    public void setMenuShow(boolean menuShow) {
        isMenuShow = menuShow;
    }

    /**
     * Replaces the preset empty set outright; passing null makes getSelectedOptionList return
     * null.
     */
    public void setSelectedOptionList(Set<SearchFilterOptionVO> selectedOptionList) {
        this.selectedOptionList = selectedOptionList;
    }

    public void setShowOptionList(List<SearchFilterOptionVO> showOptionList) {
        this.showOptionList = showOptionList;
    }

    /**
     * Returns the live set, so callers that add or remove options change this filter's state
     * directly.
     */
    public Set<SearchFilterOptionVO> getSelectedOptionList() {
        return selectedOptionList;
    }

    public List<SearchFilterOptionVO> getShowOptionList() {
        return showOptionList;
    }

    /**
     * TextUtils.equals treats two nulls as equal but null against a constant as unequal, so an
     * unset filterType is neither radio nor checkbox.
     */
    public boolean isRadio() {
        return TextUtils.equals(filterType, RADIO);
    }

    public boolean isCheckbox() {
        return TextUtils.equals(filterType, CHECKBOX);
    }

    public boolean statusIsCollapse() {
        return TextUtils.equals(filterStatus, STATUS_COLLAPSE);
    }

    public boolean statusIsExpand() {
        return TextUtils.equals(filterStatus, STATUS_EXPAND);
    }

    public boolean statusIsDisable() {
        return TextUtils.equals(filterStatus, STATUS_DISABLE);
    }

    public RedPill getRedPill() {
        return redPill;
    }

    public void setRedPill(RedPill redPill) {
        this.redPill = redPill;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
