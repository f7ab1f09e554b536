package pdp.recentlyviewed;

import com.eldaza.models.responses.WFProduct;

import java.util.List;

import io.reactivex.functions.Function;

/**
 * Simple pass through so the list items can be flattened into the stream.
 */
public final class ListPassThrough implements Function<List<WFProduct>, List<WFProduct>> {

    public static final ListPassThrough INSTANCE = new ListPassThrough();

    @Override
    public List<WFProduct> apply(List<WFProduct> collection) {
        // Returns the same list instance, so flatMapIterable emits the products in the list's own
        // order.
        return collection;
    }
}
