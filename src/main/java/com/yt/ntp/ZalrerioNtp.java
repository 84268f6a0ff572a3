package com.yt.ntp;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

/** Network time: init(host) asks an NTP server once (SNTP) and keeps the offset to the device clock. */
public class ZalrerioNtp {
    private static final long SECONDS_1900_TO_1970 = 2208988800L;
    private static volatile boolean init;
    private static volatile long offsetMillis;

    public static boolean isInit() {
        return init;
    }

    /** The current time, corrected by the NTP offset when useNtp is set and a sync has succeeded. */
    public static long getCurrentTime(boolean useNtp) {
        return System.currentTimeMillis() + (useNtp && init ? offsetMillis : 0);
    }

    /** Blocking; call off the main thread. */
    public static void init(String ntpHost) throws Exception {
        byte[] buf = new byte[48];
        buf[0] = 0x1B; // version 3, client mode
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(5000);
            long requestTime = System.currentTimeMillis();
            socket.send(new DatagramPacket(buf, buf.length, InetAddress.getByName(ntpHost), 123));
            DatagramPacket response = new DatagramPacket(buf, buf.length);
            socket.receive(response);
            long responseTime = System.currentTimeMillis();
            long serverTime = readTimestamp(buf, 40);
            offsetMillis = serverTime + (responseTime - requestTime) / 2 - responseTime;
            init = true;
        }
    }

    private static long readTimestamp(byte[] b, int offset) {
        long seconds = 0, fraction = 0;
        for (int i = 0; i < 4; i++) seconds = (seconds << 8) | (b[offset + i] & 0xff);
        for (int i = 4; i < 8; i++) fraction = (fraction << 8) | (b[offset + i] & 0xff);
        return (seconds - SECONDS_1900_TO_1970) * 1000 + fraction * 1000 / 0x100000000L;
    }
}
