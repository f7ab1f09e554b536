/*
 * RxJava mapping function that enables MelvoLix only when the held ArFeatureChecker reports
 * isArSupported and isNotInLibraTest and the incoming toggle is true.
 */
package app.ar;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class MelvoLixEnabledMapper implements Function<Boolean, Boolean> {
    public final ArFeatureChecker featureFlags;

    public MelvoLixEnabledMapper(ArFeatureChecker arFeatureChecker) {
        this.featureFlags = arFeatureChecker;
    }

    @Override // io.reactivex.functions.Function
    public final Boolean apply(Boolean obj) {
        ArFeatureChecker arFeatureChecker = this.featureFlags;
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(arFeatureChecker, "this$0");
        Intrinsics.checkNotNullParameter(bool, "isMelvoLixFeatureToggleEnabled");
        // Example: isArSupported true, isNotInLibraTest true and toggle false gives false; all
        // three true gives true.
        return Boolean.valueOf(arFeatureChecker.isArSupported() && arFeatureChecker.isNotInLibraTest() && bool.booleanValue());
    }
}
