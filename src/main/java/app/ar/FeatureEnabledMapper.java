/*
 * RxJava mapping function that reduces a feature flag to true only when the held ArFeatureChecker
 * reports both isArSupported and isNotInLibraTest and the flag itself is true.
 */
package app.ar;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class FeatureEnabledMapper implements Function<Boolean, Boolean> {
    public final ArFeatureChecker featureFlags;

    public FeatureEnabledMapper(ArFeatureChecker arFeatureChecker) {
        this.featureFlags = arFeatureChecker;
    }

    @Override // io.reactivex.functions.Function
    public final Boolean apply(Boolean obj) {
        ArFeatureChecker arFeatureChecker = this.featureFlags;
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(arFeatureChecker, "this$0");
        Intrinsics.checkNotNullParameter(bool, "featureEnabled");
        // This is the same three-part gate as MelvoLixEnabledMapper. Change both together if the
        // AR conditions change.
        return Boolean.valueOf(arFeatureChecker.isArSupported() && arFeatureChecker.isNotInLibraTest() && bool.booleanValue());
    }
}
