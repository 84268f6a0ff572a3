/*
 * Checked subtype of NavException that adds only a distinct type for catch clauses.
 */
package com.zalrerio.nav.exception;

public class RedirectException extends NavException {
    public RedirectException(String message) {
        super(message);
    }
}
