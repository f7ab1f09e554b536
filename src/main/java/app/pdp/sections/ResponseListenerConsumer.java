/*
 * RxJava consumer that forwards each PDPProductDataModel to the Kotlin listener function it holds.
 */
package app.pdp.sections;

import app.pdp.model.PDPProductDataModel;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ResponseListenerConsumer implements Consumer {
    public final Function1 $listener;

    public ResponseListenerConsumer(Function1 function1) {
        this.$listener = function1;
    }

    @Override
    public final void accept(Object o) {
        // An item of any other type fails this cast before the listener runs.
        PDPProductDataModel response = (PDPProductDataModel) o;
        this.$listener.invoke(response);
    }
}
