/*
 * Handles a failed toggle fetch by running the off callback, so the feature takes its off path,
 * and then logging the error with a fixed message and the helper's Kotlin class name.
 */
package app.featuretoggles;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.lists.rename.LoggerExtensionsKt;
import logging.frontend.LogFrameworkStarter;

public final class FallbackOnErrorConsumer implements Consumer {
    public final Function0 actionToggleOff;
    public final FeatureTogglesHelper toggleChecker;

    public FallbackOnErrorConsumer(Function0 actionCallback, FeatureTogglesHelper featureTogglesHelper) {
        actionToggleOff = actionCallback;
        toggleChecker = featureTogglesHelper;
    }

    @Override
    public final void accept(Object obj) {
        Function0 actionToggleOff = this.actionToggleOff;
        FeatureTogglesHelper toggleChecker = this.toggleChecker;
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullParameter(actionToggleOff, "$actionToggleOff");
        Intrinsics.checkNotNullParameter(toggleChecker, "$this_generateFeatureToggleChecker");
        // The callback runs before the log call, so if the callback throws, the error is never
        // logged.
        actionToggleOff.invoke();
        LoggerExtensionsKt.logError(LogFrameworkStarter.INSTANCE, Reflection.getOrCreateKotlinClass(toggleChecker.getClass()).toString(),
                "Could not fetch feature toggle", error, null);
    }
}
