/*
 * Outcome strings that the WeChat callback handling compares with equals to decide which listener
 * method runs.
 */
package com.yt.mall.third;

public interface Action {
    String SUCCESS = "success";
    String FAIL = "fail";
    String CANCEL = "cancel";
    String DENIED = "denied";
}
