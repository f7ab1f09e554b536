/*
 * RxJava Function built around one captured WayPayStatus. It turns each PaymentSession into a
 * Single that already holds a CalmeTiaState of that session and the status, so it can serve a
 * flatMap that expects a Single.
 */
package app.wallet.setup;

import app.payment.mappers.PaymentSession;
import app.calmetia.waypay.WayPayStatusSource;

import io.reactivex.functions.Function;

import io.reactivex.internal.operators.single.SingleJust;

import kotlin.jvm.internal.Intrinsics;

public final class WayPayStatusMapper implements Function {
    public final WayPayStatusSource.WayPayStatus wayPayStatus;

    @Override
    public final Object apply(Object obj) {
        PaymentSession paymentSession = (PaymentSession) obj;
        Intrinsics.checkNotNullParameter(this.wayPayStatus, "$wayPayStatus");
        Intrinsics.checkNotNullParameter(paymentSession, "paymentSession");
        return new SingleJust<>(new CalmeTiaStateSource.CalmeTiaState(paymentSession, this.wayPayStatus));
    }

    /**
     * The status is fixed per instance, so each different status needs its own mapper.
     */
    public WayPayStatusMapper(WayPayStatusSource.WayPayStatus wayPayStatus) {
        this.wayPayStatus = wayPayStatus;
    }
}
