package app.featuretoggles;

import java.util.Map;

import l2.b.d0.Function;
import m.v.c.Intrinsics;

/**
 * Looks up the toggle for a key in a map of toggles, defaulting to false.
 */
public final class ToggleLookup implements Function {
    public final FeatureToggleKey key;

    public ToggleLookup(FeatureToggleKey featureToggleKey) {
        key = featureToggleKey;
    }

    @Override
    public final Object apply(Object obj) {
        FeatureToggleKey key = this.key;
        Map toggles = (Map) obj;
        Intrinsics.e(key, "$key");
        Intrinsics.e(toggles, "toggles");
        // Map keys must match key.toString(). A missing key reads as false, and a non-Boolean
        // value throws.
        Boolean value = (Boolean) toggles.get(key.toString());
        return value == null ? false : value.booleanValue();
    }
}
