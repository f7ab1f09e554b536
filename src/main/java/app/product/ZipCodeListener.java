package app.product;

import com.eldaza.models.responses.WFUpdateZipCodeResponse;

/**
 * Told of a zip code change together with the server's answer to it (app.pdp.ProductDetailView).
 */
public interface ZipCodeListener {
    void onZipCodeUpdated(String zipCode, WFUpdateZipCodeResponse response);
}
