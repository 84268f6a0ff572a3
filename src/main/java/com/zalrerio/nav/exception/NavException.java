/*
 * Checked exception carrying only a message, which RedirectException extends.
 */
package com.zalrerio.nav.exception;

public class NavException extends Exception {
    public NavException(String message) {
        super(message);
    }
}
