// Part of the backend stand-in (see CrmServer): start, login, account and home endpoints (server-api.md 3.1, 3.2).
package crmserver;

final class AccountApi {
    private AccountApi() {
    }

    static void register(CrmServer server) {
    }
}
