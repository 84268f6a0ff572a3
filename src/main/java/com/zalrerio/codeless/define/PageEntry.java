/*
 * Plain bean holding four nullable string fields, iOS, Android, utrp and uttl, each read and
 * written through its own getter and setter with no checks.
 */
package com.zalrerio.codeless.define;

public class PageEntry {

    private String iOS;
    private String Android;
    private String utrp;
    private String uttl;

    public String getIOS() {
        return iOS;
    }

    public void setIOS(String iOS) {
        this.iOS = iOS;
    }

    public String getAndroid() {
        return Android;
    }

    public void setAndroid(String Android) {
        this.Android = Android;
    }

    public String getUtrp() {
        return utrp;
    }

    public void setUtrp(String utrp) {
        this.utrp = utrp;
    }

    public String getUttl() {
        return uttl;
    }

    public void setUttl(String uttl) {
        this.uttl = uttl;
    }
}
