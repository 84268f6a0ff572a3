/*
 * Serializable holder of a display type, a feedback link URL and an optional RedPill, filled only
 * through its setters.
 */
package cn.zalrerio.vm.model.search;

import cn.zalrerio.vm.model.redpill.RedPill;

import java.io.Serializable;

public class FeedbackVO implements Serializable {
    //请求显示样式（type字段）
    private String type;
    private String feedbackLinkUrl;
    private RedPill redPill;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFeedbackLinkUrl() {
        return feedbackLinkUrl;
    }

    public void setFeedbackLinkUrl(String feedbackLinkUrl) {
        this.feedbackLinkUrl = feedbackLinkUrl;
    }

    public RedPill getRedPill() {
        return redPill;
    }

    public void setRedPill(RedPill redPill) {
        this.redPill = redPill;
    }

    /**
     * Defers to Object.toString, so the result shows the class name and hash code rather than any
     * field.
     */
    @Override
    public String toString() {
        return super.toString();
    }
}
