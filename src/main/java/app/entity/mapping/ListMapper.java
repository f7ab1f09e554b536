/*
 * Serves as an RxJava Function stage that rejects null and returns the very list it receives.
 */
package app.entity.mapping;

import java.util.List;

import io.reactivex.functions.Function;

/**
 * Identity mapping that hands the list on unchanged.
 */
public final class ListMapper implements Function<List<Object>, List<Object>> {
    public static final ListMapper INSTANCE = new ListMapper();

    @Override
    public final List<Object> apply(List<Object> list) {
        // Null input fails here instead of flowing downstream.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "list");
        return list;
    }
}
