/*
 * Abstract data binding base that adds a public sample-item view model field, which
 * DescriptionCardBinding assigns in setVariable and reads in executeBindings.
 */
package app.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import d.a.giftcard.sample.item.SampleItemModel;

public abstract class ViewModelBindingBase extends ViewDataBinding {
  public SampleItemModel mViewModel;

  public ViewModelBindingBase(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
