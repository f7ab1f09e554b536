/*
 * Wraps a cross-sell response as a bindable model, keeping its name and product items; a missing
 * item list becomes an empty one, so getItems starts non-null. The constructor leaves seedSku and
 * type unset; type comes later through setType.
 */
package app.cart.model;

import com.eldaza.models.responses.CrossSell;
import com.eldaza.models.responses.graphql.GraphQLProductResponse;

import app.databinding26.model.BaseDataModel;

import java.util.ArrayList;
import java.util.List;

public class CrossSellGroup extends BaseDataModel {
    public String name;
    public String seedSku;
    private List<GraphQLProductResponse> items;
    private RecommendationType type;

    public CrossSellGroup(CrossSell crossSell) {
        this.name = crossSell.getName();
        if (crossSell.getItems() != null) {
            this.items = crossSell.getItems();
        } else {
            this.items = new ArrayList<>();
        }
    }

    public List<GraphQLProductResponse> getItems() {
        return this.items;
    }

    public RecommendationType getType() {
        return this.type;
    }

    public void setItems(List<GraphQLProductResponse> items) {
        this.items = items;
    }

    public void setType(RecommendationType type) {
        this.type = type;
    }
}
