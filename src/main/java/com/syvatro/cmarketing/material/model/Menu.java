package com.syvatro.cmarketing.material.model;

import java.io.Serializable;

/**
 * A material group (queryMaterialGroup): id and name from the server; selected marks the shown group.
 */
public class Menu implements Serializable {
    private long id;
    private String groupName;
    private boolean selected;

    public long getId() {
        return id;
    }

    public String getGroupName() {
        return groupName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
