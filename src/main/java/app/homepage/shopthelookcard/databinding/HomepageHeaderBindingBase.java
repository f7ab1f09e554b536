/*
 * Abstract ViewDataBinding base giving HomepageHeaderComponentBinding its public mViewModel field
 * and forwarding its constructor arguments unchanged to ViewDataBinding.
 */
package app.homepage.shopthelookcard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.ids3.BrickFactory.ViewModelBrick;

public abstract class HomepageHeaderBindingBase extends ViewDataBinding {

  public ViewModelBrick mViewModel;

  public HomepageHeaderBindingBase(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
