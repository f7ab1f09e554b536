/*
 * RxJava BiFunction that pairs a WayPayStatus with the Boolean labelled
 * shouldCreatePaymentSession, keeping that order in the resulting kotlin Pair. If either argument
 * is null, it throws before pairing.
 */
package app.wallet.setup;

import app.calmetia.waypay.WayPayStatusSource;

import io.reactivex.functions.BiFunction;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class PaySetupPairer implements BiFunction {
    public static final PaySetupPairer INSTANCE = new PaySetupPairer();

    @Override
    public final Object apply(Object obj, Object obj2) {
        WayPayStatusSource.WayPayStatus wayPayStatus = (WayPayStatusSource.WayPayStatus) obj;
        Boolean bool = (Boolean) obj2;
        Intrinsics.checkNotNullParameter(wayPayStatus, "calmeTiaSetup");
        Intrinsics.checkNotNullParameter(bool, "shouldCreatePaymentSession");
        return new Pair<>(wayPayStatus, bool);
    }
}
