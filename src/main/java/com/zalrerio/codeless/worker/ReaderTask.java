/*
 * Runnable that first sets the thread pool manager's job state to 0, then reads stored hop, APM
 * and redpil events and passes each batch to its LogSender method.
 */
package com.zalrerio.codeless.worker;

import com.zalrerio.codeless.core.DataCore;
import com.zalrerio.codeless.core.LogSender;
import com.zalrerio.codeless.core.TraceService;
import com.zalrerio.codeless.hop.HopTraceService;
import com.zalrerio.codeless.redpil.RedpilTraceService;
import com.zalrerio.codeless.util.ThreadPoolManager;
import com.zalrerio.trace.apm.ApmTraceService;

public class ReaderTask implements Runnable {
  public ReaderTask() {
  }

  @Override
  public void run() {
    ThreadPoolManager.instance().changeJobState(0);
    LogSender.sendHopTraceLogs(HopTraceService.instance().getManager().readEvents());
    LogSender.senApmEvents(ApmTraceService.Companion.getInstance().readEventsSync());
    LogSender.sendRedpilEvents(RedpilTraceService.instance().getManager().readEvents());
    // DataCore events are read and sent only while TraceService.openTrace() is true; the other
    // three batches go regardless.
    if (TraceService.openTrace()) {
      LogSender.sendEvents(DataCore.instance().getDataManager().readEvents());
    }

  }
}
