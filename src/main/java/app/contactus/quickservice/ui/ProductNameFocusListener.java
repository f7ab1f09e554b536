/*
 * Clears the error flag of the editor's data model on every focus change, whether the field gains
 * or loses focus.
 */
package app.contactus.quickservice.ui;

import android.view.View;

public final class ProductNameFocusListener implements View.OnFocusChangeListener {
  public final ProductNameEditorModel model;

  public ProductNameFocusListener(ProductNameEditorModel model) {
    this.model = model;
  }

  @Override
  public final void onFocusChange(View v, boolean hasFocus) {
    model.getDataModel().setHasError(false);
  }
}
