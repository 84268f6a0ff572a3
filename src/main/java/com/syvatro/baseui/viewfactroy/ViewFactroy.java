/*
 * Builds or reuses a view model bound to a view. with() records the activity and fragment plus
 * either a model class or a ready model; setLayoutId and tagKey configure the factory;
 * getViewModel returns the model. It first checks the root view's tags for a matching model;
 * otherwise the view factory creates or inflates one, which gets the activity and fragment, binds
 * its views and is stored on its root view under a free tag key for reuse.
 */
package com.syvatro.baseui.viewfactroy;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.syvatro.baseui.R;

/**
 * 创建 ViewHolderModel 并通过 view 的 tag 复用已有的绑定
 *
 * @param <S> ViewHolderModel 的子类
 */
public class ViewFactroy<S extends FactoryViewModel> {

    /**
     * 使用 view 的 tagId 做映射
     */
    private static final int[] TAGS_PRE_DEFINED = new int[] {
            R.layout.abc_action_bar_title_item,
            R.layout.abc_action_bar_up_container,
            R.layout.abc_action_menu_item_layout,
            R.layout.abc_action_menu_layout,
            R.layout.abc_action_mode_bar,
            R.layout.abc_action_mode_close_item_material,
            R.layout.abc_activity_chooser_view,
            R.layout.abc_activity_chooser_view_list_item,
            R.layout.abc_alert_dialog_button_bar_material,
            R.layout.abc_alert_dialog_material};

    FactoryViewModel.ViewFactory mViewFactory = FactoryViewModel.DEFAULT_VIEW_FACTORY;

    /**
     * Each with overload sets only one of these two: the class drives creation, while a given
     * instance is used as is.
     */
    Class<S> mViewModelClazz;

    S mViewModel;

    /**
     * R.layout.view_id
     */
    int mLayoutId;

    AppCompatActivity mActivity;
    Fragment mFragment;

    /**
     * A value of -1 means no key has been chosen yet; findProperTagKey then fixes it to the first
     * predefined id that is free on a view.
     */
    int tagKey = -1;

    public static <S extends FactoryViewModel> ViewFactroy<S> with(LifecycleOwner owner, Class<S> clazz) {
        ViewFactroy<S> factory = new ViewFactroy<>();
        setUpLifecycleObserved(owner, factory);
        factory.mViewModelClazz = clazz;
        return factory;
    }

    public static <S extends FactoryViewModel> ViewFactroy<S> with(LifecycleOwner owner, S model) {
        ViewFactroy<S> factory = new ViewFactroy<>();
        setUpLifecycleObserved(owner, factory);
        factory.mViewModel = model;
        return factory;
    }

    private static <S extends FactoryViewModel> void setUpLifecycleObserved(LifecycleOwner owner, ViewFactroy<S> factory) {
        // A fragment's activity is cast to AppCompatActivity, so it must be one. A fragment owner
        // also fills mFragment; an activity owner leaves it null.
        if (owner instanceof AppCompatActivity) {
            factory.mActivity = (AppCompatActivity) owner;
        } else if (owner instanceof Fragment) {
            Fragment fragment = (Fragment) owner;
            factory.mActivity = (AppCompatActivity) fragment.getActivity();
            factory.mFragment = fragment;
        } else {
            throw new RuntimeException("Only support AppCompatActivity and Fragment V7 currently");
        }
    }


    public ViewFactroy<S> setLayoutId(int layoutId) {
        this.mLayoutId = layoutId;
        return this;
    }

    public S getViewModel(View rootView) {
        return getViewModel(null, rootView, false);
    }

    public S getViewModel() {
        // Uses the first child of the activity's content frame, which is the layout set by
        // setContentView, as the root.
        return getViewModel(null, ((ViewGroup)mActivity.findViewById(android.R.id.content)).getChildAt(0), false);
    }

    /**
     * @param rootView 用于查找已有绑定，并交给布局创建使用
     * @param attachToRoot 是否连接至 root 结构
     *
     * @return ViewHolderModel 实例
     */
    public S getViewModel(ViewGroup parent, View rootView, boolean attachToRoot) {
        try {

            // A tagged model found on rootView is returned without rebinding or resetting its
            // activity and fragment.
            S vModel = tryFindExistingBindings(rootView);
            if (vModel != null) {
                return vModel;
            }
            if (mViewModel == null) {
                vModel =
                        (S) mViewFactory.createViewAndViewModel(mViewModelClazz, mLayoutId, mActivity, rootView, parent, attachToRoot);
            } else {
                vModel = mViewModel;
                // A ready model without a root view gets one inflated from mLayoutId; a model that
                // already has a view keeps it.
                if (vModel.getRootView() == null) {
                    vModel.setRootView(mViewFactory.inflat(mActivity, rootView, parent, attachToRoot, mViewModel.getClass(), mLayoutId));
                }
            }
            vModel.setActivity(mActivity);
            vModel.setFragment(mFragment);
            vModel.bindViews();
            View view = vModel.getRootView();
            // Storing the model on its own root view lets a later call with that view find it in
            // tryFindExistingBindings.
            view.setTag(findProperTagKey(view), vModel);
            return vModel;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private S tryFindExistingBindings(View rootView) {
        if (rootView == null) {
            return null;
        }
        if (tagKey >= 0) {
            Object tagObject = rootView.getTag(tagKey);
            if (isTagObjectAViewModel(rootView.getTag(tagKey))) {
                return (S) tagObject;
            }
        }
        for (int i = 0; i < TAGS_PRE_DEFINED.length; i++) {
            Object tagObject = rootView.getTag(TAGS_PRE_DEFINED[i]);
            if (isTagObjectAViewModel(tagObject)) {
                return (S) tagObject;
            }
        }
        return null;
    }

    private boolean isTagObjectAViewModel(Object tagObject) {
        // A tag matches when it equals the given model or is an instance of the model class. The
        // instance overload of with leaves the class null, so only equality counts then.
        return tagObject != null
                && ((mViewModel != null && mViewModel.equals(tagObject))
                        || (mViewModelClazz != null
                                && mViewModelClazz.isInstance(tagObject)));
    }

    int findProperTagKey(View view) {
        if (tagKey >= 0) {
            return tagKey;
        }
        // Example: if a view already has a tag under the first predefined id but not the second,
        // the second becomes tagKey and is reused for every later view.
        for (int i = 0; i < TAGS_PRE_DEFINED.length; i++) {
            if (view.getTag(TAGS_PRE_DEFINED[i]) == null) {
                tagKey = TAGS_PRE_DEFINED[i];
                break;
            }
        }
        return tagKey;
    }

    /**
     * 如果需要使用自定义的 id 做指定，请先自行查找 R.id 产生的整型
     */
    public ViewFactroy<S> tagKey(int tagKey) {
        this.tagKey = tagKey;
        return this;
    }
}
