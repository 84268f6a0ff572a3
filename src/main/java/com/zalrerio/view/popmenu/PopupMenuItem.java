/*
 * Holds the data for one popup menu entry: a title, an optional int id, count or String tag, and
 * flags for the bottom line, selection, icon, count label and ellipsizing, plus two gravity ints.
 * Each constructor turns the bottom line on and leaves selection, icon and count display off, so
 * only the fields passed in differ. Everything else is changed afterwards through setters that
 * just store the value.
 */
package com.zalrerio.view.popmenu;

import java.util.List;

public class PopupMenuItem{
    private String mTitle;
    private String tag;
    /**
     * Both stay 0 when the constructor used does not take them; the title-and-tag constructor sets
     * neither.
     */
    private int id,count;
    private boolean mNeedBottomLine;
    private boolean mNeedShowIcon; // 是否显示ticon
    private boolean mNeedShowCount; // 是否显示item的标签
    private List<Integer> numList;  // 对标签进行圆形着色的标签


    /**
     * Defaults are kept as written, 0 for the title and 2 for the tick icon, and the setters
     * replace them with no range check.
     */
    private int titleGravity = 0;
    private boolean mSelected = false;
    private int tickIconGravity = 2;
    private boolean needEllipsize;

    /**
     * Title-only item, so id and count stay 0 and tag stays null.
     */
    public PopupMenuItem(String title){
        this.mNeedBottomLine = true;
        this.mSelected = false;
        this.mNeedShowIcon = false;
        this.mNeedShowCount = false;
        this.mTitle = title;
    }

    public PopupMenuItem(String title, int id){
        this.mNeedBottomLine = true;
        this.mSelected = false;
        this.mNeedShowIcon = false;
        this.mNeedShowCount = false;
        this.mTitle = title;
        this.id = id;
    }

    /**
     * The count is stored, but the count display flag still starts false like in the other
     * constructors.
     */
    public PopupMenuItem(String title,int id,int count){
        this.mNeedBottomLine = true;
        this.mSelected = false;
        this.mNeedShowIcon = false;
        this.mNeedShowCount = false;
        this.mTitle = title;
        this.count = count;
        this.id = id;
    }

    /**
     * Keys the item by a String tag instead of an id, which then stays 0.
     */
    public PopupMenuItem(String title, String tag){
        this.mNeedBottomLine = true;
        this.mSelected = false;
        this.mNeedShowIcon = false;
        this.mNeedShowCount = false;
        this.tag = tag;
        this.mTitle = title;
    }

    public String getTitle()
    {
        return this.mTitle;
    }

    public void setTitle(String title)
    {
        this.mTitle = title;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isNeedBottomLine()
    {
        return this.mNeedBottomLine;
    }

    public void setNeedBottomLine(boolean needBottomLine)
    {
        this.mNeedBottomLine = needBottomLine;
    }


    public boolean isSelected()
    {
        return this.mSelected;
    }

    public void setSelected(boolean isSelected)
    {
        this.mSelected = isSelected;
    }


    /**
     * 是否显示△标识
     */
    public boolean isNeedShowIcon(){
        return mNeedShowIcon;
    }

    public void setNeedShowIcon(boolean isShow) {
        this.mNeedShowIcon = isShow;
    }

    /**
     * 是否目前的item下方数字标签功能
     */
    public boolean isNeedShowCount() {
        return mNeedShowCount;
    }

    public void setNeedShowCount(boolean mNeedShowCount) {
        this.mNeedShowCount = mNeedShowCount;
    }

    /**
     * 标签单独着色
     */
    public List<Integer> getNumList() {
        return numList;
    }

    /**
     * Keeps the caller's list itself, so later changes to it show through getNumList; null is
     * stored as is.
     */
    public void setNumList(List<Integer> numList) {
        this.numList = numList;
    }

    public int getTitleGravity() {
        return titleGravity;
    }

    public void setTitleGravity(int titleGravity) {
        this.titleGravity = titleGravity;
    }

    public int getTickIconGravity() {
        return tickIconGravity;
    }

    public void setTickIconGravity(int tickIconGravity) {
        this.tickIconGravity = tickIconGravity;
    }

    /**
     * False until set, since the field has no initializer.
     */
    public boolean isNeedEllipsize() {
        return needEllipsize;
    }

    /**
     * 单行居左，多的显示……
     */
    public void setNeedEllipsize(boolean needEllipsize) {
        this.needEllipsize = needEllipsize;
    }
}
