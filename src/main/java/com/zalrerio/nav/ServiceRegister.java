package com.zalrerio.nav;

import java.util.Map;

/** Implemented by the generated registers: puts "interface-token" keys mapped to implementation class names. */
public interface ServiceRegister {
    void register(Map<String, String> services);
}
