/*
 * A contract for banner indicators: page-change callbacks plus onPageChanged, and access to the
 * indicator's View and IndicatorConfig.
 */
package cn.zalrerio.ui.widget.banner.indicator;

import android.view.View;

import cn.zalrerio.ui.widget.banner.config.IndicatorConfig;
import cn.zalrerio.ui.widget.banner.listener.OnPageChangeListener;

public interface Indicator extends OnPageChangeListener {
    void onPageChanged(int position, int count);

    View getIndicatorView();

    IndicatorConfig getIndicatorConfig();
}
