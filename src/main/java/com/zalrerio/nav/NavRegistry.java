package com.zalrerio.nav;

import com.zalrerio.nav.generate.crm_base.Crm_base$$ActivityRegister;
import com.zalrerio.nav.generate.crm_store.Crm_store$$ActivityRegister;
import com.zalrerio.nav.generate.crm_visits.Crm_visits$$ActivityRegister;
import com.zalrerio.nav.generate.hvmwebview.Hvmwebview$$ServiceRegister;
import com.zalrerio.nav.generate.kit_feedback.Kit_feedback$$ActivityRegister;

import java.util.HashMap;
import java.util.Map;

/** Route and service tables, filled once from the generated registers. */
public final class NavRegistry {

    /** Selects service keys. */
    public interface Finder {
        boolean accept(String key);
    }

    private static final Map<String, String> ACTIVITIES = new HashMap<>();
    private static final Map<String, String> SERVICES = new HashMap<>();

    static {
        ActivityRegister[] activityRegisters = {
                new Crm_base$$ActivityRegister(),
                new Crm_store$$ActivityRegister(),
                new Crm_visits$$ActivityRegister(),
                new Kit_feedback$$ActivityRegister()
        };
        for (ActivityRegister register : activityRegisters) {
            register.register(ACTIVITIES);
        }
        new Hvmwebview$$ServiceRegister().register(SERVICES);
    }

    private NavRegistry() {
    }

    /** Activity class name of a route path such as "/Web", or null. */
    static String findActivity(String path) {
        return path == null ? null : ACTIVITIES.get(path);
    }

    /** Implementation class name of a service key, or null. */
    static String findService(String key) {
        return SERVICES.get(key);
    }

    /** Service keys accepted by the finder, mapped to their implementation class names. */
    public static Map<String, String> findServices(Finder finder) {
        Map<String, String> result = new HashMap<>();
        for (Map.Entry<String, String> entry : SERVICES.entrySet()) {
            if (finder.accept(entry.getKey())) {
                result.put(entry.getKey(), entry.getValue());
            }
        }
        return result;
    }
}
