/*
 * Listener called with the DataPairs of each event it receives.
 */
package com.zalrerio.codeless.define;

import com.zalrerio.codeless.redpil.DataPairs;

public interface ShareInterface {
    void onReceivedEvent(DataPairs dataPairs);
}
