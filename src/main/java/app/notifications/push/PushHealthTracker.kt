/*
 * Builds string-to-string "push health" event maps for push handling and sends each to two sinks.
 * A caller seeds a map with createEventMap, enriches it with the add methods (each mutates and
 * returns the same map, so calls chain), then hands it to sendToAnalytics. That step stamps app
 * and identity fields plus elapsed time, sends a full copy to WfTrackingManager, then drops
 * ignored keys, cuts long values and logs the remainder as a Firebase Analytics event.
 * trackAboutToNotify is one such composed path.
 */
package app.notifications.push

import android.os.Bundle
import android.util.Log
import d.a.buildinfo.BuildConfigProvider
import app.lists.rename.logDebug
import app.lists.rename.logVerbose
import device.identity.DeviceIdentity
import app.locale.CustomerIdRepository
import logging.frontend.LogFrameworkStarter
import app.push.notification.builder.PushRemoteConfig
import app.tracking.TrackingAction
import app.tracking.WfTrackingManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.RemoteMessage

@Suppress("MemberVisibilityCanPrivate")
open class PushHealthTracker(
  private val wfTrackingManager: WfTrackingManager,
  private val deviceInfoUtil: DeviceIdentity,
  private val customerIdProvider: CustomerIdRepository,
  private val buildConfigProvider: BuildConfigProvider,
  private val firebaseAnalytics: FirebaseAnalytics?,
  private val pushRemoteConfig: PushRemoteConfig
) {

  /**
   * The event name goes under PUSH_HEALTH_EVENT_NAME_KEY, where sendToAnalytics later reads it
   * back for the tracking call and the size logs.
   */
  fun createEventMap(eventName: String): MutableMap<String, String> =
    mutableMapOf(PUSH_HEALTH_EVENT_NAME_KEY to eventName)

  fun addRemoteMessageData(
    eventMap: MutableMap<String, String>,
    remoteMessage: RemoteMessage
  ): MutableMap<String, String> = eventMap.apply {
    // Message data is copied first, so the health keys written after it replace any data entry
    // with the same name.
    putAll(remoteMessage.data)
    // The message's own readers: the id falls back to "message_id" (absent: the string "null"), a
    // delivered or reduced priority wins over the sent one, and a sent time or TTL that is neither a
    // number nor a numeric String reads 0.
    put(FCM_MESSAGE_ID, remoteMessage.messageId.toString())
    put(MESSAGE_TYPE_KEY, remoteMessage.messageType.toString())
    put(ORIGINAL_PRIORITY_KEY, remoteMessage.originalPriority.toString())
    put(PRIORITY_KEY, remoteMessage.priority.toString())
    put(SENT_TIME_KEY, remoteMessage.sentTime.toString())
    put(TTL_KEY, remoteMessage.ttl.toString())
  }

  fun addWorkerData(
    eventMap: MutableMap<String, String>,
    data: PushWorkerData
  ): MutableMap<String, String> =
    eventMap.apply {
      // Every Data entry is copied by its own key; a null value becomes an empty string rather
      // than "null".
      data.data.keyValueMap.forEach { (key, value) ->
        put(key, value?.toString().orEmpty())
      }
      // Written after the Data entries, so this count wins over any Data key of the same name.
      put(RUN_ATTEMPT_COUNT_KEY, data.runAttemptCount.toString())
    }

  fun addException(
    eventMap: MutableMap<String, String>,
    throwable: Throwable
  ): MutableMap<String, String> = eventMap.apply {
    // A throwable with no message is stored as the string "null".
    put(EXCEPTION_KEY, throwable.message.toString())
    // The runtime class, not the declared type, so a subclass appears under its own name, e.g.
    // "java.lang.IllegalStateException".
    put(EXCEPTION_CLASS_KEY, throwable::class.java.name)
  }

  /**
   * The map passed in is changed in place: fields are added, keys removed and values cut, so a
   * caller should not reuse it afterwards.
   */
  fun sendToAnalytics(eventMap: MutableMap<String, String>) {
    // Any non-blank value under the skip key, even "false", makes the event go to neither sink; an
    // absent, empty or blank value lets it through.
    val shouldSkipTracking: Boolean = !eventMap[PUSH_HEALTH_SHOULD_SKIP_TRACKING_KEY].isNullOrBlank()

    if (shouldSkipTracking) {
      return
    }

    // These stamped fields replace any same-named keys already in the map, including ones copied
    // from message or worker data.
    eventMap[APP_VERSION_NAME_KEY] = buildConfigProvider.versionName
    eventMap[CSN_ID_KEY] = wfTrackingManager.getCsnId().toString()
    eventMap[CUSTOMER_ID_KEY] = customerIdProvider.getCustomerId()
    eventMap[CSNUTID_ID_KEY] = deviceInfoUtil.getCsnutid().toString()
    // The configured timeout is recorded as its string form on every event, whatever the event is
    // about.
    val timeoutValue = pushRemoteConfig.immediateImageDownloadTimeout
    eventMap[IMMEDIATE_NOTIFICATION_DOWNLOAD_TIMEOUT_SECONDS] =
      "$timeoutValue"
    // A missing start time reads as "MISSING", which fails to parse, so the start becomes 0 and
    // the elapsed value equals the current epoch time. With start "1000" and now 4500, the stored
    // value is "3500".
    val startTimeAsString = eventMap[PUSH_HEALTH_START_TIME_KEY] ?: MISSING_VALUE
    val now = System.currentTimeMillis()
    val startTime = startTimeAsString.toLongOrNull() ?: 0L
    val elapsedMillis = (now - startTime)
    eventMap[START_TO_NOW_KEY] = "$elapsedMillis"

    // The tracking manager gets a copy taken before keys are removed and values cut, so it sees
    // every key at full length. A null transaction id or event name is sent as an empty string.
    wfTrackingManager.trackFullEvent(
      "AppHealthEvent",
      TrackingAction.APP_HEALTH,
      PUSH_HEALTH_SCREEN_NAME,
      wfTrackingManager.transactionId ?: "",
      eventMap[PUSH_HEALTH_EVENT_NAME_KEY] ?: "",
      "", eventMap.toMap()
    )

    // Removal happens only after the tracking call, so these keys reach WfTrackingManager but
    // never the Firebase bundle.
    IGNORE_FOR_GOOGLE_ANALYTICS.forEach { ignoreKey ->
      eventMap.remove(ignoreKey)
    }

    // Each value longer than FIREBASE_ANALYTICS_CHAR_LIMIT keeps only its first 100 characters;
    // replacing values of existing keys adds or removes no entries.
    eventMap.entries.forEach { eventMapEntry ->
      if (eventMapEntry.value.length > FIREBASE_ANALYTICS_CHAR_LIMIT) {
        eventMap[eventMapEntry.key] =
          eventMapEntry.value.take(FIREBASE_ANALYTICS_CHAR_LIMIT)
      }
    }
    // Every remaining entry becomes a String extra, so the bundle's size equals the number of keys
    // left in the map.
    val bundle = Bundle()
    eventMap.entries.forEach {
      bundle.putString(it.key, it.value)
    }
    // These checks only log: more than 25 entries logs verbose, 21 to 25 logs debug, and the event
    // is sent in both cases.
    if (bundle.size() > 25) {
      LogFrameworkStarter.logVerbose(
        TAG, ("Bundle size too large for ${bundle[PUSH_HEALTH_EVENT_NAME_KEY]}"
            + " size: ${bundle.size()}")
      )
    } else if (bundle.size() > 20) {
      LogFrameworkStarter.logDebug(
        TAG, ("Bundle size nearing capacity for ${bundle[PUSH_HEALTH_EVENT_NAME_KEY]}"
            + " size: ${bundle.size()}")
      )
    }
    // With no FirebaseAnalytics instance nothing is logged here, though the tracking manager has
    // already received the event.
    firebaseAnalytics?.logEvent(FIREBASE_PUSH_HEALTH_EVENT, bundle)
  }

  /**
   * Tracks that an immediate notification is about to be shown, noting whether it shows an image.
   */
  open fun trackAboutToNotify(remoteMessage: RemoteMessage, showingImage: Boolean) {
    // Showing-image flag is set before the message data is added, so a data key named
    // "healthShowingImage" would replace it.
    val eventName = IMMEDIATE_NOTIFICATION_ABOUT_TO_NOTIFY
    val eventMap = createEventMap(eventName)
      .also { map ->
        map[SHOWING_IMAGE_KEY] = "$showingImage"
      }
      .run {
        addRemoteMessageData(this, remoteMessage)
      }

    sendToAnalytics(eventMap)
  }

  /**
   * Map keys and event names; the public ones let other code read or preset the same fields this
   * class writes and checks.
   */
  companion object {
    private const val TAG = "PushHealthTracker"

    const val CSN_ID_KEY = "customerGuid"
    private const val NEW_CSN_ID_KEY = "newCsnId"
    private const val OLD_CSN_ID_KEY = "oldCsnId"
    const val CUSTOMER_ID_KEY = "customerId"
    private const val NEW_CUSTOMER_ID_KEY = "newCustomerId"
    private const val OLD_CUSTOMER_ID_KEY = "oldCustomerId"

    private const val PUSH_HEALTH_EVENT_NAME_KEY = "pushHealthEventName"
    /**
     * sendToAnalytics parses this value as epoch milliseconds and measures elapsed time from it; a
     * non-numeric value counts as 0.
     */
    const val PUSH_HEALTH_START_TIME_KEY = "pushHealthStartTime"
    private const val START_TO_NOW_KEY = "healthStartToNow"
    const val PUSH_HEALTH_MESSAGE_ID_KEY = "pushHealthMessageId"
    /**
     * Presetting any non-blank value under this key in a map stops sendToAnalytics from sending it
     * anywhere.
     */
    const val PUSH_HEALTH_SHOULD_SKIP_TRACKING_KEY = "pushHealthSkipTracking"
    /**
     * Used only as the fallback start time; it never parses as a number.
     */
    private const val MISSING_VALUE = "MISSING"

    const val EXCEPTION_KEY = "healthException"
    const val EXCEPTION_CLASS_KEY = "healthExceptionClass"
    const val RUN_ATTEMPT_COUNT_KEY = "healthRunAttempt"
    const val IDENTIFIER_KEY = "healthIdentifier"
    const val SENT_TIME_KEY = "healthSendTime"
    const val PRIORITY_KEY = "healthPriority"
    const val ORIGINAL_PRIORITY_KEY = "healthOriginalPriority"
    const val TTL_KEY = "healthTtl"
    const val ENTITY_MESSAGE_ID_KEY = "entityMessageId"
    const val FCM_MESSAGE_ID = "healthFcmMessageId"
    const val MESSAGE_TYPE_KEY = "healthMessageType"
    const val IMAGE_URL_KEY = "imageUrl"
    const val URL_KEY = "url"
    const val TEXT_KEY = "text"
    const val TITLE_KEY = "title"

    private const val ON_MESSAGE_RECEIVED_EVENT = "OnMessageReceivedEvent"
    private const val ON_MESSAGE_RECEIVED_EXCEPTION_EVENT = "OnMessageReceivedExceptionEvent"
    private const val COMPLETER_SETTING_RESULT_EVENT = "CompleterSettingResult"
    private const val CHECK_FOR_DUPLICATE_EVENT = "CheckForDuplicate"
    private const val DUPLICATE_CHECK_CONSIDERED_DUPE_EVENT = "DuplicateCheckConsideredDupe"
    private const val DUPLICATE_CHECK_CONSIDERED_NEW_EVENT = "DuplicateCheckConsideredNew"
    const val WORK_DISMISSED_BEFORE_WORK_EVENT = "WorkDismissedBeforeWork"
    const val WORK_DISMISSED_TEXT_AFTER_WORK_EVENT = "WorkDismissedTextAfterWork"
    const val WORK_DISMISSED_AFTER_DOWNLOAD_EVENT = "WorkDismissedAfterDownload"
    const val WORK_DISMISSED_AFTER_TOTAL_FAILURE_EVENT = "WorkDismissedAfterFailure"
    private const val ABOUT_TO_NOTIFY_EVENT = "AboutToNotify"
    private const val IMAGE_DOWNLOAD_FAILED_EVENT = "ImageDownloadFailedEvent"
    private const val PUSH_DELIVERED_EVENT = "PushDeliveredEvent"
    private const val IMAGE_DOWNLOAD_SUCCESSFUL_EVENT = "ImageDownloadSuccessfulEvent"
    private const val ON_NEW_TOKEN_EVENT = "OnNewTokenEvent"
    private const val ABOUT_TO_SCHEDULE_WORK_EVENT = "AboutToScheduleWork"
    private const val DISPLAY_WITHOUT_IMAGE_EVENT = "DisplayPushNotificationWithoutAnImage"
    private const val DISPLAY_PUSH_NOTIFICATION_WITH_AN_IMAGE_EVENT = "DisplayPushNotificationWithAnImage"
    private const val IMAGE_DOWNLOAD_SUCCESSFUL_CONSUMED = "ImageDownloadSuccessfulConsumed"
    private const val IMAGE_DOWNLOAD_ERROR_CONSUMED = "ImageDownloadErrorConsumed"
    private const val PLANNING_TO_SHOW_NOTIFICATION_EVENT = "PlanningToShowNotificationEvent"
    private const val DELIVERY_METRICS_EXPORT_TO_BIG_QUERY = "DeliveryMetricsExportToBigQuery"
    private const val DELIVERY_METRICS_EXPORT_TO_BIG_QUERY_KEY = "deliveryMetricsExportToBigQuery"
    private const val PUSH_DISABLED_SYSTEM_EVENT = "PushDisabledSystemEvent"
    private const val OUT_OF_MEMORY_ERROR_EVENT = "OutOfMemoryError"
    private const val AFTER_SCHEDULED_WORK_EVENT = "AfterScheduledWorkEvent"
    private const val WORKER_FUTURE_ON_CANCELLED_EVENT = "WorkerFutureOnCancelled"
    private const val WORKER_ON_STOPPED_EVENT = "WorkerOnStoppedEvent"
    private const val WORKER_GET_FUTURE_EVENT = "WorkerGetFutureEvent"
    private const val WORKER_START_WORK_EVENT = "WorkerStartWorkEvent"
    private const val WORKER_SYNCHRONOUS_PATH_FINISHED_EVENT = "WorkerSynchronousPathFinishedEvent"

    private const val IMMEDIATE_NOTIFICATION_ENABLED_EVENT = "ImmediateNotificationEnabledEvent"
    private const val IMMEDIATE_NOTIFICATION_DISPLAY_WITHOUT_IMAGE_EVENT =
      "ImmediateNotificationDisplayWithoutImageEvent"
    private const val IMMEDIATE_NOTIFICATION_PUSH_ENABLED_EVENT =
      "ImmediateNotificationPushEnabledEvent"
    private const val IMMEDIATE_NOTIFICATION_PUSH_DISABLED_EVENT =
      "ImmediateNotificationPushDisabledEvent"
    private const val IMMEDIATE_NOTIFICATION_ABOUT_TO_SCHEDULE_WORK =
      "ImmediateNotificationAboutToScheduleWork"
    private const val IMMEDIATE_NOTIFICATION_ABOUT_TO_NOTIFY =
      "ImmediateNotificationAboutToNotify"
    private const val IMMEDIATE_NOTIFICATION_IMAGE_DOWNLOADED =
      "ImmediateNotificationImageDownloaded"
    private const val IMMEDIATE_NOTIFICATION_BUILD_WITH_IMAGE_EVENT = "ImmediateNotificationBuildWithImageEvent"
    private const val IMMEDIATE_NOTIFICATION_IMAGE_FAILED = "ImmediateNotificationImageFailed"
    private const val IMMEDIATE_NOTIFICATION_PUSH_DELIVERED = "ImmediateNotificationPushDelivered"
    private const val IMMEDIATE_NOTIFICATION_OUT_OF_MEMORY_ERROR = "ImmediateNotificationOutOfMemoryError"
    private const val LEGACY_NOTIFICATION_ENABLED_EVENT = "LegacyNotificationEnabledEvent"
    private const val SETUP_WITHOUT_IMAGE_VIEW_EVENT = "SetupWithoutImageView"
    private const val SETUP_WITH_IMAGE_VIEW_EVENT = "SetupWithImageView"
    private const val RAW_DATA_KEY = "healthRawData"
    private const val TIME_KEY = "healthTime"
    private const val TOKEN_KEY = "token"
    private const val PACKAGE_NAME_KEY = "packageName"
    private const val SENDER_ID_KEY = "healthSenderId"
    private const val FROM_KEY = "healthFrom"
    private const val RESULT_KEY = "result"
    private const val IGNORED_I_KEY = "i"
    private const val IGNORED_FCM_MESSAGE_ID_KEY = "fcmMessageID"
    private const val TEMPLATE_KEY = "template"
    private const val TEST_MODE_KEY = "test_mode"
    private const val ICON_KEY = "icon"
    private const val TO_KEY = "healthTo"
    private const val CSNUTID_ID_KEY = "healthCsnutId"
    private const val APP_VERSION_CODE_KEY = "healthAppVersionCode"
    private const val APP_VERSION_NAME_KEY = "healthAppVersionName"
    private const val APP_ID_KEY = "healthAppId"
    private const val BUILD_TYPE_KEY = "healthBuildType"
    private const val BUILD_FLAVOR_KEY = "healthBuildFlavor"
    private const val HASHED_IDENTIFIER_KEY = "healthHashedIdentifier"
    private const val COLLAPSE_KEY_KEY = "healthCollapseKey"
    private const val ENTITY_COLLAPSE_KEY_KEY = "healthEntityCollapseKey"
    private const val THROWABLE_KEY = "throwable"
    private const val THROWABLE_MSG_KEY = "throwableMsg"
    private const val DEVICE_ID_KEY = "healthDeviceId"
    private const val THREAD_ID_KEY = "healthThreadId"
    private const val THREAD_NAME_KEY = "healthThreadName"
    private const val SHOWING_IMAGE_KEY = "healthShowingImage"
    private const val IMMEDIATE_NOTIFICATION_DOWNLOAD_TIMEOUT_SECONDS = "healthDownloadTimeout"
    private const val FIREBASE_PUSH_HEALTH_EVENT = "push_health"
    private const val PUSH_HEALTH_SCREEN_NAME = "PUSHHELP"
    /**
     * Longest value, in characters, kept in the Firebase bundle; the tracking manager copy is not
     * cut.
     */
    const val FIREBASE_ANALYTICS_CHAR_LIMIT = 100

    /*
    Keys removed from the event before it is sent to Firebase Analytics.
     */
    private val IGNORE_FOR_GOOGLE_ANALYTICS = listOf(
      TEMPLATE_KEY, PUSH_HEALTH_START_TIME_KEY, TEST_MODE_KEY,
      PACKAGE_NAME_KEY, IGNORED_I_KEY, IGNORED_FCM_MESSAGE_ID_KEY,
      MESSAGE_TYPE_KEY, COLLAPSE_KEY_KEY, ICON_KEY
    )
  }
}
