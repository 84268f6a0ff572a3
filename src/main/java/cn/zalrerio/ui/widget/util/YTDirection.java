/*
 * The four axis-aligned directions, each named by its start and end edge.
 */
package cn.zalrerio.ui.widget.util;

public enum YTDirection {
    LEFT_TO_RIGHT,
    TOP_TO_BOTTOM,
    RIGHT_TO_LEFT,
    BOTTOM_TO_TOP
}
