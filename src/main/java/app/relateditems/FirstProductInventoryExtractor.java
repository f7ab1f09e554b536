/*
 * Stateless RxJava mapping function that reduces a wrapped inventory list response to its first
 * entry; one shared INSTANCE serves every caller.
 */
package app.relateditems;

import com.eldaza.models.responses.WFProductInventory;
import com.eldaza.models.responses.WFResponse;

import java.util.List;

import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class FirstProductInventoryExtractor implements Function<WFResponse<List<WFProductInventory>>, WFProductInventory> {
    public static final FirstProductInventoryExtractor INSTANCE = new FirstProductInventoryExtractor();

    @Override // l2.b.d0.Function
    public final WFProductInventory apply(WFResponse<List<WFProductInventory>> wFResponse) {
        Intrinsics.checkNotNullParameter(wFResponse, "it");
        List<WFProductInventory> list = wFResponse.response;
        // A null response field throws NullPointerException here, so a missing list fails before
        // the first element is read.
        Intrinsics.checkNotNullExpressionValue(list, "it.response");
        // An empty list yields null rather than an exception; RxJava 2 operators reject null
        // values, so an empty response surfaces downstream as an error.
        return (WFProductInventory) CollectionsKt.firstOrNull((List<? extends Object>) list);
    }
}
