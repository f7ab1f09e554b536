/*
 * Abstract base for a delivery-window item binding: it holds the ImageView passed in as isSelected
 * and a public DeliveryWindowItem model, and leaves the binding logic to subclasses.
 */
package app.checkout.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.delivery.ui.DeliveryWindowItem;

public abstract class DeliveryWindowItemBinding extends ViewDataBinding {
    public final ImageView isSelected;
  public DeliveryWindowItem mViewModel;

  public DeliveryWindowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView isSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.isSelected = isSelected;
  }
}
