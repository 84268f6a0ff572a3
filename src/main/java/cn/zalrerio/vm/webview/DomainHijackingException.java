/*
 * Message-only throwable that extends Throwable directly, so catch (Exception e) does not catch
 * it.
 */
package cn.zalrerio.vm.webview;

public class DomainHijackingException  extends Throwable{
    public DomainHijackingException(String message) {
        super(message);
    }
}
