/*
 * RxJava Function that negates a Boolean, turning true into false and false into true; a null
 * input throws at the null check.
 */
package app.pelraro;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class BooleanInverter implements Function {
    public static final BooleanInverter INSTANCE = new BooleanInverter();

    @Override
    public final Object apply(Object obj) {
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(bool, "it");
        return Boolean.valueOf(bool.booleanValue() ^ true);
    }
}
