/*
 * RxJava consumer that calls the stored callback with the UpcomingSale captured at construction
 * whenever a response arrives.
 */
package app.syridor;

import com.eldaza.models.responses.WFResponse;

import d.a.syridor.model.UpcomingSale;
import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class UpcomingSaleCallbackConsumer implements Consumer<WFResponse> {
    public final Function1 callback;
    public final UpcomingSale upcomingSale;

    public UpcomingSaleCallbackConsumer(Function1 callback, UpcomingSale upcomingSale) {
        this.callback = callback;
        this.upcomingSale = upcomingSale;
    }

    @Override
    public final void accept(WFResponse response) {
        // The response itself is ignored; only its arrival triggers the callback, which receives
        // the captured sale each time.
        this.callback.invoke(this.upcomingSale);
    }
}
