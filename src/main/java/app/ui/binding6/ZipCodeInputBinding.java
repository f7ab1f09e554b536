/*
 * Abstract binding base that holds only a ZipCodeItem view model; the subclass keeps the layout,
 * input and button views privately.
 */
package app.ui.binding6;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import browse.filter.ui.ZipCodeItem;

public abstract class ZipCodeInputBinding extends ViewDataBinding {
  public ZipCodeItem mViewModel;

  public ZipCodeInputBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
