/*
 * RecyclerView holder that a factory fills with an activity, a fragment and a root view before it
 * calls bindViews. bindViews binds annotated views onto the root, then reInit runs the subclass
 * setup and installs a click listener that reports each click to the agent before calling the
 * item-click hook. getObserving hands out the fragment first, or else the activity, as the owner
 * for async work.
 */
package com.syvatro.baseui.viewfactroy;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zalrerio.codeless.agent.PluginAgent;

public abstract class BaseViewHolderModel extends RecyclerView.ViewHolder implements FactoryViewModel {

    protected transient AppCompatActivity mActivity;

    protected transient Fragment mFragment;

    /**
     * Starts as the item view; setRootView can replace it, and bindViews and reInit use whatever
     * is set at that moment.
     */
    protected transient View mRootView = null;

    public BaseViewHolderModel(View itemView) {
        super(itemView);
        mRootView = itemView;
    }

    @Override
    public AppCompatActivity getActivity() {
        return mActivity;
    }

    @Override
    public void setActivity(AppCompatActivity activity) {
        mActivity = activity;
    }

    @Override
    public Fragment getFragment() {
        return mFragment;
    }

    @Override
    public void setFragment(Fragment fragment) {
        mFragment = fragment;
    }

    /**
     * 可观测对象，用于管理 异步任务 生命周期
     * @return ViewHolder观测容器
     */
    public LifecycleOwner getObserving() {
        if (mFragment != null) {
            return mFragment;
        }
        if (mActivity != null) {
            return mActivity;
        }
        // Reached when neither setActivity nor setFragment has stored a non-null owner.
        throw new RuntimeException("wtf");
    }

    public void reInit() {
        onInit();
        // Setting the listener replaces any earlier one, so a reused item that runs reInit again
        // still has one listener.
        mRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PluginAgent.onClick(v);
                onItemClickListener();
            }
        });
    }

    /**
     * RecyclerView 的 Item 在 初始化时调用（包含复用item），一般用于初始化 styles 和 view binding
     */
    protected abstract void onInit();


    protected void onItemClickListener() {
    }

    @Override
    public View getRootView() {
        return mRootView;
    }

    @Override
    public void setRootView(View rootView) {
        mRootView = rootView;
    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this, mRootView);
        reInit();
    }

    public String getString(int string) {
        // Needs setActivity to have stored a non-null activity first; getColor has the same need.
        return getActivity().getResources().getString(string);
    }

    public int getColor(int color) {
        return getActivity().getResources().getColor(color);
    }
}
