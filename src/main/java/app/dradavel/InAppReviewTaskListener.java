package app.dradavel;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

import logging.frontend.LogFrameworkStarter;

import kotlin.jvm.internal.Intrinsics;

public final class InAppReviewTaskListener implements OnCompleteListener<Void> {
    public static final InAppReviewTaskListener INSTANCE = new InAppReviewTaskListener();

    @Override
    public final void onComplete(Task<Void> pVar) {
        Intrinsics.checkNotNullParameter(pVar, "task");
        // isSuccessful() picks the branch. When it is true, a success message is logged; otherwise an error
        // carrying the same task's exception is logged.
        if (pVar.isSuccessful()) {
            LogFrameworkStarter.INSTANCE.logMessage("DradaVelHelperImpl", "Successfully launched in-app review flow!", null, null);
        } else {
            LogFrameworkStarter.INSTANCE.logError("DradaVelHelperImpl", "launching review has failed.", pVar.getException(), null);
        }
    }
}
