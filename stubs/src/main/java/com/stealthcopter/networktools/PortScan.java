// Stand-in for AndroidNetworkTools (not served here): tries TCP connections to a host's ports on the calling thread and lists those that accept.
package com.stealthcopter.networktools;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

public class PortScan {
    private final InetAddress address;
    private final List<Integer> ports = new ArrayList<>();
    private int timeOutMillis = 1000;

    private PortScan(InetAddress address) {
        this.address = address;
    }

    public static PortScan onAddress(String address) throws java.net.UnknownHostException {
        return new PortScan(InetAddress.getByName(address));
    }

    public PortScan setTimeOutMillis(int timeOutMillis) {
        this.timeOutMillis = timeOutMillis;
        return this;
    }

    public PortScan setPort(int port) {
        ports.clear();
        ports.add(port);
        return this;
    }

    public PortScan setPorts(List<Integer> list) {
        ports.clear();
        ports.addAll(list);
        return this;
    }

    public PortScan setMethodTCP() {
        return this;
    }

    public ArrayList<Integer> doScan() {
        ArrayList<Integer> open = new ArrayList<>();
        for (int port : ports) {
            try (Socket s = new Socket()) {
                s.connect(new InetSocketAddress(address, port), timeOutMillis);
                open.add(port);
            } catch (java.io.IOException ignored) {
            }
        }
        return open;
    }
}
