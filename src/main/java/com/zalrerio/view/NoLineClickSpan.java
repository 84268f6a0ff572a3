/*
 * A clickable text span that draws its text in a fixed link color without underline and, on click,
 * passes its stored url to the ProcessHyperLinkClick callback given at construction.
 */
package com.zalrerio.view;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class NoLineClickSpan extends ClickableSpan {

    private ProcessHyperLinkClick processHyperLinkClick;
    private String url;
    private int linkColor;

    public NoLineClickSpan(String url, ProcessHyperLinkClick processHyperLinkClick,int linkColor) {
        this.url = url;
        this.processHyperLinkClick = processHyperLinkClick;
        this.linkColor = linkColor;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Both linkColor and the paint color are set so the given color applies to the text.
        ds.linkColor = linkColor;
        ds.setColor(linkColor);
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
        processHyperLinkClick.process(url);
    }

    public interface ProcessHyperLinkClick {
        void process(String url);
    }
}
