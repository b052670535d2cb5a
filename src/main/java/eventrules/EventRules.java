package eventrules;

import android.os.Bundle;

import java.util.Arrays;
import java.util.List;

// The checks an event passes before the relay hands it to measurement.
public final class EventRules {
    // The in-app messaging and crash reporting origins the relay registers listeners for, and push.
    private static final List<String> ORIGINS = Arrays.asList("fiam", "clx", "fcm");

    private EventRules() {
    }

    public static boolean isOriginAllowed(String origin) {
        return ORIGINS.contains(origin);
    }

    // A named event whose parameters have non-empty keys and text, number or boolean values.
    public static boolean areParamsValid(Bundle bundle, String name) {
        if (name == null || name.isEmpty() || bundle == null) {
            return false;
        }
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (key.isEmpty() || !(value instanceof String || value instanceof Number || value instanceof Boolean)) {
                return false;
            }
        }
        return true;
    }

    // Names starting with "_" are measurement's own events: only its own origins (fiam, clx) send them.
    public static boolean isEventAllowed(String origin, String name, Bundle bundle) {
        return !name.startsWith("_") || "fiam".equals(origin) || "clx".equals(origin);
    }
}
