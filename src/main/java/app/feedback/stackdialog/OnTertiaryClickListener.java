/*
 * Routes a click on its view to the order-question handler of the presenter owned by the dialog
 * given at construction.
 */
package app.feedback.stackdialog;

import android.view.View;

import app.mvp.BasePresenterScreen;

public final class OnTertiaryClickListener implements View.OnClickListener {
    public final FeedbackDialog host;

    public OnTertiaryClickListener(FeedbackDialog feedbackDialog) {
        this.host = feedbackDialog;
    }

    @Override
    public final void onClick(View view) {
        BasePresenterScreen feedbackDialog = this.host;
        FeedbackDialog.Companion feedbackDialogCompanion = FeedbackDialog.Companion;
        // Throws if the dialog is null, and the cast that follows throws if the presenter is not a
        // FeedbackPresenter.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(feedbackDialog, "this$0");
        ((FeedbackPresenter) feedbackDialog.presenter).onOrderQuestionClicked();
    }
}
