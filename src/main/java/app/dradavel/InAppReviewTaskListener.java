package app.dradavel;

import d.k.b.h.a.i.p;

import app.lists.rename.RepositoryRxKt;
import logging.frontend.LogFrameworkStarter;

import kotlin.jvm.internal.Intrinsics;

public final class InAppReviewTaskListener implements d.k.b.h.a.i.a_2 {
    public static final InAppReviewTaskListener INSTANCE = new InAppReviewTaskListener();

    @Override
    public final void a(p pVar) {
        Intrinsics.checkNotNullParameter(pVar, "task");
        // g() picks the branch. When it is true, a success message is logged; otherwise an error
        // carrying the same task's e() is logged.
        if (pVar.g()) {
            RepositoryRxKt.logMessage(LogFrameworkStarter.INSTANCE, "DradaVelHelperImpl", "Successfully launched in-app review flow!", null, null, 12, null);
        } else {
            LogFrameworkStarter.INSTANCE.logError("DradaVelHelperImpl", "launching review has failed.", pVar.e(), null);
        }
    }
}
