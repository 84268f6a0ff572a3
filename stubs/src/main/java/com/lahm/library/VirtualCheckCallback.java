// Stand-in for EasyProtector (not served here): hears of a suspected cloned ("multi-open") app.
package com.lahm.library;

public interface VirtualCheckCallback {
    void findSuspect();
}
