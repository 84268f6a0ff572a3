/*
 * Declares a two-call contract, show and hide, with no shared state.
 */
package cn.zalrerio.ui.widget.skeleton;

public interface SkeletonScreen {
    void show();
    void hide();
}
