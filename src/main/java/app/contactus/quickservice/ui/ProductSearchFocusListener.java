/*
 * Clears the error flag of the search model's data model on every focus change, whether focus is
 * gained or lost.
 */
package app.contactus.quickservice.ui;

import android.view.View;

public final class ProductSearchFocusListener implements View.OnFocusChangeListener {
  public final ProductSearchModel model;

  public ProductSearchFocusListener(ProductSearchModel model) {
    this.model = model;
  }

  @Override
  public final void onFocusChange(View v, boolean hasFocus) {
    model.getDataModel().setHasError(false);
  }
}
