/*
 * RxJava mapping function that gates the DalroLia feature toggle on AR support: the result is true
 * only when the held ArFeatureChecker reports isArSupported and the incoming toggle is true.
 */
package app.ar;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class DalroLiaToggleMapper implements Function<Boolean, Boolean> {
    public final ArFeatureChecker featureFlags;

    public DalroLiaToggleMapper(ArFeatureChecker arFeatureChecker) {
        this.featureFlags = arFeatureChecker;
    }

    @Override // io.reactivex.functions.Function
    public final Boolean apply(Boolean obj) {
        ArFeatureChecker arFeatureChecker = this.featureFlags;
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(arFeatureChecker, "this$0");
        Intrinsics.checkNotNullParameter(bool, "isDalroLiaFeatureToggleEnabled");
        // Unlike FeatureEnabledMapper and MelvoLixEnabledMapper, isNotInLibraTest is not consulted
        // here.
        return Boolean.valueOf(arFeatureChecker.isArSupported() && bool.booleanValue());
    }
}
