package com.zalrerio.codeless.util;

import com.zalrerio.codeless.core.TraceService;
import com.zalrerio.codeless.redpil.DataPairs;

/**
 * Page context of the trace (reference page and previous point code) and the entry for events
 * from the web container.
 */
public final class TraceHolder {

    private TraceHolder() {
    }

    /** The page shown before the current event's page. */
    public static String getReferencePage() {
        return TraceService.getCurrentPage();
    }

    /** The point code of the previous page or click event. */
    public static String getUtrpUrl() {
        return DataPairs.getInstance().getUtrpUrl();
    }

    /**
     * An H5 page view (utp "0") becomes a page resume of type "2" and the current page; any other
     * utp is a click on that page.
     */
    public static void h5EventStatistics(String utp, String page, String uttl, String viewPath, String urlStr,
                                         String utrp, String extendFields) {
        TraceService service = TraceService.instance();
        if ("0".equals(utp)) {
            service.onResume(page, getReferencePage(), "2", utrp, getUtrpUrl(), urlStr, extendFields);
            service.setCurrentPage(page);
        } else {
            service.onEvent(page, getReferencePage(), uttl, utrp, getUtrpUrl(), urlStr, viewPath, extendFields);
        }
    }
}
