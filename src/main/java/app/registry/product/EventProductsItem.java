/*
 * Bindable model of one event's products. The constructor wraps each product from the event's
 * browse results in a ProductItem and keeps their order.
 */
package app.registry.product;

import app.databinding26.model.BaseDataModel;
import com.eldaza.models.responses.Event;
import com.eldaza.models.responses.graphql.GraphQLProductResponse;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class EventProductsItem extends BaseDataModel {
    private final long eventId;
    private final List<ProductItem> products;

    public long getEventId() {
        return this.eventId;
    }

    public EventProductsItem(Event event) {
        this.eventId = event.getId();
        this.products = new LinkedList<>();
        // The event's browse data and its product list must be present; an empty list gives an
        // empty products list.
        Iterator<GraphQLProductResponse> it = event.getEventBrowse().browse.getProducts().iterator();
        while (it.hasNext()) {
            this.products.add(new ProductItem(it.next()));
        }
    }

    /**
     * Returns the internal list itself, so changes made by a caller change this item.
     */
    public List<ProductItem> getProducts() {
        return this.products;
    }
}
