package app.cart.shipments;

import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Function;

public final class ResponseProcessor implements Function {
    public final ShipmentsRepository2 owner;

    public ResponseProcessor(ShipmentsRepository2 owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object obj) {
        // Storing is a side effect. The response is not passed on; only Unit is returned.
        owner.storeScheduledDeliveries((WFResponse) obj);
        return kotlin.Unit.INSTANCE;
    }
}
