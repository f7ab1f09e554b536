/*
 * RxJava three-way combiner, used through its shared static instance, that packs three Boolean
 * stream values into one AuthOptions, keeping their argument order.
 */
package app.acquisition;

import app.login.email2.AuthOptions;

import io.reactivex.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public final class DoubleOptInCombiner implements Function3 {
    public static final DoubleOptInCombiner instance = new DoubleOptInCombiner();

    @Override // io.reactivex.functions.Function3
    public final Object apply(Object obj, Object obj2, Object obj3) {
        // The first two arguments are unboxed directly, so a null there throws
        // NullPointerException; only the third is checked by name.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        boolean booleanValue2 = ((Boolean) obj2).booleanValue();
        Boolean bool = (Boolean) obj3;
        String str = EmailAcquisitionInteractorImpl.TAG;
        Intrinsics.checkNotNullParameter(bool, "showDoubleOptInConfirmationScreen");
        return new AuthOptions(booleanValue, booleanValue2, bool.booleanValue());
    }
}
