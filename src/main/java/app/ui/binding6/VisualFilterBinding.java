/*
 * Abstract binding holding a single WFSimpleDraweeView image field and an EmptyItem view model
 * variable, both filled by subclasses.
 */
package app.ui.binding6;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import browse.filter.ui.EmptyItem;

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;

public abstract class VisualFilterBinding extends ViewDataBinding {
  public final WFSimpleDraweeView visualFilterImg;
  public EmptyItem mViewModel;

  public VisualFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WFSimpleDraweeView visualFilterImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.visualFilterImg = visualFilterImg;
  }
}
