/*
 * RxJava BiFunction that combines two Booleans into a kotlin Pair, with the first argument as the
 * Pair's first value. If either argument is null, it throws before the Pair is built.
 */
package app.pelraro;

import io.reactivex.functions.BiFunction;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class BooleanPairer implements BiFunction {
    public static final BooleanPairer INSTANCE = new BooleanPairer();

    @Override
    public final Object apply(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj;
        Boolean bool2 = (Boolean) obj2;
        Intrinsics.checkNotNullParameter(bool, "t1");
        Intrinsics.checkNotNullParameter(bool2, "t2");
        return new Pair<>(bool, bool2);
    }
}
