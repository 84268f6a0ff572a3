/*
 * Checked exception that carries only a message string.
 */
package com.zalrerio.ybridge.util;

public class BridgeException extends Exception {
    public BridgeException(String message) {
        super(message);
    }
}
