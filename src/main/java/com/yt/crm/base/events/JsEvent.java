/*
 * Builds a JavaScript snippet that calls a global function with one string argument. The
 * constructor first checks that the function name is a dotted path of Java identifier segments,
 * then escapes the argument. The result is either an empty string or a guarded call such as
 * window.a.b && window.a.b('...').
 */
package com.yt.crm.base.events;

public class JsEvent {
    public static final String PAGE_TITLE = "pageTitle";
    public static final String JS_CALLBACK_FUNC_NAME = "jsCallbackFunName";


    public String nativeCallJsStr;


    public JsEvent(String funcName, String result) {
        // An invalid name leaves nativeCallJsStr as an empty string rather than null, so callers
        // can run or compare it without a null check.
        if (!isFunctionPath(funcName)) {
            this.nativeCallJsStr = "";
            return;
        }
        // String.valueOf turns a null result into the text null, which is then passed to the
        // function as the argument.
        String arg = escapeJsString(String.valueOf(result));
        this.nativeCallJsStr = "window." + funcName + " && window." + funcName + "('" + arg + "')";
    }

    private static boolean isFunctionPath(String name) {
        if (name == null || name.isEmpty()) {
            return false;
        }
        // The -1 limit keeps empty segments, so names like a..b, a.b. or .a fail the empty-part
        // check.
        for (String part : name.split("\\.", -1)) {
            if (part.isEmpty() || !Character.isJavaIdentifierStart(part.charAt(0))) {
                return false;
            }
            for (int i = 1; i < part.length(); i++) {
                if (!Character.isJavaIdentifierPart(part.charAt(i))) {
                    return false;
                }
            }
        }
        return true;
    }

    private static String escapeJsString(String s) {
        StringBuilder sb = new StringBuilder(s.length() + 16);
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\\' || c == '\'' || c == '"' || c == '<' || c == '>' || c < 0x20
                    || c == '\u2028' || c == '\u2029') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
