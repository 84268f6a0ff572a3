package com.yt.kit_rxhttp.http.dns;

import android.app.Application;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Dns;

/**
 * The client's DNS: resolves through the system and, once initialised, keeps the last good answer per host so a
 * failing lookup can fall back on it.
 */
public class ZalrerioHttpDns implements Dns {
    public static final ZalrerioHttpDns instance = new ZalrerioHttpDns();

    private final Map<String, List<InetAddress>> cache = new ConcurrentHashMap<>();
    private volatile boolean cacheEnabled;

    private ZalrerioHttpDns() {
    }

    public void initHttpDns(Application application) {
        cacheEnabled = true;
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        try {
            List<InetAddress> addresses = Dns.SYSTEM.lookup(hostname);
            if (cacheEnabled) cache.put(hostname, addresses);
            return addresses;
        } catch (UnknownHostException e) {
            List<InetAddress> cached = cache.get(hostname);
            if (cached != null) return cached;
            throw e;
        }
    }

    /** The first IP address of the host, or null when it can't be resolved. */
    public String getIpByHost(String hostname) {
        try {
            List<InetAddress> addresses = lookup(hostname);
            return addresses.isEmpty() ? null : addresses.get(0).getHostAddress();
        } catch (UnknownHostException e) {
            return null;
        }
    }
}
