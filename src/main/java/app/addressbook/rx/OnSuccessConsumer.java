package app.addressbook.rx;

import io.reactivex.functions.Consumer;

import m.v.b.a_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Ignores the received value and invokes the stored onSuccess callback on every accept.
 */
public final class OnSuccessConsumer implements Consumer {
    public final a_2 $onSuccess;

    public OnSuccessConsumer(a_2 onSuccess) {
        this.$onSuccess = onSuccess;
    }

    @Override
    public final void accept(Object o) {
        a_2 onSuccess = this.$onSuccess;
        Intrinsics.checkNotNullParameter(onSuccess, "$onSuccess");
        onSuccess.invoke();
    }
}
