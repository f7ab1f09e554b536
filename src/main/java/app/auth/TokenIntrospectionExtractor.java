/*
 * Unwraps a token introspection reply for an RxJava chain. The shared stateless instance rejects a
 * null wrapper with an exception, then returns the wrapper's inner response field as is, even when
 * that field is null.
 */
package app.auth;

import com.eldaza.customer.network.response.TokenIntrospection;
import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class TokenIntrospectionExtractor implements Function<WFResponse<TokenIntrospection>, TokenIntrospection> {
    public static final TokenIntrospectionExtractor INSTANCE = new TokenIntrospectionExtractor();

    @Override
    public final TokenIntrospection apply(WFResponse<TokenIntrospection> it) {
        Intrinsics.checkNotNullExpressionValue(it, "it");
        return it.response;
    }
}
