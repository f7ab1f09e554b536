/*
 * Unwraps a WFResponse into AccountContactInfo by casting its response field. It holds no state,
 * so one shared INSTANCE serves every stream. A payload of another type throws ClassCastException.
 */
package app.homepage.contractsbanner;

import com.eldaza.models.responses.WFResponse;

import app.account.model.AccountContactInfo;
import io.reactivex.functions.Function;

public final class B2bContactInfoMapper implements Function<WFResponse, AccountContactInfo> {
    public static final B2bContactInfoMapper INSTANCE = new B2bContactInfoMapper();

    @Override
    public final AccountContactInfo apply(WFResponse response) {
        return (AccountContactInfo) response.response;
    }
}
