/*
 * Base binding that stores the divider view given by the subclass constructor and the
 * ActionTextBrick that its setVariable assigns and executeBindings reads.
 */
package app.cart.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.bottomsheet.ActionTextBrick;

public abstract class DividerBindingBase extends ViewDataBinding {

  public final View divider;

  public ActionTextBrick mViewModel;

  public DividerBindingBase(Object bindingComponent, View view, int localFieldCount, View divider) {
    super(bindingComponent, view, localFieldCount);
    this.divider = divider;
  }
}
