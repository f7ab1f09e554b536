/*
 * Routes a click on its view to the trouble-with-app handler of the presenter, reached through the
 * dialog given at construction.
 */
package app.feedback.stackdialog;

import android.view.View;

import app.mvp.BasePresenterScreen;

public final class OnQuaternaryClickListener implements View.OnClickListener {
    public final FeedbackDialog host;

    public OnQuaternaryClickListener(FeedbackDialog feedbackDialog) {
        this.host = feedbackDialog;
    }

    @Override
    public final void onClick(View view) {
        BasePresenterScreen feedbackDialog = this.host;
        FeedbackDialog.Companion feedbackDialogCompanion = FeedbackDialog.Companion;
        // A null dialog fails here with an exception, and the cast that follows throws if the
        // presenter is not a FeedbackPresenter.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(feedbackDialog, "this$0");
        ((FeedbackPresenter) feedbackDialog.presenter).onTroubleWithAppClicked();
    }
}
