package app.debug.featuretoggles;

import java.util.Map;

import l2.b.d0.g;

import m.v.c.j;

/**
 * Stateless combiner, shared through INSTANCE, that packs the three toggle maps into one
 * ZipResult.
 */
public final class MergeToggleMapsFunction implements g {
    public static final MergeToggleMapsFunction INSTANCE = new MergeToggleMapsFunction();

    @Override
    public final Object a(Object androidToggles, Object storeToggles, Object overrideToggles) {
        // Arguments keep their order into ZipResult: android, store, override. Anything that is
        // not a Map throws ClassCastException.
        Map android = (Map)androidToggles;
        Map store = (Map)storeToggles;
        Map override = (Map)overrideToggles;
        FeatureTogglesRepository.Companion companion = FeatureTogglesRepository.Companion;
        j.e(android, "android");
        j.e(store, "store");
        j.e(override, "override");
        return new FeatureTogglesRepository.ZipResult(android, store, override);
    }

}
