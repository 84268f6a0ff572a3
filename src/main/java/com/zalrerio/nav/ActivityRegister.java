package com.zalrerio.nav;

import java.util.Map;

/** Implemented by the generated registers: puts route paths mapped to activity class names. */
public interface ActivityRegister {
    void register(Map<String, String> activities);
}
