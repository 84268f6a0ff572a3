package com.yt.mall.common.recyadapter;

/**
 * 列表的一个item页面
 */
public class RecyListItem extends RecyItem {
}
