/*
 * Builds Scribe SPV3 events from tracking calls and sends them to the tracking endpoint, either
 * one at a time or through the base class queue. trackEvent skips REVENUE, DISPLAY, TIMING and
 * SponsoredProductImpression actions. For every other action it fills in ids from masterManager, a
 * formatted timestamp, the previous event's URL and a generated relative URL. Events whose
 * tracking object is on the manager's urgent list go straight to sendEvents, others go to
 * addEvent, and each built event is also written to the log store. sendEvents wraps a list in a
 * TimestampedBatch and posts it through trackingRequests, passing an EventsResponseObserver that
 * is given this sender and the same events.
 */
package app.tracking.scribe2;

import com.eldaza.tracking.network.TrackingRequests;

import app.tracking.scribe.ScribeUrlGenerator;
import app.tracking.TrackingAction;
import app.tracking.TrackingMasterManager;
import app.event.sender.OptionalValue;
import app.event.sender.EventSender;
import app.event.sender.EventsResponseObserver;
import d.a.tracking.LanguageParams;
import app.trackingcore.TrackingConfig;
import d.a.tracking.EventMarker;
import l2.b.u;
import app.tracking.event3.ScribeSpvEvent;
import app.tracking.event3.TimestampedBatch;
import app.connectivity.ConnectivityProvider;
import device.identity.DeviceIdentity;
import app.core.telemetry.AppTelemetryConfig;
import app.network.error.params.CommonTrackingParams;
import logging.frontend.LogFrameworkStarter;
import debug.tracking.logging.ScribeTrackingLogStore;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ScribeSpv3Tracker extends EventSender<ScribeSpvEvent> {

    private static final String SPV3_EVENT_STRING = "1";
    /**
     * Formatted with Locale.ENGLISH and the default time zone, ending with a numeric offset such
     * as +0100.
     */
    private static final String EVENT_DATE_PATTERN = "yyyy-MM-dd HH:mm:ss Z";
    /**
     * Event type for every built action except IN_VIEW, which uses the action's own name instead.
     */
    private static final String WEB_ACTION_EVENT_TYPE = "WebAction";

    private final TrackingRequests trackingRequests;
    private final TrackingConfig trackingConfig;
    private final LanguageParams languageTrackingMap;
    private final EventMarker trackingLogging;
    private final ScribeUrlGenerator scribeUrlGenerator;
    private final u subscribeOn;
    private final u observeOn;

    public ScribeSpv3Tracker(TrackingMasterManager trackingMasterManager, TrackingRequests trackingRequests,
                             TrackingConfig trackingConfig, LanguageParams languageTrackingMap, EventMarker trackingLogging,
                             ScribeUrlGenerator scribeUrlGenerator, u subscribeOn, u observeOn,
                             ConnectivityProvider connectivityProvider, DeviceIdentity deviceIdentifier) {
        // trackingConfig must be an AppTelemetryConfig, because the batch size and send interval
        // are read through a cast before any field is set. Any other TrackingConfig throws
        // ClassCastException here.
        super(trackingMasterManager, ((AppTelemetryConfig) trackingConfig).getMaxEventsToSend(),
                ((AppTelemetryConfig) trackingConfig).getSendInterval(), connectivityProvider, deviceIdentifier);
        this.trackingRequests = trackingRequests;
        this.trackingConfig = trackingConfig;
        this.languageTrackingMap = languageTrackingMap;
        this.trackingLogging = trackingLogging;
        this.scribeUrlGenerator = scribeUrlGenerator;
        this.subscribeOn = subscribeOn;
        this.observeOn = observeOn;
    }

    /**
     * Always returns an OptionalValue wrapping null. The built event is passed to sendEvents or
     * addEvent rather than returned.
     */
    @Override
    public OptionalValue trackEvent(String trackingObject, TrackingAction action,
                                    String pageType, Map<String, String> actionData, ScribeSpvEvent previousEvent,
                                    String transactionId) {
        ScribeSpvEvent event;
        // Skipped actions build no event and write nothing to the log store.
        if (TrackingAction.REVENUE == action) {
            // ignoring revenue spv3 tracking
        } else if (TrackingAction.DISPLAY == action) {
            //ignoring display spv3 tracking
        } else if (TrackingAction.TIMING == action) {
            //ignore TIMING events
        } else if ("SponsoredProductImpression".equals(action.toString())) {
            //ignore SponsoredProductImpression events
        } else {
            event = new ScribeSpvEvent();
            if (action.equals(TrackingAction.IN_VIEW)) {
                event.setEvent(action.toString());
                if (actionData != null) {
                    List<Integer> positionNumbers = new LinkedList<>();
                    String positionNumbersStringFromActionData = actionData.get("positionNumbers");
                    String clickLocationsStringFromActionData = actionData.get("clickLocations");
                    String objectsStringFromActionData = actionData.get("objects");
                    try {
                        // All three strings must be present and non-empty, or the event keeps no
                        // position data. Example: "3,7" gives positions [3, 7]. A non-number such
                        // as "3,x" throws inside the try and is logged, leaving the event without
                        // positions, click locations or objects, and the event is still sent.
                        if (positionNumbersStringFromActionData != null && !positionNumbersStringFromActionData.isEmpty()
                                && clickLocationsStringFromActionData != null && !clickLocationsStringFromActionData.isEmpty()
                                && objectsStringFromActionData != null && !objectsStringFromActionData.isEmpty()) {
                            String[] positionNumbersStringArray = positionNumbersStringFromActionData.split(",");
                            for (String positionNumber : positionNumbersStringArray) {
                                positionNumbers.add(Integer.valueOf(positionNumber));
                            }
                            List<String> clickLocationsStringArray = Arrays.asList(clickLocationsStringFromActionData.split(","));
                            // split drops trailing empty strings, so input made only of commas,
                            // such as ",", yields no entries and leaves the fields unset.
                            if (!positionNumbers.isEmpty() && !clickLocationsStringArray.isEmpty()) {
                                event.setClickLocations(clickLocationsStringArray);
                                event.setPositionNumbers(positionNumbers);
                                event.setObjects(objectsStringFromActionData);
                            }
                        }
                    } catch (Exception e) {
                        LogFrameworkStarter.INSTANCE.logException(ScribeSpv3Tracker.class.getName(), "Was not able to parse InViewTracking", e, null);
                    }
                }
            } else {
                event.setEvent(WEB_ACTION_EVENT_TYPE);
            }
            // The store id comes from the configured base URL. The ids below are read from
            // masterManager at the moment the event is built.
            event.setStoreId(trackingConfig.getBaseUrl());
            event.setCsnId(masterManager.getCsnId());
            event.setSessionId(masterManager.getSessionId());
            event.setDeviceId(masterManager.getDeviceId());
            event.setLibraGuId(masterManager.getLibraGuId());
            event.setCustomerSeed(masterManager.getCustomerSeed());
            event.setDeviceSeed(masterManager.getDeviceSeed());
            event.setEventTime(
                    new SimpleDateFormat(EVENT_DATE_PATTERN, Locale.ENGLISH)
                            .format(Calendar.getInstance().getTime())
            );
            // Links this event to the previous one through its relative URL. Without a previous
            // event, the previous URL stays unset.
            if (previousEvent != null) {
                event.setPreviousUrl(previousEvent.getRelativeUrl());
            }
            // Order matters. Common params are added after actionData, so they win on duplicate
            // keys. The URL is built before the language params are added, so those params reach
            // actionData but not the URL.
            Map<String, String> params = new HashMap<>();
            if (actionData != null) {
                params.putAll(actionData);
            }
            params.putAll(CommonTrackingParams.getParams());
            event.setRelativeUrl(scribeUrlGenerator.buildUrl(trackingConfig.getAppVersion(), pageType, params));
            event.setActionName(trackingObject);
            event.setActionType(action.toString());
            event.setTransactionId(transactionId);
            event.setSpv3Event(SPV3_EVENT_STRING);
            // OTHER actions report OTHER as their page type instead of the given pageType.
            event.setPageType(action.equals(TrackingAction.OTHER) ? TrackingAction.OTHER.toString() : pageType);
            params.putAll(languageTrackingMap.buildLanguageParams());
            event.setActionData(params);

            // events whose tracking object is listed by the manager are sent right away
            boolean urgent = false;
            // Linear scan over the manager's urgent names; the first exact, case-sensitive match
            // marks the event urgent.
            for (String name : masterManager.getUrgentEventNames()) {
                if (name.equals(trackingObject)) {
                    urgent = true;
                    break;
                }
            }
            // Urgent events are posted at once as a one-element batch with isUrgent true; the rest
            // go through the base class's addEvent.
            if (urgent) {
                sendEvents(Collections.singletonList(event), true);
            } else {
                addEvent(event);
            }
            ((ScribeTrackingLogStore) trackingLogging).logScribeEvent(trackingObject, event);
        }

        return new OptionalValue<>(null);
    }

    @Override
    public void sendEvents(List events, boolean isUrgent) {
        // Every list, urgent or not, is posted as one TimestampedBatch to the app name plus
        // "/b.php", e.g. "shop/b.php" for an app named shop.
        TimestampedBatch timestampedBatch = new TimestampedBatch(events);
        String requestPath = trackingConfig.getAppName() + "/b.php";
        // The request is chained with the subscribeOn and observeOn fields and finished with an
        // EventsResponseObserver that gets this sender and the same events list.
        trackingRequests.scribeSPV3Tracking(requestPath, timestampedBatch)
                .v(subscribeOn)
                .q(observeOn)
                .a(new EventsResponseObserver(this, events));
    }

}
