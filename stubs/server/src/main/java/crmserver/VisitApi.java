// Part of the backend stand-in (see CrmServer): daily visit, attendance, records, track, plans, pickers, logs and locations (server-api.md 3.3, 3.4, 3.10).
package crmserver;

final class VisitApi {
    private VisitApi() {
    }

    static void register(CrmServer server) {
    }
}
