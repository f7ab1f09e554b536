/*
 * Collects page view data and transaction ids for one tracking session and fans each event out to
 * the registered EventSender instances. Values added through the click location, tracking name and
 * data setters build up in one pending map, which the next DISPLAY event merges into its payload
 * and then empties. The constructor creates one pending transaction id; getEventUrl hands it out
 * and clears it, and getTransactionId reports either that pending id or the last one handed out.
 * An event with an empty transaction id is logged instead of sent, and throws in dev builds.
 * Events whose category has been disabled are dropped without logging.
 */
package app.tracking;

import com.eldaza.errors.wrapped.UnexpectedException;

import app.tracking.scribe.ScribeTrackingManager;
import app.event.sender.EventSender;
import d.a.buildinfo.BuildConfigProvider;
import app.locale.CsnIdRepository;
import app.locale.CustomerIdRepository;
import device.identity.DeviceIdentity;
import logging.frontend.LogFrameworkStarter;
import d.a.tracking.IdGenerator;
import d.a.tracking.TrackingConfig;
import app.tracking.event3.CustomMetricsTag;
import app.tracking.common.params.CommonTrackingParams;
import io.reactivex.Scheduler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class TrackingSession implements WfTrackingManager {
    private static final String TAG = "h";
    /**
     * Static, so every instance created in the same class load shares this UUID; getSessionID and
     * getSessionId both return it.
     */
    private static final UUID SESSION_ID = UUID.randomUUID();
    private static final String ClickLocationKey = "ClickLocation";
    private static final String TrackingNameKey = "TrackingName";
    private static final String ERROR_INVALID_TXID = "TransactionID should be valid";
    private final IdGenerator transactionIdGenerator;
    private final TrackingConfig trackingConfig;
    private final BuildConfigProvider buildConfigProvider;
    private int b2bSelectedExperienceId;
    private Integer b2bVerticalId;
    /**
     * Last id returned by getEventUrl; it stays null until the first call, and getTransactionId
     * falls back to nextTransactionId while it is null.
     */
    private String currentTransactionId;
    private String customerSeed;
    private String deviceSeed;
    private String libraGuid;
    private String csnId;
    private Scheduler scheduler;
    /**
     * Kept in registration order. The same sender added twice receives every event twice, and
     * unregister removes only its first occurrence.
     */
    private List<EventSender<?>> trackingManagers;
    /**
     * Pending data for the next DISPLAY event, keyed by ClickLocation, TrackingName or any caller
     * key; trackEventWithPayload empties it when a DISPLAY event is tracked.
     */
    private HashMap<String, String> nextPageViewData;
    private DeviceIdentity deviceInfoUtil;
    private String requestDataCenter = null;
    /**
     * Filled by both addImmediateEventType and setEventNames with duplicates kept, and returned as
     * the same list object by getUrgentEventNames.
     */
    private List<String> immediateEventTypes;
    /**
     * Only ever grows; both send paths compare it with the event category, so a disabled name
     * stays disabled for this instance's lifetime.
     */
    private final Set<String> disabledEventNames = new HashSet<>();
    private String nextTransactionId;
    private String httpReferrer;
    private String deeplinkUrl;
    private String pushToken;
    private CustomerIdRepository customerIdProvider;
    /**
     * Read by isReady; initialize sets it to true and setTrackingEnabled can set it either way
     * later.
     */
    private boolean startupOverrideEnabled;
    private boolean isB2bCustomer;
    private String pageTrackingId;


    public TrackingSession(Scheduler scheduler,
                           DeviceIdentity deviceIdentity,
                           CsnIdRepository csnIdProvider,
                           CustomerIdRepository customerIdProvider,
                           IdGenerator idGenerator,
                           TrackingConfig trackingConfig,
                           BuildConfigProvider buildConfigProvider) {
        this.nextPageViewData = new HashMap<>();
        this.immediateEventTypes = new ArrayList<>();

        this.trackingManagers = new ArrayList<>();
        this.scheduler = scheduler;

        this.deviceInfoUtil = deviceIdentity;

        this.transactionIdGenerator = idGenerator;
        this.trackingConfig = trackingConfig;
        // nextTransactionId is still null here, so a fresh id is always generated. This keeps
        // getTransactionId non-null before the first getEventUrl.
        nextTransactionId = nextTransactionId == null ? transactionIdGenerator.generateId() : nextTransactionId;
        this.buildConfigProvider = buildConfigProvider;
        this.customerIdProvider = customerIdProvider;
        // Each emission replaces csnId, so getCsnId returns null until the first value arrives.
        // Errors are only logged, and later values are not received after an error.
        csnIdProvider.observeCsnId()
                .subscribe(
                        csnId -> this.csnId = csnId,
                        error -> {
                            LogFrameworkStarter.INSTANCE.logError(TAG, "error observing csnId", error, null);
                        }
                );

    }

    @Override
    public void trackAction(String customerSeed, String deviceSeed, String libraGuid) {
        this.customerSeed = customerSeed;
        this.deviceSeed = deviceSeed;
        this.libraGuid = libraGuid;
    }

    @Override
    public void addEventListener(EventSender<?> trackingManager) {
        trackingManagers.add(trackingManager);

    }

    @Override
    public void unregister(EventSender<?> trackingManager) {
        trackingManagers.remove(trackingManager);
    }

    @Override
    public void disableEvents(String[] eventNames) {
        // Arrays.asList throws NullPointerException for a null array; duplicate names collapse in
        // the set.
        disabledEventNames.addAll(Arrays.asList(eventNames));
    }

    @Override
    public void trackWithPayload(String clickLocation, Map<String, String> aggregatedData) {
        // The click location is written before the aggregated entries, so an aggregatedData entry
        // keyed "ClickLocation" replaces it. The interface's payload may be null (its callers pass
        // null for a click with no data): then only the click location is written.
        nextPageViewData.put(ClickLocationKey, clickLocation);
        if (aggregatedData == null) return;
        for (Map.Entry<String, String> entry : aggregatedData.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            nextPageViewData.put(key, value);
        }
    }

    @Override
    public void setOptedIn(boolean isB2bCustomer) {
        this.isB2bCustomer = isB2bCustomer;
    }

    @Override
    public void trackSimpleAction(String clickLocationKey, String clickLocationValue) {
        // Both branches store clickLocationValue under the same key, since the first runs only
        // when the key already equals ClickLocation. A null key throws NullPointerException from
        // equals.
        if (clickLocationKey.equals(ClickLocationKey)) {
            nextPageViewData.put(ClickLocationKey, clickLocationValue);
        } else {
            nextPageViewData.put(clickLocationKey, clickLocationValue);
        }
    }

    @Override
    public int getB2bExperienceType() {
        return b2bSelectedExperienceId;
    }

    @Override
    public void clear() {
        // Only deeplinkUrl is reset; pending page view data, ids and seeds are kept.
        this.deeplinkUrl = null;
    }

    @Override
    public String getCustomerSeed() {
        return customerSeed;
    }

    @Override
    public void setClickLocation(String clickLocation) {
        this.nextPageViewData.put(ClickLocationKey, clickLocation);

    }

    @Override
    public String getTrackingName() {
        return nextPageViewData.get(TrackingNameKey);
    }

    @Override
    public void setTrackingName(String trackingName) {
        // Removing rather than storing null means the next DISPLAY payload has no TrackingName
        // entry at all.
        if (trackingName == null) {
            nextPageViewData.remove(TrackingNameKey);
        } else {
            nextPageViewData.put(TrackingNameKey, trackingName);
        }
    }

    @Override
    public String getLastTrackingName() {
        // Reads the pending map, so this returns null once a DISPLAY event has cleared it.
        return getTrackingName();
    }

    @Override
    public void addData(String key, String value) {
        nextPageViewData.put(key, value);
    }

    @Override
    public void addImmediateEventType(String immediateEventType) {
        this.immediateEventTypes.add(immediateEventType);
    }

    @Override
    public String getPreviousScreenName() {
        return httpReferrer;
    }

    @Override
    public void setSessionId(String deeplinkUrl) {
        // The value is returned by getCurrentUrl; getSessionId returns SESSION_ID and ignores it.
        this.deeplinkUrl = deeplinkUrl;
    }

    @Override
    public String getClickLocation() {
        return nextPageViewData.get(ClickLocationKey);
    }

    @Override
    public void track(String eventName, TrackingAction eventType, String screenName, String transactionId) {
        trackEventWithPayload(eventName, eventType, screenName, null, transactionId);
    }

    @Override
    public void track(String eventName, TrackingAction eventType, String screenName,
                      Map<String, String> payload, String transactionId) {
        trackEventWithPayload(eventName, eventType, screenName, payload, transactionId);
    }

    @Override
    public void trackEventWithPayload(final String eventCategory, final TrackingAction trackingEvent,
                           final String screenName, final Map<String, String> dataMap, String transactionId) {
        Map<String, String> dataMapToSend = dataMap;
        // Display events carry the pending page view data, which is then reset
        if (TrackingAction.DISPLAY.equals(trackingEvent)) {
            // The caller's map is copied, not changed. Pending entries are added second and win on
            // a key clash: dataMap {ClickLocation=a} with pending {ClickLocation=b} sends
            // ClickLocation=b.
            dataMapToSend = dataMap != null ? new HashMap<>(dataMap) : new HashMap<>();
            dataMapToSend.putAll(nextPageViewData);
            // The map is cleared before the checks below, so pending data is lost even when the
            // event is then dropped for an empty id or a disabled category.
            nextPageViewData.clear();
        }
        // A null transactionId throws NullPointerException here. For non-DISPLAY events
        // dataMapToSend is the caller's map, which may be null.
        if (transactionId.isEmpty()) {
            UnexpectedException throwable = new UnexpectedException(TAG, "Missing transactionId",
                    new Throwable("Missing transactionID for eventName:" + eventCategory +
                            " eventType:" + trackingEvent +
                            " screenName:" + screenName));

            LogFrameworkStarter.INSTANCE.logError(TAG, "Missing transactionId", throwable, null);

            // In other builds the event is not sent and tracking continues.
            if (buildConfigProvider.isDevBuild()) {
                throw new IllegalStateException(ERROR_INVALID_TXID);
            }
        } else if (!disabledEventNames.contains(eventCategory)) {
            for (EventSender<?> trackingManager : trackingManagers) {
                // Every sender receives the same map instance and the shared scheduler.
                trackingManager.queueEventWithDeviceInfo(eventCategory, trackingEvent, screenName, dataMapToSend, scheduler, transactionId);
            }
        }
    }

    @Override
    public void trackSimpleEvent(final String eventCategory, final TrackingAction trackingEvent,
                                      final String screenName, String transactionId) {
        this.trackEventWithPayload(eventCategory, trackingEvent, screenName, null, transactionId);
    }

    @Override
    public Map<String, String> getHeaders() {
        return CommonTrackingParams.getParams();

    }

    @Override
    public void setTrackingEnabled(boolean startupOverrideEnabled) {
        this.startupOverrideEnabled = startupOverrideEnabled;
    }

    /**
     * Same empty-id handling as trackEventWithPayload, but only ScribeTrackingManager senders receive the
     * event. The pending page view data is neither added nor cleared.
     */
    @Override
    public void trackFullEvent(String eventCategory, final TrackingAction trackingErrorEvent,
                                final String fromScreenName, String transactionId, String errorType,
                                String errorDomain, Map<String, String> dataMap) {
        // A null transactionId throws NullPointerException here, as in trackEventWithPayload.
        if (transactionId.isEmpty()) {
            StringBuilder messageBuilder = new StringBuilder();
            messageBuilder.append("Missing transactionID for eventName:").append(eventCategory)
                    .append(" eventType:").append(trackingErrorEvent).append(" screenName:");
            messageBuilder.append(fromScreenName).append(" errorType:").append(errorType)
                    .append(" errorDomain:");
            messageBuilder.append(errorDomain);

            UnexpectedException throwable = new UnexpectedException(TAG, "Missing transactionId",
                    new Throwable(messageBuilder.toString()));

            LogFrameworkStarter.INSTANCE.logError(TAG, "Missing transactionId", throwable, null);

            if (buildConfigProvider.isDevBuild()) {
                throw new IllegalStateException(ERROR_INVALID_TXID);
            }
        } else if (!disabledEventNames.contains(eventCategory)) {
            for (EventSender<?> eventSender : trackingManagers) {
                // Senders of other types are skipped, so with no ScribeTrackingManager registered
                // the event goes nowhere.
                if (eventSender instanceof ScribeTrackingManager) {
                    eventSender.queueEventAsync(eventCategory, trackingErrorEvent, fromScreenName,
                            scheduler, transactionId, errorType, errorDomain, dataMap);
                }
            }
        }
    }

    @Override
    public void flushEvents() {
        for (int i = 0; i < trackingManagers.size(); i++) {
            // Calls stopTimer on each sender in registration order.
            trackingManagers.get(i).stopTimer();
        }
    }

    @Override
    public List<String> getUrgentEventNames() {
        // The internal list itself is returned, so changes made through it change this session's
        // urgent event names.
        return this.immediateEventTypes;
    }

    /** No push messaging service registers a token in this build. */
    @Override
    public String getFcmToken() {
        return null;
    }

    @Override
    public String getRequestDataCenter() {
        return requestDataCenter;
    }

    @Override
    public String getCustomerId() {
        // Asks the repository on every call; the value is not cached here.
        return customerIdProvider.getCustomerId();
    }

    @Override
    public boolean isReady() {
        return startupOverrideEnabled;
    }

    @Override
    public String getDeviceSeed() {
        return deviceSeed;
    }

    @Override
    public void initialize() {
        startupOverrideEnabled = true;
    }

    @Override
    public void setEventNames(String[] types) {
        List<String> asList = Arrays.asList(types);
        immediateEventTypes.addAll(asList);
    }

    @Override
    public String getCsnId() {
        return this.csnId;
    }

    @Override
    public String getAppVersion() {
        return buildConfigProvider.getVersionName();
    }

    @Override
    public UUID getSessionID() {
        return SESSION_ID;
    }

    @Override
    public String getEventUrl() {
        // A pending id is handed out once and then cleared, so every later call generates a new
        // id. The first call returns the id created in the constructor, matching what
        // getTransactionId reported before it.
        String transactionId = nextTransactionId == null ? transactionIdGenerator.generateId() : nextTransactionId;
        this.nextTransactionId = null;
        currentTransactionId = transactionId;
        return transactionId;
    }

    @Override
    public void trackTimingEvent(TrackingAction trackingEvent, String fromScreenName,
                               long pageTimer, Set<CustomMetricsTag> customMetricsTagSet) {
        // Timing events are sent only in anonymous mode. For pageTimer 1500 the payload holds
        // ElapsedTime=1500; tags are added after it, so a tag named ElapsedTime replaces that
        // value.
        if (trackingConfig.isAnonymousMode()) {
            HashMap<String, String> dataMap = new HashMap<>();
            dataMap.put("ElapsedTime", String.valueOf(pageTimer));
            if (customMetricsTagSet != null) {
                for (CustomMetricsTag customMetricsTag : customMetricsTagSet) {
                    dataMap.put(customMetricsTag.getName(), customMetricsTag.getValue());
                }
            }
            // The event category is null. The id is non-null as long as the generator never
            // returns null, since the fallback chain in getTransactionId always reaches a
            // generated id.
            trackEventWithPayload(null, trackingEvent, fromScreenName, dataMap, getTransactionId());
        } else {
            // Outside anonymous mode the event is only noted in the debug log.
            LogFrameworkStarter.INSTANCE.logDebug(TAG, "Not sending PageTimer or other InfluxDB Events", null, null);
        }
    }

    @Override
    public void sendTrackingEvent(TrackingEvent event) {
        // All handling of trackEventWithPayload applies, including the DISPLAY merge and the
        // empty-id check.
        trackEventWithPayload(event.getEventName(), event.getEventType(), event.getScreenName(), event.getPayload(), event.getTransactionId());
    }

    @Override
    public String getTransactionId() {

        // Before the first getEventUrl this is the pending id from the constructor. Afterwards it is
        // the last consumed id.
        return currentTransactionId == null ? nextTransactionId : currentTransactionId;
    }

    @Override
    public String generateTransactionId() {
        // Returns a fresh id without touching the pending or current transaction id.
        return transactionIdGenerator.generateId();
    }

    @Override
    public void setCurrentUrl(String requestDataCenter) {
        this.requestDataCenter = requestDataCenter;
    }

    @Override
    public Integer getB2bVerticalId() {
        return this.b2bVerticalId;
    }

    @Override
    public String getLastErrorCode() {
        // Returns the last event id of the first registered ScribeTrackingManager, or null when
        // none is registered.
        for (EventSender<?> trackingManager : this.trackingManagers) {
            if (trackingManager instanceof ScribeTrackingManager) {
                return trackingManager.getLastEventId();
            }
        }
        return null;
    }

    @Override
    public String getPageTrackingId() {
        return pageTrackingId;
    }

    @Override
    public void setCurrentPage(String page) {
        // Each page change gets a fresh id from the same generator as the transaction ids; the page
        // name itself is not kept.
        this.pageTrackingId = transactionIdGenerator.generateId();
    }

    @Override
    public String getPushToken() {
        return this.pushToken;
    }

    @Override
    public String getCurrentUrl() {
        return deeplinkUrl;
    }

    @Override
    public String getSessionId() {
        return SESSION_ID.toString();
    }

    @Override
    public boolean isB2b() {
        return this.isB2bCustomer;
    }

    @Override
    public void setPushToken(String token) {
        this.pushToken = token;
    }

    @Override
    public String getDeviceId() {
        // Reads the device guid from DeviceIdentity on every call.
        return deviceInfoUtil.getDeviceGuid();
    }

    @Override
    public void setUserId2(String httpReferrer) {

        // Stored under httpReferrer and returned by getPreviousScreenName.
        this.httpReferrer = httpReferrer;
    }

    @Override
    public void setSequenceNumber(Integer b2bVerticalId) {

        // The argument is kept as b2bVerticalId and returned by getB2bVerticalId.
        this.b2bVerticalId = b2bVerticalId;
    }

    @Override
    public String getLibraGuid() {
        return libraGuid;
    }

    @Override
    public void refresh() {
        // Calls resetTimer on every sender in registration order.
        for (int i = 0; i < trackingManagers.size(); i++) {
            EventSender<?> trackingManager = trackingManagers.get(i);
            trackingManager.resetTimer();
        }
    }

    @Override
    public void setBatchSize(int b2bSelectedExperienceId) {
        // The argument is kept as b2bSelectedExperienceId and returned by getB2bExperienceType.
        this.b2bSelectedExperienceId = b2bSelectedExperienceId;
    }

}
