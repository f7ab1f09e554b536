/*
 * RxJava Function that extracts the UserLookUp payload from a WFResponse, shared as one stateless
 * INSTANCE.
 */
package app.auth;

import com.eldaza.customer.network.response.UserLookUp;
import com.eldaza.models.responses.WFResponse;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class UserLookupExtractor implements Function<WFResponse<UserLookUp>, UserLookUp> {
    public static final UserLookupExtractor INSTANCE = new UserLookupExtractor();

    /**
     * Throws on a null wrapper; a null payload is returned as null.
     */
    @Override
    public final UserLookUp apply(WFResponse<UserLookUp> wFResponse) {
        Intrinsics.checkNotNullParameter(wFResponse, "response");
        return wFResponse.response;
    }
}
