/*
 * An Rx consumer that casts each emitted value to Boolean and passes it to
 * setDoesSupportLargeAppliances on the cart model given at construction.
 */
package app.ar.planes;

import app.cart.model.AddToCartDataModel;

import io.reactivex.functions.Consumer;

public final class AddToCartConsumer implements Consumer {
  public final AddToCartDataModel cartModel;

  @Override
  public final void accept(Object obj) {
    cartModel.setDoesSupportLargeAppliances((Boolean) obj);
  }

  public AddToCartConsumer(AddToCartDataModel addToCartDataModel) {
    this.cartModel = addToCartDataModel;
  }
}
