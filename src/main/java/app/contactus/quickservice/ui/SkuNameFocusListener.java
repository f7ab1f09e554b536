/*
 * Resets the error flag of the SkuNameEditorModel data model on any focus change, whether focus is
 * gained or lost.
 */
package app.contactus.quickservice.ui;

import android.view.View;

public final class SkuNameFocusListener implements View.OnFocusChangeListener {
  public final SkuNameEditorModel model;

  public SkuNameFocusListener(SkuNameEditorModel model) {
    this.model = model;
  }

  @Override
  public final void onFocusChange(View v, boolean hasFocus) {
    model.getDataModel().setHasError(false);
  }
}
