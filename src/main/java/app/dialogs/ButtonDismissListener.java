/*
 * Click handler that reads the clicked button's label at click time, hands it to the fragment's
 * presenter as a custom industry, then hides the fragment's dialog.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;

/** Passes the button's text to the presenter and hides the dialog. */
public final class ButtonDismissListener implements View.OnClickListener {
  public final IndustryFragment dialogFragment;
  public final Button button;

  @Override
  public final void onClick(View it) {
    IndustryFragment fragment = this.dialogFragment;
    Button button = this.button;
    IndustryFragment.Companion companion = IndustryFragment.Companion;
    // Fails fast if the fragment or the button is null, before any presenter call.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(button, "$button");
    // The text is read on each click, so relabelling the button changes what the presenter
    // receives.
    fragment.presenter.selectCustomIndustry(button.getText().toString());
    // getDialog can return null when the fragment shows no dialog; the hide step is then skipped.
    Dialog dialog = fragment.getDialog();
    if (dialog != null) {
      dialog.hide();
    }
  }

  public ButtonDismissListener(IndustryFragment industryFragment, Button button) {
    this.dialogFragment = industryFragment;
    this.button = button;
  }
}
