/*
 * Forwards each emitted BasketDropdownDataModel to the stored one-argument callback, after
 * checking that both are non-null.
 */
package app.homepage2;

import app.cards.model.BasketDropdownDataModel;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class BasketSuccessConsumer implements Consumer {
    public final Function1 onSuccess;

    public BasketSuccessConsumer(Function1 onSuccess) {
        this.onSuccess = onSuccess;
    }

    @Override
    public final void accept(Object obj) {
        Function1 callback = this.onSuccess;
        BasketDropdownDataModel model = (BasketDropdownDataModel) obj;
        Intrinsics.checkNotNullParameter(callback, "$onSuccess");
        // A null item throws NullPointerException here, so the callback never receives null.
        Intrinsics.checkNotNullExpressionValue(model, "it");
        callback.invoke(model);
    }
}
