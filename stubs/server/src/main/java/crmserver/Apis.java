// Part of the backend stand-in (see CrmServer): registers every endpoint group.
package crmserver;

final class Apis {
    private Apis() {
    }

    static void registerAll(CrmServer server) {
        CrashApi.register(server);
        AccountApi.register(server);
        VisitApi.register(server);
        ShopApi.register(server);
        HostApi.register(server);
        OutsideApi.register(server);
    }
}
