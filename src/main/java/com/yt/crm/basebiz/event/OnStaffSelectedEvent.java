/*
 * Event object that carries one chosen Staff in a public, mutable field.
 */
package com.yt.crm.basebiz.event;

import com.yt.crm.basebiz.model.staff.Staff;

public class OnStaffSelectedEvent {
    public Staff staff;
    public OnStaffSelectedEvent(Staff staff) {
        this.staff =staff;
    }
}
