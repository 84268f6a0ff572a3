// Part of the backend stand-in (see CrmServer): map, stores, orders, brands, opportunities, addresses and marketing material (server-api.md 3.5-3.7).
package crmserver;

final class ShopApi {
    private ShopApi() {
    }

    static void register(CrmServer server) {
    }
}
