package app.auth;

public final class SchedulerTransformer implements l2.b.a0 {
    public final l2.b.u subscribeOn;
    public final l2.b.u observeOn;

    public SchedulerTransformer(l2.b.u subscribeOn, l2.b.u observeOn) {
        this.subscribeOn = subscribeOn;
        this.observeOn = observeOn;
    }

    @Override
    public final l2.b.z a(l2.b.v observable) {
        l2.b.u subscribeScheduler = this.subscribeOn;
        l2.b.u observeScheduler = this.observeOn;
        // Drops responses without a body, unwraps the body and turns the result back into a single
        return new l2.b.e0.e.c.l<>(observable.k(ResponseContentFilter.INSTANCE).c(ResponseAuthExtractor.INSTANCE).g(subscribeScheduler).d(observeScheduler), null);
    }
}
