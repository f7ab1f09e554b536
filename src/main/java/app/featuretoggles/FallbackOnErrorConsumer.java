package app.featuretoggles;

import l2.b.d0.Consumer;

import m.v.b.Function0;
import m.v.c.Intrinsics;
import m.v.c.Reflection;
import app.lists.rename.RepositoryRxKt;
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
        Intrinsics.e(actionToggleOff, "$actionToggleOff");
        Intrinsics.e(toggleChecker, "$this_generateFeatureToggleChecker");
        // The off action runs before logging, so the fallback still applies if logging fails. The
        // log is tagged with the helper's class name.
        actionToggleOff.invoke();
        RepositoryRxKt.logError(LogFrameworkStarter.INSTANCE, Reflection.a(toggleChecker.getClass()).toString(),
                "Could not fetch feature toggle", error, null, 8, null);
    }
}
