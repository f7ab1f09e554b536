/*
 * Contract for holding the current product detail view, a CompositeDisposable for subscriptions,
 * and a mapping from product responses to id strings.
 */
package app.pdp;

import com.eldaza.models.responses.graphql.GraphQLProductResponse;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

public interface SubscriptionHost
{
    List<String> getProductIds(final List<GraphQLProductResponse> products);
    
    ProductDetailView getView();
    
    void setView(final ProductDetailView view);
    
    CompositeDisposable getDisposables();
}
