// Part of the backend stand-in (see CrmServer): the plain endpoints: uploads, H5 pages and pre-requests, config polling, version check, traces, static files and layouts (server-api.md 3.8, 3.9, 3.11, 3.12).
package crmserver;

final class HostApi {
    private HostApi() {
    }

    static void register(CrmServer server) {
    }
}
