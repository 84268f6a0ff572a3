package com.yt.simple_network_lib.persistentcookiejar;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;

/** A CookieJar whose session cookies or all cookies can be dropped. */
public interface ClearableCookieJar extends CookieJar {

    void clearSession();

    void clear();

    List<Cookie> getAllCookies();
}
