/*
 * Abstract base that only holds the public ItemClickViewModel field, which CardItemBinding assigns
 * in setVariable and reads in executeBindings.
 */
package app.databinding15;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import d.a.s.favorites.ItemClickViewModel;

public abstract class ViewModelBindingBase extends ViewDataBinding {
  public ItemClickViewModel mViewModel;

  public ViewModelBindingBase(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
