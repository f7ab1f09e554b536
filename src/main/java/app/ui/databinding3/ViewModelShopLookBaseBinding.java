/*
 * Abstract ViewDataBinding base that holds a public ViewModelBrick field for subclasses to set and
 * read, and adds no other behavior.
 */
package app.ui.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.ids3.BrickFactory.ViewModelBrick;

public abstract class ViewModelShopLookBaseBinding extends ViewDataBinding {
  public ViewModelBrick mViewModel;

  public ViewModelShopLookBaseBinding(final Object o, final View view, final int n) {
    super(o, view, n);
  }
}
