package app.myorders.mvp;

import com.eldaza.myaccount.common.network.response.OrderItem;

import app.orders.model.ItemDataModel;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class OrderItemConsumer implements Consumer {
    public final ItemDataModel itemDataModel;

    public OrderItemConsumer(ItemDataModel itemDataModel) {
        this.itemDataModel = itemDataModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        ItemDataModel dataModel = this.itemDataModel;
        OrderItem orderItem = (OrderItem) obj;
        Intrinsics.checkNotNullParameter(dataModel, "$itemDataModel");
        // A null order item is ignored, so price data already on the model stays as it was.
        if (orderItem != null) {
            dataModel.applyPriceData(orderItem);
        }
    }
}
