package app.event.sender;

import app.tracking.TrackingAction;

import java.util.Map;
import java.util.concurrent.Callable;

import l2.b.d0.n;
import l2.b.e0.e.f.o;
import l2.b.u;

/**
 * Builds one event per incoming value through EventSender.prepareEvent. The incoming value itself
 * is ignored; only the captured fields are used.
 */
public final class EventQueueFunction implements n {
    public final EventSender eventSender;
    public final String name;
    public final TrackingAction trackingAction;
    public final String referrer;
    public final Map parameters;
    public final String extra;
    public final u scheduler;

    public EventQueueFunction(EventSender eventSender, String name, TrackingAction trackingAction, String referrer, Map parameters, String extra, u scheduler) {
        this.eventSender = eventSender;
        this.name = name;
        this.trackingAction = trackingAction;
        this.referrer = referrer;
        this.parameters = parameters;
        this.extra = extra;
        this.scheduler = scheduler;
    }

    @Override
    public final Object apply(Object obj) {
        EventSender eventSender = this.eventSender;
        String name = this.name;
        TrackingAction trackingAction = this.trackingAction;
        String referrer = this.referrer;
        Map parameters = this.parameters;
        String extra = this.extra;
        u scheduler = this.scheduler;
        // The callable defers prepareEvent until the returned stream runs, so the referrer lookup
        // sees lastEvent as it is then, not at construction.
        Callable callable = () -> eventSender.prepareEvent(name, trackingAction, referrer, parameters, extra);
        return new o<>(callable).q(scheduler).v(scheduler);
    }
}
