/*
 * Abstract base holding the public mViewModel field that the sale-summary image card binding
 * reads, and forwarding the binding component, root view and observable slot count to
 * ViewDataBinding.
 */
package app.ui.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.ids3.BrickFactory;

public abstract class ImageCardBindingBase extends ViewDataBinding {
  // bindable
  public BrickFactory.ViewModelBrick mViewModel;

  public ImageCardBindingBase(
      @Nullable final Object _bindingComponent,
      @NonNull final View _root,
      final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
