/*
 * Bridges the event stores and the IReporter returned by TraceService.getLogSender. Each sender
 * passes a non-empty list to the matching report method. Only on a successful callback does it
 * queue deletion of exactly those events from their store, on the thread pool. Events from a
 * failed or unanswered report stay stored for a later pass, and buffered data has no callback or
 * deletion at all. sendRedpilEvents marks the pool's job FINISHED only when the trace is off;
 * sendEvents always does, even with no reporter or no events.
 */
package com.zalrerio.codeless.core;

import com.zalrerio.codeless.define.IReporter;
import com.zalrerio.codeless.define.JobState;
import com.zalrerio.codeless.define.TrackSenderCallback;
import com.zalrerio.codeless.hop.HopTraceEvent;
import com.zalrerio.codeless.hop.HopTraceService;
import com.zalrerio.codeless.redpil.RedpilEvent;
import com.zalrerio.codeless.redpil.RedpilTraceService;
import com.zalrerio.codeless.update.TraceEvent;
import com.zalrerio.codeless.update.YTStatisticsBean;
import com.zalrerio.codeless.util.CollectionUtil;
import com.zalrerio.codeless.util.MsgLogger;
import com.zalrerio.codeless.util.ThreadPoolManager;
import com.zalrerio.trace.apm.ApmEvent;
import com.zalrerio.trace.apm.ApmTraceService;

import java.util.List;

/**
 * Hands events read from the stores to the configured reporter and deletes them from their store
 * once the reporter confirms. A report pass ends (job state FINISHED) after its last sender.
 */
public final class LogSender {

    private LogSender() {
    }

    /** A reporter may answer on the main thread, where Room refuses queries: deletes go to the pool. */
    private static void clearOnPool(Runnable clear) {
        ThreadPoolManager.instance().submit(clear, "clearSentEvents");
    }

    /** Events that skip the store are sent at once, without a callback. */
    public static void sendBufferedData(List<YTStatisticsBean> data) {
        IReporter reporter = TraceService.getLogSender();
        if (reporter != null && !CollectionUtil.nullOrEmpty(data)) {
            reporter.reportBufferedData(data);
        }
    }

    public static void sendHopTraceLogs(final List<HopTraceEvent> events) {
        IReporter reporter = TraceService.getLogSender();
        // Returning here skips the callback, so nothing is deleted and the job state is left
        // untouched.
        if (reporter == null || CollectionUtil.nullOrEmpty(events)) {
            return;
        }
        reporter.reportHopChainLogs(events, new TrackSenderCallback() {
            @Override
            public void handleResult(boolean isSuccess) {
                MsgLogger.d("LogSender sendHopTraceLogs() success=" + isSuccess + ", size=" + events.size());
                if (isSuccess) {
                    // Deletes the list captured at send time, so events stored after this report
                    // was sent are not touched.
                    clearOnPool(() -> HopTraceService.instance().clearSentEvents(events));
                }
            }
        });
    }

    public static void senApmEvents(final List<ApmEvent> events) {
        IReporter reporter = TraceService.getLogSender();
        if (reporter == null || CollectionUtil.nullOrEmpty(events)) {
            return;
        }
        reporter.reportApmLogs(events, new TrackSenderCallback() {
            @Override
            public void handleResult(boolean isSuccess) {
                MsgLogger.d("LogSender senApmEvents() success=" + isSuccess + ", size=" + events.size());
                if (isSuccess) {
                    clearOnPool(() -> ApmTraceService.Companion.getInstance().clearSentEvents(events));
                }
            }
        });
    }

    public static void sendRedpilEvents(final List<RedpilEvent> events) {
        IReporter reporter = TraceService.getLogSender();
        if (reporter != null && !CollectionUtil.nullOrEmpty(events)) {
            reporter.reportRedpilLogs(events, new TrackSenderCallback() {
                @Override
                public void handleResult(boolean isSuccess) {
                    MsgLogger.d("LogSender sendRedpilEvents() success=" + isSuccess + ", size=" + events.size());
                    if (isSuccess) {
                        clearOnPool(() -> RedpilTraceService.instance().clearSentEvents(events));
                    }
                }
            });
        }
        // Without the trace (ReaderTask then skips sendEvents) this is the last sender of a pass.
        if (!TraceService.openTrace()) {
            ThreadPoolManager.instance().changeJobState(JobState.FINISHED);
        }
    }

    public static void sendEvents(final List<TraceEvent> events) {
        IReporter reporter = TraceService.getLogSender();
        // A missing reporter or empty list skips the report but not the FINISHED state below, so a
        // pass with nothing to send still ends.
        if (reporter != null && !CollectionUtil.nullOrEmpty(events)) {
            reporter.reportStatTraceLogs(events, new TrackSenderCallback() {
                @Override
                public void handleResult(boolean isSuccess) {
                    MsgLogger.d("LogSender sendEvents() success=" + isSuccess + ", size=" + events.size());
                    if (isSuccess) {
                        clearOnPool(() -> DataCore.instance().getDataManager().clearSentEvents(events));
                    }
                }
            });
        }
        // Set right after the list is handed to the reporter, not in its callback, so the pass
        // counts as finished while the report may still be in flight.
        ThreadPoolManager.instance().changeJobState(JobState.FINISHED);
    }
}
