package com.syvatro.baseui.widgets.filter

/**
 * @Description 筛选项item点击类型  若是一级筛选目录 则不需要设置点击类型
 */
object FilterItemType {
    /**
     * 一级筛选 勾选筛选项的点击 例如:下拉菜单中选中”行业“ 然后在右侧菜单中，点击一次就选中或者取消选中「游戏」+「美妆」+「母婴」等等
     */
    const val TYPE_CHECK_BUTTON = 1

    /**
     * 一级筛选 点击筛选项直接就能选中 例如:“批量修改” ”批量转移“
     */
    const val TYPE_CLICK_TO_SELECT = 2

    /**
     * 一级筛选 多选筛选项
     */
    const val TYPE_MUL_CHOOSE = 3
}
