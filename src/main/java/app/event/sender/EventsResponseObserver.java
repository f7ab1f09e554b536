/*
 * Finishes a batch send answered with a response model. On success the exact events that were sent
 * are removed from the sender's queue; on error the failure is wrapped and logged and nothing is
 * removed, so the batch is still queued for a later send.
 */
package app.event.sender;

import com.eldaza.errors.AbstractErrorWrapper;
import com.eldaza.models.responses.WFResponse;

import app.errors.network.NetworkErrorMapper;
import logging.frontend.LogFrameworkStarter;

import java.util.List;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class EventsResponseObserver implements SingleObserver<WFResponse> {
    public final List<? extends Event> events;
    public final EventSender eventSender;

    public EventsResponseObserver(EventSender eventSender, List<? extends Event> events) {
        this.eventSender = eventSender;
        this.events = events;
    }

    @Override
    public void onSuccess(WFResponse response) {
        EventSender.getDataManager(this.eventSender).removeEvents(this.events);
    }

    @Override
    public void onError(Throwable throwable) {
        AbstractErrorWrapper wrapError = NetworkErrorMapper.wrapError(EventSender.getTag(), EventSender.getPackageName(), "responseObserver failed", throwable);
        LogFrameworkStarter.INSTANCE.logError(EventSender.getTag(), "responseObserver failed", wrapError, null);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }
}
