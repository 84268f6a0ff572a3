/*
 * Builds every screen in one fixed order. onCreate inflates the layout from getLayoutId, then
 * onViewCreated runs injection, value setup, view setup, listener binding and data loading.
 * Subclasses fill in each abstract step; bindListener does nothing unless overridden.
 */
package com.lansatec.lenzenginelibrary.base.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 基类Activity
 */
public abstract class BaseActivity extends AppCompatActivity {
    
    /**
     * 获取布局文件xml
     *
     * @return layout_id
     */
    protected abstract int getLayoutId();
    
    /**
     * 注入，如：Dagger2
     */
    protected abstract void initInjector();
    
    /**
     * 所需的数据广播监听等
     */
    protected abstract void initValues();
    
    /**
     * 初始化View
     */
    protected abstract void initViews();
    
    /**
     * 绑定事件监听器
     */
    protected void bindListener() {
    }
    
    /**
     * 初始化所需的数据
     */
    protected abstract void initData();
    
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before onViewCreated so that its views already exist when initViews
        // and bindListener run.
        setContentView(getLayoutId());
        onViewCreated();
    }
    
    protected void onViewCreated() {
        initInjector();
        initValues();
        initViews();
        bindListener();
        initData();
    }
    
    
}
