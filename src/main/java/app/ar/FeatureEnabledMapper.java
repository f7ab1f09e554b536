package app.ar;

import l2.b.d0.Function;

import m.v.c.Intrinsics;

public final class FeatureEnabledMapper implements Function {
    public final ArFeatureChecker featureFlags;

    public FeatureEnabledMapper(ArFeatureChecker arFeatureChecker) {
        this.featureFlags = arFeatureChecker;
    }

    @Override // l2.b.d0.Function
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
