/*
 * Forwards each list an RxJava stream emits into the RelatedProductItem given at construction,
 * through its updateInventory, after checking that both are non-null.
 */
package app.collections;

import app.productoptions2.RelatedProductItem;
import java.util.List;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class InventoryConsumer implements Consumer {
	public final RelatedProductItem dataModel;

	public InventoryConsumer(RelatedProductItem dataModel) {
		this.dataModel = dataModel;
	}

	@Override
	public final void accept(Object value) {
		RelatedProductItem dataModel = this.dataModel;
		// The cast is unchecked, so a value that is not a List throws ClassCastException here.
		List inventory = (List)value;
		Intrinsics.checkNotNullParameter(dataModel, "$dataModel");
		Intrinsics.checkNotNullExpressionValue(inventory, "inventory");
		dataModel.updateInventory(inventory);
	}
}
