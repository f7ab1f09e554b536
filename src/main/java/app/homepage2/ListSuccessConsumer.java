/*
 * Hands each emitted List to the stored callback after checking that neither the callback nor the
 * list is null, so the callback never sees null.
 */
package app.homepage2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class ListSuccessConsumer implements Consumer {
    public final Function1 onSuccess;

    public ListSuccessConsumer(Function1 onSuccess) {
        this.onSuccess = onSuccess;
    }

    @Override
    public final void accept(Object obj) {
        Function1 callback = this.onSuccess;
        // Only the List type is checked here; the element types are not.
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(callback, "$onSuccess");
        Intrinsics.checkNotNullExpressionValue(list, "it");
        callback.invoke(list);
    }
}
