/*
 * Abstract data-binding base holding only a public CategoryViewModel field; a subclass keeps its
 * own views and does the binding.
 */
package app.openbox.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import obveza.viewmodel.CategoryViewModel;

public abstract class ViewModelBinding extends ViewDataBinding {
  public CategoryViewModel mViewModel;

  public ViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
