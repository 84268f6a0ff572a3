/*
 * Groups the MVP interfaces for the material screens into presenter and view pairs: Presenter/View
 * for a paged list, MaterialPresenter/MaterialView for the group menu, and
 * GroupPresenter/GroupView for a group's material list. Each view is typed with its presenter
 * through BaseView. MaterialActivity implements MaterialView and receives the group menu through
 * renderMenu.
 */
package com.syvatro.cmarketing.material;

import com.syvatro.baseui.mvp.BasePresenter;
import com.syvatro.baseui.mvp.BaseView;
import com.syvatro.cmarketing.material.model.MaterialItem;
import com.syvatro.cmarketing.material.model.Menu;

import java.util.List;

public class MaterialContract {
    /**
     * Package-private, so Presenter and View can only be used from this package.
     */
    interface Presenter extends BasePresenter {
        void getList(int page);

        /**
         * 加载更多
         */
        void loadMore();

        void getMenu();
    }

    /**
     * Also package-private; it pairs a menu render with list rendering and the filter getters a
     * list query would need.
     */
    interface View extends BaseView<Presenter> {
        void renderMenu(List<Menu> list);

        void renderList(List<MaterialItem> list);

        void showNoSearchResult();

        String getMaterialTextLike();

        long getGroupId();

        long getItemId();
    }

    /**
     * Declares nothing beyond BasePresenter.
     */
    public interface MaterialPresenter extends BasePresenter {

    }

    public interface MaterialView extends BaseView<MaterialPresenter> {
        void renderMenu(List<Menu> menuList);
    }

    public interface GroupPresenter extends BasePresenter {
        /**
         * 获取list
         */
        void getList(int pageNo);

        /**
         * 获取素材分组的列表项信息
         *
         * @param source     来源
         * @param materialId 素材id
         */
        void getMaterialInfo(int source, long materialId);

        /**
         * @param materialId 素材id
         */
        void shareRecord(long materialId);


        /**
         * Takes the task id as a string, the same form MaterialActivity reads from its intent.
         */
        void finishSubDuty(String taskId);

        void getVideoUrl(long materialId);
    }


    public interface GroupView extends BaseView<GroupPresenter> {
        /**
         * Declares setPresenter with GroupPresenter as its parameter type.
         */
        void setPresenter(GroupPresenter presenter);

        /**
         * 展示列表
         *
         * @param list      列表数据
         */
        void renderData(List<MaterialItem> list, String tip);

        /**
         * 设置返回结果
         */
        void setResultCount(int count, boolean isSearch);

        /**
         * 搜索内容
         *
         * @return string
         */
        String getMaterialTextLike();

        /**
         * 重置位置
         */
        void resetPosition();

        /**
         * 获取分组id
         *
         * @return id
         */
        long getGroupId();

        /**
         * 获取品牌id
         *
         * @return id
         */
        long getBrandId();

        /**
         * Together with getGroupId, getBrandId and getMaterialTextLike, these expose the view's
         * current filter values.
         */
        long getMaterialId();

        String getTagStrLike();

        /**
         * Receives a video URL, the result kind GroupPresenter.getVideoUrl asks for by material
         * id.
         */
        void setVideoUrl(String videoUrl);

        void showArrowUp(boolean show);

        /**
         * 隐藏加载框
         *
         * @param isLoadMore 是加载更多
         */
        void hideLoading(boolean isLoadMore);
    }
}
