package app.ar;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class FeatureEnabledMapper implements Function {
    public final ArFeatureChecker featureFlags;

    public FeatureEnabledMapper(ArFeatureChecker arFeatureChecker) {
        this.featureFlags = arFeatureChecker;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        ArFeatureChecker arFeatureChecker = this.featureFlags;
        Boolean bool = (Boolean) obj;
        Intrinsics.e(arFeatureChecker, "this$0");
        Intrinsics.e(bool, "featureEnabled");
        // This is the same three-part gate as MelvoLixEnabledMapper. Change both together if the
        // AR conditions change.
        return Boolean.valueOf(arFeatureChecker.isArSupported() && arFeatureChecker.isNotInLibraTest() && bool.booleanValue());
    }
}
