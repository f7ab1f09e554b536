/*
 * Abstract binding base whose only member is a ResultsHeaderModel view model; the subclass keeps
 * all card views in private fields.
 */
package app.ui.binding6;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import browse.results.ui.ResultsHeaderModel;

public abstract class ProductCardBinding extends ViewDataBinding {
  public ResultsHeaderModel mViewModel;

  public ProductCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
