/*
 * Unwraps a WFResponse into the AccountContactInfo it carries. It is a stateless RxJava Function,
 * shared through the single instance field.
 */
package account.b2b.contactinfo;

import com.eldaza.models.responses.WFResponse;

import d.a.r.s2.cards.AccountContactInfo;
import io.reactivex.functions.Function;

public final class BannerResponseMapper implements Function {
    public static final BannerResponseMapper instance = new BannerResponseMapper();

    @Override
    public final Object apply(Object value) {
        WFResponse response = (WFResponse) value;
        ContactInfoRepositoryImpl.Companion companion = ContactInfoRepositoryImpl.Companion;
        // A null value passes the cast above but fails this check with an exception. A payload
        // that is not an AccountContactInfo throws ClassCastException on the return.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
        return (AccountContactInfo) response.response;
    }
}
