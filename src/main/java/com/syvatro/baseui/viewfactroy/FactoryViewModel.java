package com.syvatro.baseui.viewfactroy;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * A view model that ViewFactroy creates, injects (activity, fragment, root view) and binds.
 */
public interface FactoryViewModel {

    AppCompatActivity getActivity();

    void setActivity(AppCompatActivity activity);

    Fragment getFragment();

    void setFragment(Fragment fragment);

    View getRootView();

    void setRootView(View rootView);

    void bindViews();

    /**
     * Makes the root view and the model for ViewFactroy.
     */
    interface ViewFactory {

        FactoryViewModel createViewAndViewModel(Class<? extends FactoryViewModel> clazz, int layoutId,
                                                AppCompatActivity activity, View rootView, ViewGroup parent,
                                                boolean attachToRoot) throws Exception;

        View inflat(AppCompatActivity activity, View rootView, ViewGroup parent, boolean attachToRoot,
                    Class<?> clazz, int layoutId);
    }

    /**
     * Inflates layoutId (or the class's @Xml layout when it is 0; with neither, the given root view is
     * used) and builds the model through its (View) constructor, else its no-arg one.
     */
    ViewFactory DEFAULT_VIEW_FACTORY = new ViewFactory() {

        @Override
        public FactoryViewModel createViewAndViewModel(Class<? extends FactoryViewModel> clazz, int layoutId,
                                                       AppCompatActivity activity, View rootView, ViewGroup parent,
                                                       boolean attachToRoot) throws Exception {
            View view = inflat(activity, rootView, parent, attachToRoot, clazz, layoutId);
            try {
                return clazz.getConstructor(View.class).newInstance(view);
            } catch (NoSuchMethodException e) {
                FactoryViewModel model = clazz.getConstructor().newInstance();
                model.setRootView(view);
                return model;
            }
        }

        @Override
        public View inflat(AppCompatActivity activity, View rootView, ViewGroup parent, boolean attachToRoot,
                           Class<?> clazz, int layoutId) {
            if (layoutId == 0 && clazz != null && clazz.isAnnotationPresent(Xml.class)) {
                layoutId = clazz.getAnnotation(Xml.class).value();
            }
            if (layoutId == 0) {
                return rootView;
            }
            View view = LayoutInflater.from(activity).inflate(layoutId, parent, attachToRoot);
            // Attached to parent, inflate returns the parent: the new view is its last child.
            if (attachToRoot && parent != null && view == parent) {
                view = parent.getChildAt(parent.getChildCount() - 1);
            }
            return view;
        }
    };
}
