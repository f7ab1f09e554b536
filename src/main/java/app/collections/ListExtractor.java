/*
 * Maps a WFResponse to its payload, cast to a raw List.
 */
package app.collections;

import com.eldaza.models.responses.WFResponse;

import java.util.List;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ListExtractor
implements Function {
    public static final ListExtractor INSTANCE = new ListExtractor();

    @Override
    public final Object apply(Object object) {
        WFResponse response = (WFResponse) object;
        CollectionsRepository.Companion companion = CollectionsRepository.Companion;
        Intrinsics.checkNotNullParameter(response, "response");
        // The cast only checks that the payload is a List. Its element types are not checked, so
        // wrong elements fail later, where they are used. A null payload passes through as null.
        return (List) response.response;
    }
}
