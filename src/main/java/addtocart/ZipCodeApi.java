/*
 * Contract for the network calls behind add to cart and the product page: adding a warranty,
 * checking and updating the zip code, validating and querying GE products, and the basket and
 * open-box adds. In BasketAndPdpApi, every token parameter is passed straight through to the
 * request layer.
 */
package addtocart;

import com.eldaza.models.responses.WFCheckZipCodeForGEResponse;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.WFUpdateZipCodeResponse;
import com.eldaza.models.responses.WFValidateATCForGESkuResponse;
import com.eldaza.models.responses.WarrantyResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;

import app.catalog.models.BrowseSimpleResponse;
import app.catalog.models.OpenBoxBasketResponse;
import app.checkout.request.CartEntry;
import app.checkout.request.SkuSelection;
import app.checkout.request.WarrantyPurchaseRequest;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

import retrofit2.Response;

public interface ZipCodeApi {

    /**
     * The only call that returns a Single of the raw Retrofit Response, so the HTTP status is
     * visible next to the body.
     */
    Single<Response<WFResponse<WarrantyResponse>>> addWarrantyToBasket(
            WarrantyPurchaseRequest request,
            String transactionToken
    );

    Observable<WFResponse<WFCheckZipCodeForGEResponse>> checkZipCodeForGE(
            String sku,
            String zipcode,
            String transactionToken
    );

    /**
     * Returns the open-box response directly instead of wrapping it in WFResponse.
     */
    Observable<OpenBoxBasketResponse> checkoutOpenBox(
            SkuSelection skuSelection,
            String token
    );

    Observable<WFResponse<BrowseSimpleResponse>> checkoutBasketAdd(
            CartEntry cartEntry,
            String token
    );

    Observable<WFResponse<BrowseSimpleResponse>> checkoutBasketAddAndShow(
            CartEntry cartEntry,
            String token
    );

    /**
     * BasketAndPdpApi sends the geOptions ids as ints.
     */
    Observable<WFResponse<GraphQLResponse>> queryGeProducts(
            String partNumber,
            String zipCode,
            List<Long> geOptions,
            String token
    );

    Observable<WFResponse<WFUpdateZipCodeResponse>> updateZipCode(
            String zipCode,
            String transactionToken
    );

    Observable<WFResponse<WFValidateATCForGESkuResponse>> validateATCForGEProduct(
            String sku,
            String zipCode,
            String transactionToken
    );
}
