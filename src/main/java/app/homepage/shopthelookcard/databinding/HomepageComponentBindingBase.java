/*
 * Abstract ViewDataBinding that adds only a public ViewModelBrick field, mViewModel, and forwards
 * bindingComponent, root and localFieldCount unchanged to ViewDataBinding.
 */
package app.homepage.shopthelookcard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.ids3.BrickFactory.ViewModelBrick;

public abstract class HomepageComponentBindingBase extends ViewDataBinding {

  public ViewModelBrick mViewModel;

  public HomepageComponentBindingBase(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
