/*
 * Maps the ZipCodeApi contract onto three Retrofit request interfaces. Basket calls go to
 * basketRequests, zip code and product-page checks go to productAndPdpRequests, and the GE
 * services query goes to graphQLRequests. Most methods forward their arguments unchanged.
 * checkoutOpenBox first turns its input into a query map, queryGeProducts into a persisted GraphQL
 * request, and the zip code calls wrap plain strings in request bodies. The only state is the
 * three final request objects, so the methods can be called in any order.
 */
package addtocart;

import com.eldaza.models.responses.WFCheckZipCodeForGEResponse;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.WFUpdateZipCodeResponse;
import com.eldaza.models.responses.WFValidateATCForGESkuResponse;
import com.eldaza.models.responses.WarrantyResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.retrofit.networkcalls.BasketRequests;
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests;
import com.eldaza.models.retrofit.networkcalls.ProductAndPdpRequests;

import ge.services.query.GeServicesQuery;
import app.catalog.models.BrowseSimpleResponse;
import app.catalog.models.OpenBoxBasketResponse;
import app.checkout.request.CartEntry;
import app.checkout.request.SkuSelection;
import app.checkout.request.WarrantyPurchaseRequest;
import app.checkout.request.ZipcodeHolder;
import app.checkout.request.ZipcodeSkuRequest;
import app.graphql.input.GraphQlRequest;
import app.graphql.input.PersistedQueryRequest;

import app.ar.util.HelperUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Single;

import retrofit2.Response;

public class BasketAndPdpApi implements ZipCodeApi {

    private final BasketRequests basketRequests;
    private final ProductAndPdpRequests productAndPdpRequests;
    private final GraphQLRequests graphQLRequests;

    public BasketAndPdpApi(
            BasketRequests basketRequests,
            ProductAndPdpRequests productAndPdpRequests,
            GraphQLRequests graphQLRequests
    ) {
        this.basketRequests = basketRequests;
        this.productAndPdpRequests = productAndPdpRequests;
        this.graphQLRequests = graphQLRequests;
    }

    @Override
    public Single<Response<WFResponse<WarrantyResponse>>> addWarrantyToBasket(
            WarrantyPurchaseRequest request,
            String token
    ) {
        // The raw Retrofit Response is returned, so callers see the HTTP status as well as the
        // parsed body.
        return basketRequests.addWarrantyToBasket(request, token);
    }

    @Override
    public Observable<WFResponse<WFCheckZipCodeForGEResponse>> checkZipCodeForGE(
            final String sku,
            final String zipcode,
            String transactionToken
    ) {
        // The sku and zipcode travel together as one ZipcodeSkuRequest body.
        return productAndPdpRequests.checkZipCodeForGEProduct(
                new ZipcodeSkuRequest(sku, zipcode),
                transactionToken
        );
    }

    @Override
    public Observable<OpenBoxBasketResponse> checkoutOpenBox(
            final SkuSelection skuSelection,
            final String token
    ) {
        // sku and ajax=1 are always sent, then two keys for each selected option. Example: sku
        // "A1" with options {"B2": 3} gives sku=A1, ajax=1, useSKU_B2=A1, qty_B2=3.
        final HashMap<String, String> queryIds = new HashMap<>();
        queryIds.put("sku", skuSelection.sku);
        queryIds.put("ajax", "1");

        // selectedOptions must be non-null; an empty map sends only sku and ajax. Each option key
        // points back to the same top-level sku.
        for (Map.Entry<String, Integer> entry : skuSelection.selectedOptions.entrySet()) {
            queryIds.put(
                    HelperUtils.builderWithText("useSKU_").append(entry.getKey()).toString(),
                    skuSelection.sku
            );
            queryIds.put(
                    "qty_" + entry.getKey(),
                    String.valueOf(entry.getValue())
            );
        }

        return basketRequests.checkoutOpenBoxAddAndShow(queryIds, token);
    }

    @Override
    public Observable<WFResponse<BrowseSimpleResponse>> checkoutBasketAdd(
            final CartEntry cartEntry,
            final String token
    ) {
        return basketRequests.checkoutBasketAdd(cartEntry, token);
    }

    @Override
    public Observable<WFResponse<BrowseSimpleResponse>> checkoutBasketAddAndShow(
            final CartEntry cartEntry,
            final String token
    ) {
        return basketRequests.checkoutBasketAddAndShow(cartEntry, token);
    }

    @Override
    public Observable<WFResponse<GraphQLResponse>> queryGeProducts(
            final String partNumber,
            final String zipCode,
            final List<Long> geOptions,
            final String token
    ) {
        // The query takes Integer ids, and intValue keeps only the low 32 bits, so 4294967297L
        // becomes 1. geOptions and its elements must be non-null.
        ArrayList<Integer> ids = new ArrayList<>();
        for (Long id : geOptions) {
            ids.add(id.intValue());
        }

        // The query carries the part number, the converted ids and the zip code, and is then
        // wrapped in a persisted-query request.
        final GeServicesQuery query = new GeServicesQuery(
                partNumber,
                ids,
                zipCode
        );
        final PersistedQueryRequest<GraphQlRequest> persistedQueryRequest =
                new PersistedQueryRequest<>(query);
        return graphQLRequests.graphQL(
                persistedQueryRequest,
                "6396b19c7b42e887462ef1f051b80a81",
                token
        );
    }

    @Override
    public Observable<WFResponse<WFUpdateZipCodeResponse>> updateZipCode(
            final String zipCode,
            final String token
    ) {
        return productAndPdpRequests.updateZipCode(new ZipcodeHolder(zipCode), token);
    }

    @Override
    public Observable<WFResponse<WFValidateATCForGESkuResponse>> validateATCForGEProduct(
            final String sku,
            final String zipCode,
            final String token
    ) {
        // Unlike checkZipCodeForGE, the sku and zip code go as separate arguments rather than in
        // one body.
        return productAndPdpRequests.validateATCForGEProduct(sku, zipCode, token);
    }
}
