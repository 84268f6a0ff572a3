/*
 * Serializable holder for one share-bubble entry: bubbleKey selects which share row it configures,
 * iconText and text replace that row's labels, and redpilId is the row's tracking id.
 */
package com.yt.mall.share;

import java.io.Serializable;

public class BubbleItem implements Serializable {

    public BubbleItem() {
    }

    public BubbleItem(String bubbleKey, String iconText, String text) {
        this.bubbleKey = bubbleKey;
        this.iconText = iconText;
        this.text = text;
    }

    public BubbleItem(String bubbleKey, String iconText, String text, String redpilId) {
        this.bubbleKey = bubbleKey;
        this.iconText = iconText;
        this.text = text;
        this.redpilId = redpilId;
    }

    public String bubbleKey ;
    public String iconText ;
    public String text ;
    //埋点
    public String redpilId ;
}
