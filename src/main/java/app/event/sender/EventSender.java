/*
 * Holds tracking events in an in-memory queue and sends them in batches through a subclass's
 * sendEvents. Events are built asynchronously on a caller-given scheduler; each non-empty result
 * becomes lastEvent, whose id is the fallback referrer and which is passed to the next build as
 * the previous event. startTimer schedules a repeating task that, while connected, sends up to
 * maxEventsToSend queued events; stopTimer ends it, and resetTimer must run before startTimer can
 * schedule again. The response observers reach the queue and log tag through the static accessors.
 */
package app.event.sender;

import android.annotation.SuppressLint;

import com.eldaza.errors.wrapped.UnexpectedException;

import app.connectivity.ConnectivityProvider;
import app.tracking.TrackingAction;
import app.tracking.queue.EventQueue;
import app.tracking.queue.InMemoryEventQueue;
import device.identity.DeviceIdentity;
import logging.frontend.LogFrameworkStarter;

import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Callable;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.single.SingleFromCallable;
import io.reactivex.internal.operators.single.SingleJust;
import io.reactivex.Scheduler;

public abstract class EventSender<T extends Event> {
    private static final String PACKAGE_NAME = EventSender.class.getPackage().getName();
    private static final String TAG = "k";
    private final ConnectivityProvider connectivityProvider;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final DeviceIdentity deviceInfoUtil;
    /**
     * The observers in this package remove a batch from this queue only after a successful
     * response.
     */
    private final EventQueue<T> dataManager;
    private final int maxEventsToSend;
    /**
     * Most recent non-empty event built by either queue method, set from their scheduler
     * callbacks.
     */
    private T lastEvent;
    public MasterManager masterManager;
    private final long sendIntervalInMilliseconds;
    private Timer sendTimer;
    /**
     * Keeps a second repeating task off the same Timer; only resetTimer clears it.
     */
    private boolean timerStarted;

    public EventSender(MasterManager masterManager, int maxEventsToSend, long sendIntervalInMilliseconds, ConnectivityProvider connectivityProvider, DeviceIdentity deviceInfoUtil) {
        this.masterManager = masterManager;
        this.maxEventsToSend = maxEventsToSend;
        this.sendIntervalInMilliseconds = sendIntervalInMilliseconds;
        this.dataManager = new InMemoryEventQueue<>();
        this.connectivityProvider = connectivityProvider;
        this.deviceInfoUtil = deviceInfoUtil;
        this.sendTimer = new Timer();
    }

    public static ConnectivityProvider getConnectivityProvider(EventSender eventSender) {
        return eventSender.connectivityProvider;
    }

    /**
     * Takes up to maxEventsToSend events and hands them to sendEvents unforced; an empty queue
     * sends nothing.
     */
    public static <T extends Event> void sendPendingEvents(EventSender<T> eventSender) {
        List<T> peekEvents = eventSender.dataManager.peekEvents(eventSender.maxEventsToSend);
        if (!peekEvents.isEmpty()) {
            eventSender.sendEvents(peekEvents, false);
        }
    }

    public static String getTag() {
        return TAG;
    }

    public static String getPackageName() {
        return PACKAGE_NAME;
    }

    public static EventQueue getDataManager(EventSender eventSender) {
        return eventSender.dataManager;
    }

    public abstract OptionalValue<T> createEvent(String name, TrackingAction trackingAction, String referrer, Map<String, String> parameters, T previousEvent, String extra);

    public void addEvent(T event) {
        this.dataManager.addEvent(event);
    }

    public String getLastEventId() {
        T lastEvent = this.lastEvent;
        if (lastEvent != null) {
            return lastEvent.getEventId();
        }
        return null;
    }

    public OptionalValue<T> buildEventForLast(String name, TrackingAction trackingAction, String referrer, String errorType, String errorMessage, String errorDetails, Map<String, String> parameters) {
        // An explicit referrer wins, then the last event's id, else null; unlike prepareEvent, a
        // DISPLAY action gets no special referrer.
        String resolvedReferrer = (referrer != null || this.lastEvent == null) ? referrer : this.lastEvent.getEventId();
        return buildEvent(name, trackingAction, resolvedReferrer, this.lastEvent, errorType, errorMessage, errorDetails, parameters);
    }

    /**
     * Resolves the referrer in order: the given one; for a DISPLAY action, the event's own name;
     * then the last event's id; else null. For example, name "Home" with DISPLAY and no referrer
     * gets referrer "Home".
     */
    public OptionalValue<T> prepareEvent(String name, TrackingAction trackingAction, String referrer, Map<String, String> parameters, String extra) {
        if (referrer == null && TrackingAction.DISPLAY.equals(trackingAction)) {
            referrer = name;
        }
        if (referrer == null) {
            T lastEvent = this.lastEvent;
            if (lastEvent != null) {
                referrer = lastEvent.getEventId();
            }
        }
        return createEvent(name, trackingAction, referrer, parameters, this.lastEvent, extra);
    }

    @SuppressLint({"RxLeakedSubscription", "CheckResult"})
    public void queueEventAsync(String name, TrackingAction trackingAction, String referrer, Scheduler scheduler, String errorType, String errorMessage, String errorDetails, Map<String, String> parameters) {
        startTimer();
        Callable<OptionalValue<T>> callable = () -> buildEventForLast(name, trackingAction, referrer, errorType, errorMessage, errorDetails, parameters);
        // Building and the lastEvent update both run on the given scheduler; an empty result
        // leaves lastEvent unchanged, and a failure is only logged.
        this.compositeDisposable.add(new SingleFromCallable<>(callable).observeOn(scheduler).subscribeOn(scheduler).subscribe(optionalValue -> {
            if (!optionalValue.isEmpty()) {
                this.lastEvent = optionalValue.get();
            }
        }, throwable -> {
            UnexpectedException unexpectedException = new UnexpectedException(TAG, "queueErrorEvent failed", throwable);
            LogFrameworkStarter.INSTANCE.logError(TAG, "queueErrorEvent failed", unexpectedException, null);
        }));
    }

    /**
     * In this class every call returns an empty value, so queueEventAsync keeps the current
     * lastEvent unless a subclass overrides it.
     */
    public OptionalValue<T> buildEvent(String name, TrackingAction trackingAction, String referrer, T previousEvent, String errorType, String errorMessage, String errorDetails, Map<String, String> parameters) {
        return new OptionalValue<>(null);
    }

    @SuppressLint({"RxLeakedSubscription", "CheckResult"})
    public void queueEventWithDeviceInfo(String name, TrackingAction trackingAction, String referrer, Map<String, String> parameters, Scheduler scheduler, String extra) {
        startTimer();
        // An error from getIdfaObservable becomes an empty string so the event is still built;
        // later failures in the chain are logged as warnings.
        this.compositeDisposable.add(this.deviceInfoUtil.getIdfaObservable().onErrorResumeNext(Functions.justFunction(new SingleJust<>(""))).subscribeOn(scheduler).flatMap(new EventQueueFunction(this, name, trackingAction, referrer, parameters, extra, scheduler)).observeOn(scheduler).subscribeOn(scheduler).subscribe(result -> {
            OptionalValue optionalValue = (OptionalValue) result;
            if (!optionalValue.isEmpty()) {
                this.lastEvent = (T) optionalValue.get();
            }
        }, throwable -> {
            UnexpectedException unexpectedException = new UnexpectedException(TAG, "queueEvent failed", (Throwable) throwable);
            LogFrameworkStarter.INSTANCE.logWarning(TAG, "queueEvent failed", unexpectedException, null);
        }));
    }

    /**
     * Acts only after stopTimer has nulled the timer, making a fresh Timer and clearing
     * timerStarted; a running timer is left as is.
     */
    public void resetTimer() {
        if (this.sendTimer == null) {
            this.sendTimer = new Timer();
            this.timerStarted = false;
        }
    }

    public abstract void sendEvents(List<T> events, boolean force);

    public final void startTimer() {
        Timer sendTimer = this.sendTimer;
        // Needs a live timer, no task yet scheduled and a positive interval. The first run is
        // immediate, then it repeats every interval on the Timer's thread, skipping runs while
        // offline.
        if (sendTimer != null && !this.timerStarted && this.sendIntervalInMilliseconds > 0) {
            sendTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (getConnectivityProvider(EventSender.this).isConnected()) {
                        sendPendingEvents(EventSender.this);
                    }
                }
            }, 0, this.sendIntervalInMilliseconds);
            this.timerStarted = true;
        }
    }

    /**
     * A cancelled Timer cannot schedule again, so it is dropped here along with pending
     * event-building subscriptions.
     */
    public void stopTimer() {
        Timer timer = this.sendTimer;
        if (timer != null) {
            timer.cancel();
            this.sendTimer = null;
            this.compositeDisposable.clear();
        }
    }
}
