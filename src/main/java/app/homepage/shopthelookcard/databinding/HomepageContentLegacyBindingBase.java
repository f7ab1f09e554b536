/*
 * Abstract ViewDataBinding base that holds the public mViewModel read by
 * HomepageContentComponentLegacyBinding and passes its constructor arguments straight to
 * ViewDataBinding.
 */
package app.homepage.shopthelookcard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.ids3.BrickFactory.ViewModelBrick;

public abstract class HomepageContentLegacyBindingBase extends ViewDataBinding {

  public ViewModelBrick mViewModel;

  public HomepageContentLegacyBindingBase(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
