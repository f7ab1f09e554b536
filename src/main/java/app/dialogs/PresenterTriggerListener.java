/*
 * Click handler that ignores which view was clicked and calls onSelectionConfirmed on the
 * fragment's presenter. The cast fails with ClassCastException if that presenter is not an
 * IndustryPresenter.
 */
package app.dialogs;

import android.view.View;

/** Forwards a click to the fragment's presenter. */
public final class PresenterTriggerListener implements View.OnClickListener {
  public final IndustryFragment dialogFragment;

  @Override
  public final void onClick(View it) {
    IndustryFragment fragment = this.dialogFragment;
    IndustryFragment.Companion companion = IndustryFragment.Companion;
    // Fails fast on a null fragment before the presenter is touched.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
    ((IndustryPresenter) fragment.presenter).onSelectionConfirmed();
  }

  public PresenterTriggerListener(IndustryFragment industryFragment) {
    this.dialogFragment = industryFragment;
  }
}
