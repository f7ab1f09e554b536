/*
 * Turns tracking actions into ScribeTrackingEvent objects and either queues them through
 * EventSender or posts them at once. createEvent drops untrackable names except for display and
 * startup-override actions. For each action it picks the previous and second tracking ids from
 * masterManager, and on a page change it also updates page state and adds b2b params. buildEvent
 * does the same for error events. Both paths copy the request data center into the helper's shared
 * field first, then call buildScribeEvent, which merges language params with caller params and
 * hands off to ScribeTrackingEventHelper. sendEvents posts a batch on the injected schedulers.
 */
package app.tracking.scribe;

import android.content.Context;

import d.a.tracking.EventMarker;
import d.a.tracking.LanguageParams;
import d.a.tracking.TrackingConfig;
import app.tracking.event3.EventBatch;
import app.tracking.event3.ScribeTrackingEvent;
import app.ar.util.HelperUtils;
import app.core.telemetry.AppTelemetryConfig;
import app.event.sender.EmptyEventsObserver;
import app.event.sender.Event;
import app.event.sender.EventSender;
import app.event.sender.OptionalValue;
import app.connectivity.ConnectivityProvider;
import app.locale.ScreenTracker;
import app.permission.primer.CustomerPreferences;
import app.tracking.TrackingAction;
import app.tracking.WfTrackingManager;
import com.eldaza.tracking.network.TrackingRequests;
import com.eldaza.tracking.workers.TrackingBackgroundWorker;
import debug.tracking.logging.ScribeTrackingLogStore;
import device.identity.DeviceIdentity;
import io.reactivex.Scheduler;
import logging.frontend.LogFrameworkStarter;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Should handle logic to occur on Scribe tracking events.
 *
 */
public class ScribeTrackingManager extends EventSender<ScribeTrackingEvent> {

    /**
     * These string levels are what the helper compares with the LoginStatusFlag payload value.
     */
    public static final String LOGGED_IN = "13";
    public static final String LOGGED_OUT = "0";

    private final Scheduler observeOn;
    private final Scheduler subscribeOn;
    private final TrackingRequests trackingRequests;
    private final EventMarker trackingLogging;
    private final TrackingConfig trackingConfig;
    private final ScribeTrackingEventHelper scribeTrackingEventHelper;
    private final CustomerPreferences customerStore;
    private final LanguageParams languageTrackingMap;
    private final Context context;
    private final TrackingBackgroundWorker trackingBackgroundWorker;
    private final ScribeUrlGenerator scribeUrlGenerator;
    private final TrackableEventNames trackableEventNames;
    private final ScreenTracker lastVisitedScreenProvider;
    private static final String TAG = "ScribeTrackingManager";

    public ScribeTrackingManager(WfTrackingManager trackingManager, Context context, TrackingRequests trackingRequests, TrackingConfig trackingConfig, LanguageParams languageTrackingMap, EventMarker trackingLogging, ScribeTrackingEventHelper scribeTrackingEventHelper, ScribeUrlGenerator scribeUrlGenerator, CustomerPreferences customerStore, Scheduler subscribeOn, Scheduler observeOn, TrackingBackgroundWorker trackingBackgroundWorker, ConnectivityProvider connectivityProvider, TrackableEventNames trackableEventNames, DeviceIdentity deviceIdentity, ScreenTracker lastVisitedScreenProvider) {
        // The trackingConfig is cast to AppTelemetryConfig to read the max event count and session
        // timeout, so any other TrackingConfig type throws ClassCastException here.
        super(trackingManager, ((AppTelemetryConfig) trackingConfig).getMaxEventCount(), ((AppTelemetryConfig) trackingConfig).getSessionTimeoutMillis(), connectivityProvider, deviceIdentity);
        this.context = context;
        this.trackingRequests = trackingRequests;
        this.trackingConfig = trackingConfig;
        this.languageTrackingMap = languageTrackingMap;
        this.trackingLogging = trackingLogging;
        this.scribeTrackingEventHelper = scribeTrackingEventHelper;
        this.scribeUrlGenerator = scribeUrlGenerator;
        this.customerStore = customerStore;
        this.subscribeOn = subscribeOn;
        this.observeOn = observeOn;
        this.trackingBackgroundWorker = trackingBackgroundWorker;
        this.trackableEventNames = trackableEventNames;
        this.lastVisitedScreenProvider = lastVisitedScreenProvider;
    }

    @Override
    public OptionalValue<ScribeTrackingEvent> buildEvent(String eventName, TrackingAction eventTrackingAction, String pageType, ScribeTrackingEvent previousEvent, String transactionId, String errorType, String errorDomain, Map<String, String> errorDetail) {
        ScribeTrackingEvent previousScribeEvent = (ScribeTrackingEvent) previousEvent;
        // With no previous event, the previous tracking id is null.
        String previousTrackingId = previousScribeEvent != null? previousScribeEvent.getEventId() : null;
        // The helper reads this shared field during buildScribeEvent, so it must be assigned
        // first.
        scribeTrackingEventHelper.requestDataCenter = masterManager.getRequestDataCenter();
        // The previous event id goes into the currentUrl position, and no params are passed, so
        // the event data holds only the language params.
        ScribeTrackingEvent event = buildScribeEvent(eventTrackingAction.toString(), pageType, null, transactionId, previousTrackingId, null);
        // Set error fields to event
        event.setErrorType(errorType);
        event.setErrorDomain(errorDomain);
        // A null errorDetail becomes an empty map, so the event never carries a null detail.
        if (errorDetail == null) {
            errorDetail = new HashMap<>();
        }
        event.setErrorDetail(errorDetail);

        addEvent(event);
        logEventDetails(event);
        ((ScribeTrackingLogStore) this.trackingLogging).logScribeTrackingEvent(eventName, scribeUrlGenerator.generateUrl(trackingConfig.getAppVersion(), pageType, event.getData()), event);
        return new OptionalValue<>(event);
    }

    @Override
    public OptionalValue<ScribeTrackingEvent> createEvent(String name, TrackingAction eventTrackingAction, String pageType, Map<String, String> initialParams, ScribeTrackingEvent previousEvent, String transactionId) {
        ScribeTrackingEvent previousScribeEvent = (ScribeTrackingEvent) previousEvent;
        OptionalValue<ScribeTrackingEvent> optionalValue;

        // A name that trackableEventNames rejects yields an OptionalValue holding null and builds
        // nothing, unless the action is DISPLAY or APP_STARTUP_OVERRIDE, which are always built.
        if ((TrackingAction.DISPLAY != eventTrackingAction && TrackingAction.APP_STARTUP_OVERRIDE != eventTrackingAction) && trackableEventNames.isNotTrackable(name)) {
            optionalValue = new OptionalValue<>(null);
        } else {
            String previousTrackingId = previousScribeEvent != null ? previousScribeEvent.getEventId() : null;
            String secondTrackingId = null;
            scribeTrackingEventHelper.requestDataCenter = masterManager.getRequestDataCenter();
            String eventType = name;

            // Actions without a case keep the previous event's id as previousTrackingId and no
            // second id.
            switch (eventTrackingAction) {
                case SCREEN_VIEW:
                    // The previous event id is replaced by masterManager.getLastErrorCode only
                    // once a page tracking id exists.
                    if (masterManager.getPageTrackingId() != null) {
                        previousTrackingId = masterManager.getLastErrorCode();
                    }
                    break;
                case APP_STARTUP_OVERRIDE:
                    // Only the app startup override event itself takes the current tracking id, and only once a page tracking id exists.
                    if(TrackingAction.APP_STARTUP_OVERRIDE.toString().equals(name)) {
                        if (masterManager.getPageTrackingId() != null) {
                            previousTrackingId = masterManager.getLastErrorCode();
                        }
                    }
                    break;
                // Both reads happen before masterManager.clear(): getLastErrorCode before
                // setCurrentPage, and getPageTrackingId after it. Both values therefore come from
                // the state before clearing.
                case PAGE_CHANGE:
                    previousTrackingId = masterManager.getLastErrorCode();
                    masterManager.setCurrentPage(pageType);
                    secondTrackingId = masterManager.getPageTrackingId();
                    masterManager.clear();

                    // A caller-supplied map is changed in place; a null one is replaced so the b2b
                    // keys can be added.
                    if (initialParams == null) {
                        initialParams = new HashMap<>();
                    }

                    if (masterManager.isB2b()) {
                        // The "" + concatenation turns each value into its string form, for
                        // example 3 becomes "3".
                        initialParams.put("b2bExperienceType", "" + masterManager.getB2bExperienceType());
                        initialParams.put("b2bVerticalId", "" + masterManager.getB2bVerticalId());
                    }

                    // b2bLevelName is added on every page change, whether or not the customer is
                    // b2b.
                    initialParams.put("b2bLevelName", trackingConfig.getApiKey());
                    if (pageType != null) {
                        lastVisitedScreenProvider.pushScreen(pageType);
                    }
                    LogFrameworkStarter.INSTANCE.logDebug(TAG, HelperUtils.concatFour("PageTimer - Scribe PageView TxID: ", transactionId, " for ", pageType), null, null);
                    // The helper later prefixes "PageView" with the environment name.
                    eventType = "PageView";
                    break;
            }

            // previousTrackingId fills the currentUrl slot and secondTrackingId the httpReferrer
            // slot of buildScribeEvent.
            ScribeTrackingEvent event = buildScribeEvent(eventType, pageType, initialParams, transactionId, previousTrackingId, secondTrackingId);

            // A PushDelivered event raised while the app is in the background skips the queue and
            // is posted at once as a one-item batch, with shutdown false.
            if ("PushDelivered".equals(name) && trackingBackgroundWorker.isInBackground()) {
                sendEvents(Collections.singletonList(event), false);
            } else {
                addEvent(event);
            }

            logEventDetails(event);
            ((ScribeTrackingLogStore) this.trackingLogging).logScribeTrackingEvent(name, scribeUrlGenerator.generateUrl(trackingConfig.getAppVersion(), pageType, event.getData()), event);
            optionalValue = new OptionalValue<>(event);
        }

        return optionalValue;
    }

    @Override
    public void sendEvents(List<ScribeTrackingEvent> eventsToSend, boolean shutdown) {
        EventBatch eventBatch = new EventBatch(eventsToSend);
        // The endpoint path is the configured app name followed by "/b.php". The request runs on
        // subscribeOn, and results are delivered on observeOn to an observer that receives the
        // same event list.
        this.trackingRequests.scribeTracking(this.trackingConfig.getAppName() + "/b.php", eventBatch)
                .subscribeOn(subscribeOn).observeOn(observeOn)
                .subscribe(new EmptyEventsObserver(this, eventsToSend));
    }

    public final ScribeTrackingEvent buildScribeEvent(String eventType, String pageType, Map<String, String> params, String transactionId, String currentUrl, String httpReferrer) {
        // Language params form the base; caller params with the same key overwrite them.
        HashMap<String, String> eventData = new HashMap<>(languageTrackingMap.buildLanguageParams());

        if (params != null) {
            eventData.putAll(params);
        }
        // The authentication level is LOGGED_IN or LOGGED_OUT, depending only on
        // customerStore.isCustomerLoggedIn.
        final ScribeTrackingCustomerValues authenticationInfo = new ScribeTrackingCustomerValues(masterManager.getCsnId(),
                masterManager.getCustomerId(),
                customerStore.isCustomerLoggedIn() ? ScribeTrackingManager.LOGGED_IN : ScribeTrackingManager.LOGGED_OUT, masterManager.getLibraGuid());
        final ScribeTrackingPushValues trackingFlags = new ScribeTrackingPushValues(masterManager.getPushToken(), this.trackingConfig.getMaxRetries(), this.trackingConfig.getBatchSize(),
                this.trackingConfig.getStoreId());
        // The event type is resolved here, so a PageView gets its environment prefix before the
        // event is built.
        final TrackingParams productImageData = new TrackingParams(scribeTrackingEventHelper.resolveEventType(eventType), pageType, currentUrl, transactionId, httpReferrer, eventData, masterManager.getSessionId());
        return scribeTrackingEventHelper.createScribeEvent(context, productImageData, authenticationInfo, trackingFlags);
    }

    public final void logEventDetails(ScribeTrackingEvent event) {
        StringBuilder logMessage = new StringBuilder();

        logMessage.append(event.getEventType())
                .append(" / ")
                .append(event.getEventId())
                .append(" / ");

        // A null data map throws NullPointerException here.
        for (Map.Entry<String, String> entry : event.getData().entrySet()) {

            logMessage.append(" / ")
                    .append(entry.getKey())
                    .append("-")
                    .append(entry.getValue())
            ;
        }

        LogFrameworkStarter.INSTANCE.logDebug(TAG, logMessage.toString(), null, null);
    }
}
