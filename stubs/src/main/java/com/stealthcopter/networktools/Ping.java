// Stand-in for AndroidNetworkTools (not served here): pings a host with InetAddress.isReachable, the given number of times, on the calling thread; the host
// counts as reachable if any try answered.
package com.stealthcopter.networktools;

import com.stealthcopter.networktools.ping.PingResult;

import java.net.InetAddress;

public class Ping {
    private final String address;
    private int timeOutMillis = 1000;
    private int times = 1;

    private Ping(String address) {
        this.address = address;
    }

    public static Ping onAddress(String address) {
        return new Ping(address);
    }

    public Ping setTimeOutMillis(int timeOutMillis) {
        this.timeOutMillis = timeOutMillis;
        return this;
    }

    public Ping setTimes(int times) {
        this.times = Math.max(1, times);
        return this;
    }

    public PingResult doPing() throws java.net.UnknownHostException {
        InetAddress ia = InetAddress.getByName(address);
        String error = null;
        for (int i = 0; i < times; i++) {
            long start = System.nanoTime();
            try {
                if (ia.isReachable(timeOutMillis)) return PingResult.of(ia, true, (System.nanoTime() - start) / 1e6f, null);
                error = "timeout";
            } catch (java.io.IOException e) {
                error = e.getMessage();
            }
        }
        return PingResult.of(ia, false, 0, error);
    }
}
