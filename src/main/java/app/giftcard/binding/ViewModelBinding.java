/*
 * Abstract binding for a layout whose only declared state is a CountViewModel variable, with no
 * named views.
 */
package app.giftcard.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewModelBinding extends ViewDataBinding {
  public app.brick3.CountViewModel mViewModel;

  public ViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
