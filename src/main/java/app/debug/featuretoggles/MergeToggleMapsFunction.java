/*
 * Combines three toggle maps, from the Android, store and override sources, into one
 * FeatureTogglesRepository.ZipResult for an RxJava three-way zip. Each argument is cast to Map and
 * must be non-null. The maps are passed in this fixed order, so swapping the zip sources would
 * swap their roles.
 */
package app.debug.featuretoggles;

import java.util.Map;

import io.reactivex.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public final class MergeToggleMapsFunction implements Function3<Object, Object, Object, Object> {
    public static final MergeToggleMapsFunction INSTANCE = new MergeToggleMapsFunction();

    @Override
    public final Object apply(Object androidToggles, Object storeToggles, Object overrideToggles) {
        Map android = (Map)androidToggles;
        Map store = (Map)storeToggles;
        Map override = (Map)overrideToggles;
        FeatureTogglesRepository.Companion companion = FeatureTogglesRepository.Companion;
        Intrinsics.checkNotNullParameter(android, "android");
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(override, "override");
        return new FeatureTogglesRepository.ZipResult(android, store, override);
    }

}
