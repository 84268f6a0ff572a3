// Stand-in for AndroidNetworkTools (not served here): one host's ping outcome.
package com.stealthcopter.networktools.ping;

import java.net.InetAddress;

public class PingResult {
    public final InetAddress ia;
    private boolean reachable;
    private float timeTaken;
    private String error;

    public PingResult(InetAddress ia) {
        this.ia = ia;
    }

    public boolean isReachable() { return reachable; }
    public float getTimeTaken() { return timeTaken; }
    public String getError() { return error; }
    public InetAddress getAddress() { return ia; }

    void set(boolean reachable, float timeTaken, String error) {
        this.reachable = reachable;
        this.timeTaken = timeTaken;
        this.error = error;
    }

    public static PingResult of(InetAddress ia, boolean reachable, float timeTakenMs, String error) {
        PingResult r = new PingResult(ia);
        r.set(reachable, timeTakenMs, error);
        return r;
    }

    @Override
    public String toString() {
        return "PingResult{ia=" + ia + ", isReachable=" + reachable + ", timeTaken=" + timeTaken + ", error=" + error + "}";
    }
}
