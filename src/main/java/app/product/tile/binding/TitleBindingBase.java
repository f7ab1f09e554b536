/*
 * Holds the header's single title view and the ProductHeaderViewModel it shows, as a base that a
 * binding subclass fills in through this constructor.
 */
package app.product.tile.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.recentlyviewed.item.ProductHeaderViewModel;

import com.eldaza.eldaza.common.views.textview.WFTextView;

public abstract class TitleBindingBase extends ViewDataBinding {
  @NonNull
  public final WFTextView title;

  public ProductHeaderViewModel mViewModel;

  public TitleBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      WFTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }
}
