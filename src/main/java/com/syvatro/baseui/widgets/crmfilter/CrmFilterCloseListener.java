/*
 * Deprecated close callback; the filter dialog registers one that dismisses the dialog.
 */
package com.syvatro.baseui.widgets.crmfilter;

@Deprecated
public interface CrmFilterCloseListener {
    void onClose();
}
