/*
 * Fills the caller's map with twenty-three service entries. Each key joins a bridge interface name
 * and a short action name with a hyphen. Each value is the binary name of a nested class, in the
 * Outer$Inner form that Class.forName accepts.
 */
package com.zalrerio.nav.generate.hvmwebview;

import com.zalrerio.nav.ServiceRegister;

import java.util.Map;

public class Hvmwebview$$ServiceRegister implements ServiceRegister {
    /**
     * Map.put replaces any earlier value under the same key, so if another register writes an
     * identical key, whichever runs last wins. The keys written here are all distinct from one
     * another.
     */
    @Override
    public void register(Map<String, String> services) {
        // The key is the text "cn.zalrerio.vm.webview.HvmJsBridge-commonAlert", matched as a whole
        // string. Lookups must build exactly this hyphenated form.
        services.put("cn.zalrerio.vm.webview.HvmJsBridge-commonAlert", "cn.zalrerio.vm.webview.HvmJsBridges$CommonAlert");
        services.put("cn.zalrerio.vm.webview.HvmJsBridge-pageRefresh", "cn.zalrerio.vm.webview.HvmJsBridges$PageRefresh");
        services.put("cn.zalrerio.vm.webview.HvmJsBridge-pageClose", "cn.zalrerio.vm.webview.HvmJsBridges$PageClose");
        services.put("cn.zalrerio.vm.webview.HvmJsBridge-navBarHeight", "cn.zalrerio.vm.webview.HvmJsBridges$NavBarHeight");
        services.put("cn.zalrerio.vm.webview.HvmJsBridge-callPhone", "cn.zalrerio.vm.webview.HvmJsBridges$CallPhone");
        services.put("cn.zalrerio.vm.webview.HvmJsBridge-copyToPasteboard", "cn.zalrerio.vm.webview.HvmJsBridges$CopyToPasteboard");
        services.put("cn.zalrerio.vm.webview.HvmJsBridge-readPasteboard", "cn.zalrerio.vm.webview.HvmJsBridges$ReadPasteboard");
        services.put("cn.zalrerio.vm.webview.HvmJsBridge-pageControl", "cn.zalrerio.vm.webview.HvmJsBridges$pageControl");
        services.put("cn.zalrerio.vm.webview.HvmJsBridge-navigationActions", "cn.zalrerio.vm.webview.HvmJsBridges$NavigationActions");
        services.put("cn.zalrerio.vm.webview.HvmJsBridge-getAppVersion", "cn.zalrerio.vm.webview.HvmJsBridges$GetAppVersion");
        services.put("cn.zalrerio.vm.webview.HvmJsBridge-statisticEvent", "cn.zalrerio.vm.webview.HvmJsBridges$StatisticEvent");
        services.put("cn.zalrerio.vm.webview.HvmJsBridge-trace", "cn.zalrerio.vm.webview.HvmJsBridges$Trace");
        services.put("cn.zalrerio.vm.webview.HvmJsBridge-dataBoardSwitch", "cn.zalrerio.vm.webview.HvmJsBridges$DataBoardSwitch");
        services.put("cn.zalrerio.vm.webview.HvmJsBridge-analytic", "cn.zalrerio.vm.webview.HvmJsBridges$Analytic");
        // "needExposurePush" and "exposurePush" are separate keys. Map lookups compare whole
        // strings, so neither one matches the other.
        services.put("cn.zalrerio.vm.webview.HvmJsBridge-needExposurePush", "cn.zalrerio.vm.webview.HvmJsBridges$NeedExposurePush");
        services.put("cn.zalrerio.vm.webview.HvmJsBridge-exposurePush", "cn.zalrerio.vm.webview.HvmJsBridges$ExposurePush");
        services.put("cn.zalrerio.vm.webview.HvmJsBridge-monitoring", "cn.zalrerio.vm.webview.HvmJsBridges$Monitoring");
        services.put("cn.zalrerio.vm.webview.HvmJsBridge-popBack", "cn.zalrerio.vm.webview.HvmJsBridges$PopBack");
        services.put("cn.zalrerio.vm.webview.HvmJsBridge-getToken", "cn.zalrerio.vm.webview.HvmJsBridges$GetToken");
        services.put("cn.zalrerio.vm.webview.HvmJsBridge-toast", "cn.zalrerio.vm.webview.HvmJsBridges$Toast");
        services.put("cn.zalrerio.vm.webview.HvmJsBridge-addressSelector", "cn.zalrerio.vm.webview.HvmJsBridges$AddressSelector");
        services.put("cn.zalrerio.vm.webview.HvmJsBridge-launchMiniProgram", "cn.zalrerio.vm.webview.HvmJsBridges$LaunchMiniProgram");
        // The value's inner-class name must match the declared nested class exactly, including
        // case, for loading by name to succeed.
        services.put("cn.zalrerio.vm.webview.HvmJsBridge-imagePicker", "cn.zalrerio.vm.webview.HvmJsBridges$ImagePicker");
    }
}
