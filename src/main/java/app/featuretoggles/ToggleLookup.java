/*
 * The key's toString() is the map key, and a missing entry and a null value both give false; for
 * example, with toggles {"a": true}, a key printing as "b" yields false.
 */
package app.featuretoggles;

import java.util.Map;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * Looks up the toggle for a key in a map of toggles, defaulting to false.
 */
public final class ToggleLookup implements Function<Map<String, Boolean>, Boolean> {
    public final FeatureToggleKey key;

    public ToggleLookup(FeatureToggleKey featureToggleKey) {
        key = featureToggleKey;
    }

    @Override
    public final Boolean apply(Map<String, Boolean> obj) {
        FeatureToggleKey key = this.key;
        Map toggles = (Map) obj;
        Intrinsics.checkNotNullParameter(key, "$key");
        Intrinsics.checkNotNullParameter(toggles, "toggles");
        Boolean value = (Boolean) toggles.get(key.toString());
        return value == null ? false : value.booleanValue();
    }
}
