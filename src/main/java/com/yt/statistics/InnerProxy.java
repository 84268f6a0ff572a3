/*
 * Routes page lifecycle callbacks to the statistics and heat-map layers, choosing Activity or
 * Fragment handling by the page's runtime type. Create initializes heat maps when the manager
 * allows it. Activity resume installs them, activity pause uninstalls them, and activity destroy
 * removes the touch widget and clears trace data. Start, stop and ViewPager slide events collect
 * optional extras from pages that implement ExtrasDataProvider and forward them to the
 * RedpilStatisticsHandler singleton. Further helpers resolve a page's source and read its
 * AutoTracePage annotation.
 */
package com.yt.statistics;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.zalrerio.codeless.core.TraceService;
import com.zalrerio.codeless.util.MsgLogger;
import com.zalrerio.heatmap.AbstractHeatMapManager;
import com.zalrerio.heatmap.HeatMapCache;
import com.yt.statistics.annotation.AutoTracePage;
import com.yt.statistics.config.ExtrasDataProvider;
import com.yt.statistics.config.IExposeInterceptor;
import com.yt.statistics.config.IExposeParser;
import com.yt.statistics.storage.RpPageExtra;

/**
 * @description: inner proxy api and encapsulate to logic
 */
public final class InnerProxy {


    /**
     * Objects that are neither Activity nor Fragment are ignored. In both branches
     * AbstractHeatMapManager decides whether the page qualifies before it is initialized.
     */
    public static void handleOnCreate(Object page) {
        if (page instanceof Activity) {
            if (AbstractHeatMapManager.shouldInstallHeatMap(page)) {
                AbstractHeatMapManager.initialize((Activity) page);
            }
        } else if (page instanceof Fragment) {
            if (AbstractHeatMapManager.shouldInstallHeatMap(page)) {
                AbstractHeatMapManager.initialize((Fragment) page);
            }
        }
    }


    /**
     * Any other type, including null, falls through with no effect, because instanceof is false
     * for null.
     */
    public static void handleOnStart(Object page) {
        if (page instanceof Activity) {
            handleActivityStart((Activity) page);
        } else if (page instanceof Fragment) {
            handleFragmentStart((Fragment) page);
        }
    }


    public static void handleOnStop(Object page) {
        if (page instanceof Activity) {
            handleActivityStop((Activity) page);
        } else if (page instanceof Fragment) {
            handleFragmentStop((Fragment) page);
        }
    }

    public static void handleOnResume(Object page) {
        if (page instanceof Activity) {
            handleActivityOnResume((Activity) page);
        } else if (page instanceof Fragment) {
            handleFragmentOnResume((Fragment) page);
        }
    }

    /**
     * Only activities uninstall the heat map on pause. Fragment pauses are ignored.
     */
    public static void handleOnPause(Object page) {
        if (page instanceof Activity) {
            AbstractHeatMapManager.unInstallHeatMap((Activity) page);
        }
    }

    private static void handleFragmentOnResume(Fragment fragment) {

    }

    /**
     * The extras stay null when the activity does not implement ExtrasDataProvider, so the handler
     * receives null in that case.
     */
    private static void handleActivityStart(Activity page) {
        RpPageExtra rpPageExtra = null;
        if (page instanceof ExtrasDataProvider) {
            rpPageExtra = ((ExtrasDataProvider) page).provideStatisticExtras();
        }
        RedpilStatisticsHandler.getInstance().onPageStartEvent(page, rpPageExtra);
    }

    private static void handleActivityStop(Activity page) {
        RpPageExtra rpPageExtra = null;
        if (page instanceof ExtrasDataProvider) {
            rpPageExtra = ((ExtrasDataProvider) page).provideStatisticExtras();
        }
        RedpilStatisticsHandler.getInstance().onPageStopEvent(page, rpPageExtra);
    }

    /**
     * 处理fragment的stop生命周期
     *
     * @param fragment fragment对象
     */
    private static void handleFragmentStop(Fragment fragment) {
        // Follows the same path as the activity handler, with the fragment passed as the page.
        RpPageExtra rpPageExtra = null;
        if (fragment instanceof ExtrasDataProvider) {
            rpPageExtra = ((ExtrasDataProvider) fragment).provideStatisticExtras();
        }
        RedpilStatisticsHandler.getInstance().onPageStopEvent(fragment, rpPageExtra);
    }


    /**
     * 处理fragment的start生命周期
     *
     * @param fragment fragment对象
     */
    private static void handleFragmentStart(Fragment fragment) {
        RpPageExtra rpPageExtra = null;
        if (fragment instanceof ExtrasDataProvider) {
            rpPageExtra = ((ExtrasDataProvider) fragment).provideStatisticExtras();
        }
        RedpilStatisticsHandler.getInstance().onPageStartEvent(fragment, rpPageExtra);
    }

    private static void handleActivityOnResume(Activity page) {
        if (page == null) {
            return;
        }
        // Installs on each resume and pairs with the uninstall in handleOnPause, so the heat map
        // is only active while the activity is in front.
        AbstractHeatMapManager.installHeatMap(page);
    }

    /**
     * 页面退出时，清理Redpill埋点热力图相关变量
     *
     * @param page 页面
     */
    public static void handleOnDestroy(Object page) {
        if (page instanceof Activity) {
            try {
                // The touch widget is looked up in HeatMapCache by the page's toString value. An
                // exception from the lookup or the removal is logged, not rethrown.
                AbstractHeatMapManager.removeTouchWidget((Activity) page,
                        HeatMapCache.getInstance().getTouchWidget(page.toString()));
            } catch (Exception e) {
                MsgLogger.e("InnerProxy handleOnDestroy() error=" + e);
            } finally {
                // Runs in finally so trace page data is cleared even when widget removal throws.
                AbstractHeatMapManager.clearTracePageData((Activity) page);
            }
        }
    }

    /**
     * ViewPager滑入页面的埋点
     *
     * @param fragment fragment实体
     */
    public static void handleViewPagerSlideIn(Fragment fragment) {
        // The slide-in is still reported when the fragment provides no extras, with null passed
        // instead.
        RpPageExtra rpPageExtra = null;
        if (fragment instanceof ExtrasDataProvider) {
            rpPageExtra = ((ExtrasDataProvider) fragment).provideStatisticExtras();
        }
        RedpilStatisticsHandler.getInstance().onViewPagerSlideIn(fragment, rpPageExtra);
    }

    /**
     * ViewPager滑出页面的埋点
     *
     * @param fragment fragment实体
     */
    public static void handleViewPagerSlideOut(Fragment fragment) {
        RpPageExtra rpPageExtra = null;
        if (fragment instanceof ExtrasDataProvider) {
            rpPageExtra = ((ExtrasDataProvider) fragment).provideStatisticExtras();
        }
        RedpilStatisticsHandler.getInstance().onViewPagerSlideOut(fragment, rpPageExtra);
    }

    /**
     * 获取页面来源
     *
     * @param page page
     * @return 来源
     */
    public static String parseSource(Object page) {
        // Returns the empty string, never null, when the page is null, when no parser is
        // registered, or when the page is neither Activity nor Fragment.
        String source = "";
        IExposeParser exposeParser = TraceService.getExposeParser();
        if (page == null || exposeParser == null) {
            return source;
        }
        if (page instanceof Activity) {
            // Activities are parsed from their launch Intent, and fragments from the fragment
            // object itself.
            source = exposeParser.parseActivitySource(((Activity) page).getIntent());
        } else if (page instanceof Fragment) {
            source = exposeParser.parseFragmentSource((Fragment) page);
        }
        return source;
    }

    /**
     * 加入对拦截判断的兼容
     * @param page fragment/activity
     * @return 解析结果
     */
    public static String parseSourceWithInterceptor(Object page) {
        // A page that opts out through IExposeInterceptor gets an empty source before any lookup
        // is made.
        if (page instanceof IExposeInterceptor) {
            if (((IExposeInterceptor) page).skipParseExposeSource()) {
                return "";
            }
        }
        Activity activity = null;
        if (page instanceof Activity) {
            activity = (Activity) page;
        } else if (page instanceof Fragment) {
            // Fragments resolve through their host activity, which can be null when detached.
            // Other types pass null to the handler.
            activity = ((Fragment) page).getActivity();
        }
        return RedpilStatisticsHandler.getInstance().parseWebPageExposeSource(activity);  // 获取页面打开方式
    }

    /**
     * 是否自动触发全局的区域曝光
     *
     * @return true：需要曝光，否则不需要
     */
    public static boolean shouldAreaExpose(Object page) {
        if (page != null) {
            // Reads the annotation from the runtime class. Without AutoTracePage, or with a null
            // page, area exposure is off.
            AutoTracePage annotation = page.getClass().getAnnotation(AutoTracePage.class);
            if (annotation != null) {
                return annotation.areaExpose();
            }
        }

        return false;
    }

}
