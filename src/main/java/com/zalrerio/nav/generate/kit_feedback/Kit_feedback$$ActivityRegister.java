/*
 * Adds two entries to the caller's map, pairing "/Feedback" and "/NetCheck" each with its own
 * fully qualified activity class name.
 */
package com.zalrerio.nav.generate.kit_feedback;

import com.zalrerio.nav.ActivityRegister;

import java.util.Map;

public class Kit_feedback$$ActivityRegister implements ActivityRegister {
    @Override
    public void register(Map<String, String> activities) {
        activities.put("/Feedback", "cn.zalrerio.feedback.FeedbackActivity");
        activities.put("/NetCheck", "cn.zalrerio.feedback.netcheck.NetCheckActivity");
    }
}
