package com.syvatro.baseui.mvp;

/**
 * 框架级别异常
 */
public class ZalrerioException extends java.lang.Throwable{
}
