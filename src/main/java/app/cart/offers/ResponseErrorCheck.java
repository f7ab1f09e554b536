package app.cart.offers;

import com.eldaza.models.responses.BaseResponseWithErrors;
import com.eldaza.models.responses.WFBasketShipmentsView;
import com.eldaza.models.responses.WFResponse;

import java.util.Collection;

import l2.b.d0.n;
import l2.b.e0.e.f.q;
import m.v.c.j;

public final class ResponseErrorCheck implements n {
    public static final ResponseErrorCheck INSTANCE = new ResponseErrorCheck();

    // Fails with an error when the basket response carries any errors, otherwise passes the response on.
    @Override
    public final Object apply(Object obj) {
        WFResponse wFResponse = (WFResponse) obj;
        PromotionsRepositoryImpl.Companion companion = PromotionsRepositoryImpl.Companion;
        j.e(wFResponse, "it");
        BaseResponseWithErrors wFBasketShipmentsView = (WFBasketShipmentsView) wFResponse.response;
        // Starts as true and is cleared when the response body is null, its errors list is null,
        // or that list is empty. A null body therefore counts as success.
        boolean hasErrors = true;
        Collection collection;
        if (wFBasketShipmentsView == null || (collection = wFBasketShipmentsView.errors) == null || collection.isEmpty()) {
            hasErrors = false;
        }
        l2.b.v result;
        if (hasErrors) {
            // The failure carries a Throwable with no message, so downstream logs show no reason
            // text.
            Throwable e = new Throwable();
            l2.b.e0.b.a_2.u errorSupplier = new l2.b.e0.b.a_2.u<>(e);
            result = new l2.b.e0.e.f.k<>(errorSupplier);
        } else {
            result = new q<>(wFResponse);
        }
        return result;
    }
}
