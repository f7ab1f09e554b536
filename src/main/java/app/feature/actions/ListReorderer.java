/*
 * Reorders the list inside a successful Result while keeping its first element at index 0. A
 * failed Result is rewrapped unchanged.
 */
package app.feature.actions;

import app.di.providers.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class ListReorderer
implements Function {
    public static final ListReorderer INSTANCE = new ListReorderer();

    @Override
    public final Object apply(Object object) {
        Result blockResult = (Result) object;
        Intrinsics.checkNotNullExpressionValue(blockResult, "blockResult");
        Object value = blockResult.a;
        boolean bl = !(value instanceof Result.Failure);
        if (bl && bl) {
            // The list must be non-empty, since list.get(0) below throws on an empty list.
            List list = (List) value;
            // The first element stays at the front; the rest is reordered.
            List reordered = CollectionsKt.F0(CollectionUtils.reordered(CollectionsKt.r0(list, RangesKt.e(1, list.size()))));
            Object first = list.get(0);
            ((ArrayList) reordered).add(0, first);
            value = reordered;
        }
        return new Result(value);
    }
}
