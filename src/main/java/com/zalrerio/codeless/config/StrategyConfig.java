/*
 * Mutable holder of tracing settings. Each field keeps its default until its setter stores a
 * value, and is read back through its getter; no value is checked here. Several fields have only
 * getters in this class, so from this code they keep their default false or null: asyncLoadAssets,
 * verifyRedPill, allowBackgroundReport, shareInterface, heatMapManager, errorHandler, routerParser
 * and playBackRouteHandler.
 */
package com.zalrerio.codeless.config;

import com.zalrerio.codeless.define.IReporter;
import com.zalrerio.codeless.define.ShareInterface;
import com.zalrerio.codeless.exception.IErrorHandler;
import com.zalrerio.heatmap.AbstractHeatMapManager;
import com.yt.statistics.config.IExposeParser;
import com.yt.statistics.config.IPageRouterParser;

import java.util.List;

/**
 * Settings handed to TraceService.init: reporter, parsers, ignored pages, batch size and report
 * interval.
 */
public class StrategyConfig {
    private IExposeParser exposeParser;
    private IReporter reporter;
    private List<String> ignorePages;
    /** Largest number of events read per store and report pass. */
    private int capacity = 30;
    /**
     * Seconds between report passes: 15 unless setReportDelaySeconds changes it. There is no range
     * check, so zero or negative values are stored as given.
     */
    private int reportDelaySeconds = 15;
    private boolean asyncLoadAssets;
    private boolean verifyRedPill;
    private boolean allowBackgroundReport;
    private ShareInterface shareInterface;
    private AbstractHeatMapManager heatMapManager;
    private IErrorHandler errorHandler;
    private IPageRouterParser routerParser;
    /** Class name of a PlayBackRouteHandler with a no-argument constructor. */
    private String playBackRouteHandler;

    public void setExposeParse(IExposeParser exposeParser) {
        this.exposeParser = exposeParser;
    }

    public IExposeParser getExposeParser() {
        return exposeParser;
    }

    public void setReporter(IReporter reporter) {
        this.reporter = reporter;
    }

    public IReporter getReporter() {
        return reporter;
    }

    /**
     * The list is kept by reference, so later changes made by the caller show through
     * getIgnorePages.
     */
    public void setIgnorePages(List<String> ignorePages) {
        this.ignorePages = ignorePages;
    }

    public List<String> getIgnorePages() {
        return ignorePages;
    }

    /**
     * Stores whatever is passed. DataCore's reader falls back to 30 when this is zero or negative
     * and no positive size was set with changeBufferSize.
     */
    public void setLogCapacity(int capacity) {
        this.capacity = capacity;
    }

    public int getCapacity() {
        return capacity;
    }

    public void setReportDelaySeconds(int reportDelaySeconds) {
        this.reportDelaySeconds = reportDelaySeconds;
    }

    public int getReportDelaySeconds() {
        return reportDelaySeconds;
    }

    /** The page and click trace is sent only when there is a reporter to send it. */
    public boolean isOpenTrace() {
        // Derived rather than stored, so setting the reporter to null turns the trace off without
        // a separate flag.
        return reporter != null;
    }

    public boolean isAsyncLoadAssets() {
        return asyncLoadAssets;
    }

    public boolean isVerifyRedPill() {
        return verifyRedPill;
    }

    public boolean isAllowBackgroundReport() {
        return allowBackgroundReport;
    }

    public ShareInterface getShareInterface() {
        return shareInterface;
    }

    public AbstractHeatMapManager getHeatMapManager() {
        return heatMapManager;
    }

    public IErrorHandler getErrorHandler() {
        return errorHandler;
    }

    public IPageRouterParser getRouterParser() {
        return routerParser;
    }

    public String getPlayBackRouteHandler() {
        return playBackRouteHandler;
    }
}
