// Stand-in for the Firebase Crashlytics fork this app was built with (not served here; the crash backend is a host not built here): a report and the session it belongs to.
package com.google.firebase.crashlytics.internal.common;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

public abstract class CrashlyticsReportWithSessionId {
    public abstract CrashlyticsReport getReport();

    public abstract String getSessionId();

    public static CrashlyticsReportWithSessionId create(final CrashlyticsReport report, final String sessionId) {
        return new CrashlyticsReportWithSessionId() {
            public CrashlyticsReport getReport() { return report; }
            public String getSessionId() { return sessionId; }
        };
    }
}
