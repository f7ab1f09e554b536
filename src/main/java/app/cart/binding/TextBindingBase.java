/*
 * Holds the divider view passed by the subclass and the TextBrick that TextBinding's setVariable
 * assigns and executeBindings reads.
 */
package app.cart.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.bottomsheet.TextBrick;

public abstract class TextBindingBase extends ViewDataBinding {

  public final View divider;

  public TextBrick mViewModel;

  public TextBindingBase(Object bindingComponent, View view, int localFieldCount,
      View divider) {
    super(bindingComponent, view, localFieldCount);
    this.divider = divider;
  }
}
