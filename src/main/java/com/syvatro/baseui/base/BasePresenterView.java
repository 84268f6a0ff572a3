/*
 * Contract for a lifecycle owner that a presenter moves between loading, empty, error, no-network,
 * initial and load-more display states.
 */
package com.syvatro.baseui.base;

import androidx.lifecycle.LifecycleOwner;

public interface BasePresenterView extends LifecycleOwner {
    void setStateLoading();

    void setStateEmpty(String msg);

    void setStateError(String msg);

    void setStateNoNetwork(String msg);

    void setStateInit();
    void setListLoadMore(boolean isLoadMore);
}
