/*
 * Reusable Single transformer that turns a WFResponse of SmsEnrollmentResponse into the bare
 * response, using the two schedulers given at construction. The chain subscribes upstream on the
 * first scheduler and delivers results on the second.
 */
package app.auth;

import app.network.response.SmsEnrollmentResponse;
import com.eldaza.models.responses.WFResponse;

public final class SchedulerTransformer implements io.reactivex.SingleTransformer<WFResponse<SmsEnrollmentResponse>, SmsEnrollmentResponse> {
    public final io.reactivex.Scheduler subscribeOn;
    public final io.reactivex.Scheduler observeOn;

    public SchedulerTransformer(io.reactivex.Scheduler subscribeOn, io.reactivex.Scheduler observeOn) {
        this.subscribeOn = subscribeOn;
        this.observeOn = observeOn;
    }

    /**
     * Because filtering comes before map, ResponseAuthExtractor never gets a null body. A
     * body-less response empties the Maybe, and toSingle() then fails with NoSuchElementException
     * instead of emitting.
     */
    @Override
    public final io.reactivex.SingleSource<SmsEnrollmentResponse> apply(io.reactivex.Single<WFResponse<SmsEnrollmentResponse>> observable) {
        io.reactivex.Scheduler subscribeScheduler = this.subscribeOn;
        io.reactivex.Scheduler observeScheduler = this.observeOn;
        // Drops responses without a body, unwraps the body and turns the result back into a single
        return observable.filter(ResponseContentFilter.INSTANCE).map(ResponseAuthExtractor.INSTANCE).subscribeOn(subscribeScheduler).observeOn(observeScheduler).toSingle();
    }
}
