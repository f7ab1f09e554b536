/*
 * Finishes a batch send whose response body is ignored. Success removes exactly the sent events
 * from the sender's queue; an error is wrapped and logged but removes nothing, so those events
 * stay queued for a later send.
 */
package app.event.sender;

import com.eldaza.errors.AbstractErrorWrapper;

import app.errors.network.NetworkErrorMapper;
import logging.frontend.LogFrameworkStarter;

import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.SingleObserver;

import okhttp3.ResponseBody;

public class EmptyEventsObserver implements SingleObserver<ResponseBody> {
    public final List<? extends Event> events;
    public final EventSender eventSender;

    public EmptyEventsObserver(EventSender eventSender, List<? extends Event> events) {
        this.eventSender = eventSender;
        this.events = events;
    }

    @Override
    public void onSuccess(ResponseBody responseBody) {
        EventSender.getDataManager(this.eventSender).removeEvents(this.events);
    }

    @Override
    public void onError(Throwable throwable) {
        AbstractErrorWrapper wrapError = NetworkErrorMapper.wrapError(EventSender.getTag(), EventSender.getPackageName(), "emptyResponseObserver failed", throwable);
        LogFrameworkStarter.INSTANCE.logError(EventSender.getTag(), "emptyResponseObserver failed", wrapError, null);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }
}
