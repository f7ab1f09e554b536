/*
 * Positive-button listener for a message dialog that, when clicked, forwards the dialog's positive
 * button text resource id to the stored showAnotherReview function.
 */
package d.a.g.f.purchasereviews.presenter;

import app.dialog.MessageDialogFragment;
import app.review.write2.SuccessDialogTexts.DialogTexts;

import kotlin.jvm.functions.Function1;

public final class ShowAnotherReviewClickCallback implements MessageDialogFragment.PositiveButtonListener {
  public final DialogTexts dialogTexts;

  public final Function1 showAnotherReview;

  public ShowAnotherReviewClickCallback(Function1 showAnotherReview, DialogTexts dialogTexts) {
    this.showAnotherReview = showAnotherReview;
    this.dialogTexts = dialogTexts;
  }

  @Override
  public final void onClick() {
    // The function gets whatever getPositiveButtonTextResId returns at click time, not at
    // construction.
    showAnotherReview.invoke(dialogTexts.getPositiveButtonTextResId());
  }
}
