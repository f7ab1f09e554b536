/*
 * Reads the basket summary out of a homepage items-in-cart GraphQL response, as a stateless RxJava
 * Function shared through INSTANCE. It follows data, purchase, customer and basketDropdown in
 * turn, and yields null when any link is missing.
 */
package app.homepage3;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.tarot.network.response.graphql.HomepageItemsInCartGraphQLResponse;

import app.customer.model.BasketContainer;
import app.customer.model.BasketSummary;
import app.customer.model.CustomerHolder;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class HomepageCartMapper implements Function {

    public static final HomepageCartMapper INSTANCE = new HomepageCartMapper();

    @Override
    public final Object apply(Object o) {
        WFResponse it = (WFResponse) o;
        HomepageTarotPresenter.Companion companion = HomepageTarotPresenter.Companion;
        Intrinsics.checkNotNullParameter(it, "response");
        // The body must be a non-null HomepageItemsInCartGraphQLResponse. A null body throws
        // NullPointerException on getData(), and another type throws ClassCastException.
        HomepageItemsInCartGraphQLResponse data = (HomepageItemsInCartGraphQLResponse) it.response;
        HomepageItemsInCartGraphQLResponse.Data data1 = data.getData();
        BasketSummary basketDropdown = null;
        if (data1 != null) {
            CustomerHolder purchase = data1.getPurchase();
            if (purchase != null) {
                BasketContainer customer = purchase.getCustomer();
                if (customer != null) {
                    basketDropdown = customer.getBasketDropdown();
                }
            }
        }
        // This is null unless data, purchase and customer were all present, and then it is
        // whatever getBasketDropdown() returned.
        return basketDropdown;
    }
}
