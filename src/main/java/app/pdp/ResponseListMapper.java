/*
 * An RxJava mapping step that unwraps a WFResponse and returns its inner payload cast to a List,
 * using one shared instance.
 */
package app.pdp;

import com.eldaza.models.responses.WFResponse;

import java.util.List;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseListMapper implements Function
{
    public static final ResponseListMapper a;
    
    static {
        a = new ResponseListMapper();
    }
    
    @Override
    public final Object apply(final Object o) {
        final WFResponse response = (WFResponse)o;
        final PdpRepository.Companion companion = PdpRepository.Companion;
        Intrinsics.checkNotNullParameter(response, "response");
        // A payload that is not a List throws ClassCastException, and a null payload passes
        // through as null.
        return (List)response.response;
    }
}
