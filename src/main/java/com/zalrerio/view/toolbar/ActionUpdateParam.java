package com.zalrerio.view.toolbar;

/**
 * One toolbar element's update: text, color (0 keeps the default), size in dp (0 keeps the
 * default) and style (0 icon font, 1 plain text).
 */
public class ActionUpdateParam {
    private String name;
    private int color;
    private float size;
    private int style;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getSize() {
        return size;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }
}
