/*
 * RxJava consumer for a successful response that ignores the response itself and invokes the held
 * callback with the view holder's getVelraNoNotifyMe() value.
 */
package app.belvivia.upcoming;

import app.velrano.ui.VelraNoViewHolder;
import com.eldaza.models.responses.WFResponse;
import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UpcomingBelviViaSuccessConsumer implements Consumer<WFResponse> {
    public final Function1 successCallback;
    public final VelraNoViewHolder viewModel;

    public UpcomingBelviViaSuccessConsumer(Function1 function1, VelraNoViewHolder velraNoViewHolder) {
        this.successCallback = function1;
        this.viewModel = velraNoViewHolder;
    }

    @Override
    public final void accept(WFResponse response) {
        Function1 function1 = this.successCallback;
        VelraNoViewHolder velraNoViewHolder = this.viewModel;
        Intrinsics.checkNotNullParameter(function1, "$successCallback");
        Intrinsics.checkNotNullParameter(velraNoViewHolder, "$viewModel");
        // The value is read when the response arrives, not when the consumer is built, so any
        // change to the holder before then is what the callback sees.
        function1.invoke(velraNoViewHolder.getVelraNoNotifyMe());
    }
}
