/*
 * Defers one basket add to the data source's add-and-show request. It captures the entry, tracking
 * data, cart model, remaining queue and callback, and invoke forwards them unchanged to
 * addBasketItemAndShow, returning null.
 */
package addtocart;

import app.cart.model.AddToCartDataModel;
import app.checkout.request.CartEntry;

import java.util.Queue;

public final class AddToBasketAndShowAction implements kotlin.jvm.functions.Function0 {
  public final AddToCartRemoteDataSource owner;

  public final CartEntry basketItem;

  public final AddToCartTrackingData params;

  public final AddToCartDataModel cart;

  /**
   * Holds the entries still waiting after this one, so the response handler can go on with them.
   */
  public final Queue queue;

  public final ZipCodeRepository.ZipCodeRepositoryCallback repositoryOut;

  public AddToBasketAndShowAction(AddToCartRemoteDataSource owner, CartEntry basketItem,
      AddToCartTrackingData params, AddToCartDataModel cart, Queue queue,
      ZipCodeRepository.ZipCodeRepositoryCallback repositoryOut) {
    this.owner = owner;
    this.basketItem = basketItem;
    this.params = params;
    this.cart = cart;
    this.queue = queue;
    this.repositoryOut = repositoryOut;
  }

  @Override
  public Object invoke() {
    owner.addBasketItemAndShow(basketItem, params, cart, queue, repositoryOut);
    return null;
  }
}
