/*
 * The result holds exactly the android map's keys in its order, and override keys absent from it
 * are dropped. For example, android {a: false, b: true} with override {a: true, c: false} gives
 * {a: true, b: true}.
 */
package app.featuretoggles;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import io.reactivex.functions.BiFunction;
import kotlin.jvm.internal.Intrinsics;

/**
 * Replaces each android toggle value with the override value for the same key, if there is one.
 */
public final class ToggleMapMerger implements BiFunction<Map<String, Boolean>, Map<String, Boolean>, Map<String, Boolean>> {
    public static final ToggleMapMerger instance = new ToggleMapMerger();

    @Override
    public final Map<String, Boolean> apply(Map<String, Boolean> obj, Map<String, Boolean> obj2) {
        Map androidToggles = (Map) obj;
        Map overrideToggles = (Map) obj2;
        FeatureToggleManager.Companion companion = FeatureToggleManager.Companion;
        Intrinsics.checkNotNullParameter(androidToggles, "android");
        Intrinsics.checkNotNullParameter(overrideToggles, "override");
        Map merged = new LinkedHashMap<>(kotlin.collections.MapsKt.mapCapacity(androidToggles.size()));
        for (Map.Entry entry : (Set<Map.Entry>) androidToggles.entrySet()) {
            Object key = entry.getKey();
            String name = (String) entry.getKey();
            // Each android value is unboxed, so it must be non-null; an override entry with a null
            // value leaves the android value in place.
            boolean enabled = (Boolean) entry.getValue();
            Boolean overrideValue = (Boolean) overrideToggles.get(name);
            if (overrideValue != null) {
                enabled = overrideValue;
            }
            merged.put(key, enabled);
        }
        return merged;
    }
}
