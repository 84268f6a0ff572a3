/*
 * This empty base class is the only row type that CommonDialog accepts.
 */
package com.syvatro.baseui.widgets.dialogbuilder;

public abstract class ItemViewLayout implements ItemView {
}
