/*
 * Error fallback function that ignores which Throwable it gets and returns an Observable emitting
 * one shared Kotlin empty list, so a stream resumed with it emits an empty list rather than the
 * error.
 */
package app.search;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyListOnError implements Function {
    public static final EmptyListOnError instance = new EmptyListOnError();

    @Override
    public final Object apply(Object value) {
        Intrinsics.checkNotNullParameter((Throwable) value, "$noName_0");
        return Observable.just(EmptyList.INSTANCE);
    }
}
