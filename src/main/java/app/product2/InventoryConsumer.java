/*
 * Forwards each inventory list emitted by an RxJava stream to the RelatedProductItem given at
 * construction, through its updateInventory.
 */
package app.product2;

import app.productoptions2.RelatedProductItem;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class InventoryConsumer implements Consumer {
  public final RelatedProductItem dataModel;

  public InventoryConsumer(RelatedProductItem relatedProductItem) {
    this.dataModel = relatedProductItem;
  }

  @Override
  public final void accept(Object obj) {
    RelatedProductItem relatedProductItem = this.dataModel;
    List inventory = (List) obj;
    relatedProductItem.updateInventory(inventory);
  }
}
