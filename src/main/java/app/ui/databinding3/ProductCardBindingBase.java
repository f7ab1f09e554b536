/*
 * Abstract base holding a public mViewModel field for binding subclasses, and forwarding the
 * binding component, root view and observable slot count to the ViewDataBinding constructor.
 */
package app.ui.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.ids3.BrickFactory;

public abstract class ProductCardBindingBase extends ViewDataBinding {
  // bindable
  public BrickFactory.ViewModelBrick mViewModel;

  public ProductCardBindingBase(
      @Nullable final Object _bindingComponent,
      @NonNull final View _root,
      final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
