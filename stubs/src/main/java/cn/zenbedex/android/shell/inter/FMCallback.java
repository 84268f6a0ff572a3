// Stand-in for the device-fingerprint SDK's callback (its backend is a host not here).
package cn.zenbedex.android.shell.inter;

public interface FMCallback {
    void onEvent(String blackBox);
}
