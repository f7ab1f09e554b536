/*
 * RxJava mapping function that turns the combined camera feature carousel flag into a show
 * decision: true only when the incoming flag is true and the held ArFeatureChecker reports
 * isNotInLibraTest.
 */
package app.ar;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class CombinedCameraCarouselMapper implements Function<Boolean, Boolean> {
    public final ArFeatureChecker featureFlags;

    public CombinedCameraCarouselMapper(ArFeatureChecker arFeatureChecker) {
        this.featureFlags = arFeatureChecker;
    }

    @Override // io.reactivex.functions.Function
    public final Boolean apply(Boolean obj) {
        ArFeatureChecker arFeatureChecker = this.featureFlags;
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(arFeatureChecker, "this$0");
        Intrinsics.checkNotNullParameter(bool, "enableCombinedCameraFeatureCarousel");
        // Short-circuit: a false flag returns false without calling isNotInLibraTest.
        return Boolean.valueOf(bool.booleanValue() && arFeatureChecker.isNotInLibraTest());
    }
}
