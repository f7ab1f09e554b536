/*
 * Unwraps a WFResponse envelope to the ReviewHelpfulResponse it carries, as a stateless RxJava
 * Function shared through INSTANCE; reading the field directly means a null envelope throws.
 */
package app.review.carousel;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.reviews.response.ReviewHelpfulResponse;
import io.reactivex.functions.Function;

public final class HelpfulResponseMapper implements Function<WFResponse<ReviewHelpfulResponse>, ReviewHelpfulResponse> {
    public static final HelpfulResponseMapper INSTANCE;

    static {
        INSTANCE = new HelpfulResponseMapper();
    }

    @Override
    public final ReviewHelpfulResponse apply(WFResponse<ReviewHelpfulResponse> wFResponse) {
        return wFResponse.response;
    }
}
