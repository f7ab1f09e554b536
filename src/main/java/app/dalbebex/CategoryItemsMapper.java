/*
 * Turns a GraphQL response wrapper into the list of category products that carry 3D info, and
 * serves as an RxJava mapping function through one shared instance. It walks from data to category
 * to browse info, and then to the product listing's products.
 */
package app.dalbebex;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.Category;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import product.model.ProductItem;
import com.eldaza.models.responses.Browse;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryItemsMapper implements io.reactivex.functions.Function {
    public static final CategoryItemsMapper INSTANCE = new CategoryItemsMapper();

    @Override
    public final Object apply(Object o) {
        WFResponse wFResponse = (WFResponse) o;
        Intrinsics.checkNotNullParameter(wFResponse, "response");
        Iterable products;
        Category category;
        Browse browseInfo;
        GraphQLResponseData data = ((GraphQLResponse) wFResponse.response).data;
        // The assignments inside the condition run left to right and stop at the first null link,
        // so category and browseInfo are set only when every earlier link exists.
        if (data == null || (category = data.category) == null || (browseInfo = category.getBrowseInfo()) == null) {
            products = null;
        } else {
            products = browseInfo.toProductListing().getProducts();
        }
        // Null comes back when any link is missing, while an empty list comes back when products
        // exist but none has 3D info; callers see these as two different results.
        ArrayList arrayList = null;
        if (products != null) {
            arrayList = new ArrayList();
            // Keep only the products that carry 3D info
            for (Object productItem : products) {
                if (((ProductItem) productItem).getThreeDInfo() != null) {
                    arrayList.add(productItem);
                }
            }
        }
        return arrayList;
    }
}
