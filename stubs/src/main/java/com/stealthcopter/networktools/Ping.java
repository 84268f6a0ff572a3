// Stand-in for AndroidNetworkTools (not served here): pings a host with InetAddress.isReachable, the given number of times, on the calling thread; the host
// counts as reachable if any try answered. An address that the JVM's hosts file (jdk.net.hosts.file) lists as a name is
// pinged at the address given there.
package com.stealthcopter.networktools;

import com.stealthcopter.networktools.ping.PingResult;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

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

    private static String hostsFileAddress(String address) {
        String file = System.getProperty("jdk.net.hosts.file");
        try {
            for (String line : file == null ? java.util.Collections.<String>emptyList() : Files.readAllLines(Paths.get(file))) {
                String[] fields = line.replaceFirst("#.*", "").trim().split("\\s+");
                for (int i = 1; i < fields.length; i++) {
                    if (fields[i].equalsIgnoreCase(address)) return fields[0];
                }
            }
        } catch (IOException ignored) {
        }
        return address;
    }

    public PingResult doPing() throws java.net.UnknownHostException {
        InetAddress ia = InetAddress.getByName(hostsFileAddress(address));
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
