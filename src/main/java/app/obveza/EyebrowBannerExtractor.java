/*
 * Casts a response's payload to WFEyebrowBanner; a payload of another type throws
 * ClassCastException, while a null payload comes back as null.
 */
package app.obveza;

import com.eldaza.models.responses.WFEyebrowBanner;
import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Function;

public final class EyebrowBannerExtractor implements Function<WFResponse, WFEyebrowBanner> {
    public static final EyebrowBannerExtractor INSTANCE = new EyebrowBannerExtractor();

    @Override
    public final WFEyebrowBanner apply(WFResponse response) {
        return (WFEyebrowBanner) response.response;
    }
}
