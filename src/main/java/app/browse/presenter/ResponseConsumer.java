/*
 * Adapts a Kotlin function to an RxJava Consumer by passing each emitted WFResponse to it.
 */
package app.browse.presenter;

import com.eldaza.models.responses.WFResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final class ResponseConsumer implements Consumer {
    public final Function1 responseAction;

    public ResponseConsumer(Function1 responseAction) {
        this.responseAction = responseAction;
    }

    @Override
    public final void accept(Object o) {
        Function1 responseAction = this.responseAction;
        // A non-WFResponse item fails this cast and a null one fails the not-null check, both
        // before the function runs.
        WFResponse it = (WFResponse) o;
        Intrinsics.checkNotNullParameter(responseAction, "$responseAction");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // The function's return value is discarded.
        responseAction.invoke(it);
    }
}
