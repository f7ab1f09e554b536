/*
 * RxJava Function that maps any Customer to the Long 0; a null input throws at the null check.
 */
package app.frametime;

import app.auth.model.Customer;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ZeroValueMapper implements Function {
    public static final ZeroValueMapper INSTANCE = new ZeroValueMapper();

    @Override
    public final Object apply(Object obj) {
        Intrinsics.checkNotNullParameter((Customer) obj, "it");
        return 0L;
    }
}
