/*
 * An RxJava consumer that ignores each emitted item and calls the stored no-argument callback once
 * per item; a null callback is rejected when an item arrives, not at construction.
 */
package app.addressbook.rx;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class OnSuccessConsumer implements Consumer {
    public final Function0 $onSuccess;

    public OnSuccessConsumer(Function0 onSuccess) {
        this.$onSuccess = onSuccess;
    }

    @Override
    public final void accept(Object o) {
        Function0 onSuccess = this.$onSuccess;
        Intrinsics.checkNotNullParameter(onSuccess, "$onSuccess");
        onSuccess.invoke();
    }
}
