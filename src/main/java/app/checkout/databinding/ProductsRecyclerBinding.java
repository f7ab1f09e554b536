/*
 * Holds the products RecyclerView of a shipment layout and the NewShipmentViewModel it shows;
 * subclasses implement setViewModel to push the model's values onto the views.
 */
package app.checkout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cart.viewmodels.NewShipmentViewModel;

public abstract class ProductsRecyclerBinding extends ViewDataBinding {
  public final RecyclerView productsRecyclerView;

  public NewShipmentViewModel mViewModel;

  public ProductsRecyclerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView productsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productsRecyclerView = productsRecyclerView;
  }

  public abstract void setViewModel(NewShipmentViewModel viewModel);
}
