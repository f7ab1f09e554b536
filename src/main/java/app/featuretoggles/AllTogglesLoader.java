/*
 * Builds a map from every key stored in the toggle preferences to its boolean value, keeping the
 * key set's iteration order.
 */
package app.featuretoggles;

import app.di.providers.CollectionUtils;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class AllTogglesLoader implements Callable {
    public final FeatureTogglePreferences toggleStore;

    public AllTogglesLoader(FeatureTogglePreferences featureTogglePreferences) {
        toggleStore = featureTogglePreferences;
    }

    @Override
    public final Object call() {
        FeatureTogglePreferences toggleStore = this.toggleStore;
        Intrinsics.checkNotNullParameter(toggleStore, "this$0");
        Iterable keys = toggleStore.getSharedPreferences().getAll().keySet();
        // The capacity is sized from the key count and is never below 16.
        int capacity = CollectionUtils.mapCapacity(CollectionUtils.collectionSizeOrDefault(keys, 10));
        Map toggles = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (Object key : keys) {
            String name = (String) key;
            // Each key came from getAll, so the false default applies only if the key was removed
            // in between; a stored value that is not a boolean makes getBoolean throw
            // ClassCastException.
            toggles.put(key, toggleStore.getSharedPreferences().getBoolean(name, false));
        }
        return toggles;
    }
}
