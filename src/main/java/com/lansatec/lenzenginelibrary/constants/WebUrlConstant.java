/*
 * Holds the base URL of the web app pages.
 */
package com.lansatec.lenzenginelibrary.constants;

public interface WebUrlConstant {

    /** h5地址 */
    String WEB_APP_URL = "http://app.taskhost.example/cdn/webapp/#/";
}
