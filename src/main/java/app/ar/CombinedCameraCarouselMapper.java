package app.ar;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class CombinedCameraCarouselMapper implements Function {
    public final ArFeatureChecker featureFlags;

    public CombinedCameraCarouselMapper(ArFeatureChecker arFeatureChecker) {
        this.featureFlags = arFeatureChecker;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        ArFeatureChecker arFeatureChecker = this.featureFlags;
        Boolean bool = (Boolean) obj;
        Intrinsics.e(arFeatureChecker, "this$0");
        Intrinsics.e(bool, "enableCombinedCameraFeatureCarousel");
        // AR support is not checked here. Only the incoming flag and isNotInLibraTest() decide the
        // result, and the flag is read first.
        return Boolean.valueOf(bool.booleanValue() && arFeatureChecker.isNotInLibraTest());
    }
}
