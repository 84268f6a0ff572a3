/*
 * Empty marker event that confirm() posts on the default EventBus after committing changes.
 */
package com.syvatro.baseui.widgets.crmfilter;

@Deprecated
public class CrmFilterConditionChangeEvent {
}
