/*
 * Turns each value from the device-info stream into a deferred event build for EventSender. apply
 * ignores its argument and returns a Single that calls prepareEvent with the arguments captured at
 * construction, running on the captured scheduler.
 */
package app.event.sender;

import app.tracking.TrackingAction;

import java.util.Map;
import java.util.concurrent.Callable;

import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleFromCallable;
import io.reactivex.Scheduler;

public final class EventQueueFunction implements Function {
    public final EventSender eventSender;
    public final String name;
    public final TrackingAction trackingAction;
    public final String referrer;
    public final Map parameters;
    public final String extra;
    public final Scheduler scheduler;

    public EventQueueFunction(EventSender eventSender, String name, TrackingAction trackingAction, String referrer, Map parameters, String extra, Scheduler scheduler) {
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
        Scheduler scheduler = this.scheduler;
        Callable callable = () -> eventSender.prepareEvent(name, trackingAction, referrer, parameters, extra);
        return new SingleFromCallable<>(callable).observeOn(scheduler).subscribeOn(scheduler);
    }
}
