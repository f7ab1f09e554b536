/*
 * Holds the data of one push-delivered tracking record behind the PushDeliveredScribeEvent
 * contract. Push identifiers come in through the constructor, and only transactionId has no
 * default. Device, app and URL fields start from defaults and are filled later through the
 * overridden setters. Each getter returns the field its name matches, so a value that was set
 * reads back unchanged. The timestamp is fixed when the object is built, and the event type is a
 * constant.
 */
package app.core.tracking2.push.event

import android.os.Build
import app.tracking2.ScribeDependencies
import app.core.tracking2.contract.push.local.event.PushDeliveredScribeEvent

/**
 * Scribe event of type "PushDelivered".
 */
class PushDeliveredEvent(
    private var customerId: Long? = null,
    private var destinationUrl: String? = null,
    private var fcmMessageId: String? = null,
    private var pushAppId: Int = 0,
    private var wasDisplayed: Boolean? = null,
    private var transactionId: String,

    @Transient private val scribeEventHelper: ScribeDependencies? = null
) : PushDeliveredScribeEvent {

    /**
     * Milliseconds since the epoch, taken when the instance is created. It is an override var, so
     * users of the contract can replace it.
     */
    override var eventTimestamp: Long = System.currentTimeMillis()
    private var systemName = "Android"
    /**
     * If Build.VERSION.RELEASE is null, the elvis falls back to "999", so this field never holds
     * null.
     */
    private var systemVersion = Build.VERSION.RELEASE ?: "999"
    /**
     * adid starts null, unlike appRevision, appVersion and currentUrl, which start as empty
     * strings and cannot be null.
     */
    private var adid: String? = null
    private var appRevision: String = ""
    private var appVersion: String = ""
    private var deviceType: String? = ""
    /**
     * Stays 1 until setPushNotificationSettings replaces it, and no range is enforced.
     */
    private var pushNotificationSettings = 1
    private var currentUrl: String = ""


    override fun getAdId(): String? {
        return adid
    }

    /**
     * Null is accepted, so wasDisplayed can be true, false or unset, and it can be reset to unset.
     */
    override fun setWasDisplayed(wasDisplayed: Boolean?) {
        this.wasDisplayed = wasDisplayed
    }

    override fun setAdId(adId: String) {
        this.adid = adId
    }

    override fun setAppRevision(appRevision: String) {
        this.appRevision = appRevision
    }

    override fun setAppVersion(appVersion: String) {
        this.appVersion = appVersion
    }

    override fun setCurrentUrl(currentUrl: String) {
        this.currentUrl = currentUrl
    }



    /**
     * The contract allows null, but appRevision is non-null here, so this returns "" when it was
     * never set. The same holds for getAppVersion and getCurrentUrl.
     */
    override fun getAppRevision(): String? {
        return appRevision
    }

    override fun isWasDisplayed(): Boolean? {
        return wasDisplayed
    }

    override fun getPushAppId(): Int {
        return pushAppId
    }


    override fun getCustomerId(): Long? {
        return customerId
    }

    override fun setCustomerId(aCustomerId: Long?) {
        this.customerId = aCustomerId
    }

    override fun getAppVersion(): String? {
        return appVersion
    }

    override fun getDestinationUrl(): String? {
        return destinationUrl
    }

    override fun setPushAppId(pushAppId: Int) {
        this.pushAppId = pushAppId
    }

    override fun setDeviceType(deviceType: String?) {
        this.deviceType = deviceType
    }

    /**
     * There is no setter, so every instance reports "PushDelivered".
     */
    override val eventType: String
        get() {
            return "PushDelivered"
        }

    /**
     * transactionId is a required non-null constructor argument, so this never returns null
     * despite the nullable return type.
     */
    override fun getTransactionId(): String? {
        return transactionId
    }

    override fun setPushNotificationSettings(pushNotificationSettings: Int) {
        this.pushNotificationSettings = pushNotificationSettings
    }

    override fun getCurrentUrl(): String? {
        return currentUrl
    }


    /**
     * Only non-null values are accepted, which keeps the required id from becoming null after
     * construction.
     */
    override fun setTransactionId(transactionId: String) {
        this.transactionId = transactionId
    }

    override fun getDeviceType(): String? {
        return deviceType
    }

    override fun getSystemName(): String? {
        return systemName
    }

    override fun getFcmMessageId(): String? {
        return fcmMessageId
    }

    override fun getPushNotificationSettings(): Int {
        return pushNotificationSettings
    }

    override fun setDestinationUrl(destinationUrl: String?) {
        this.destinationUrl = destinationUrl
    }

    override fun setFcmMessageId(fcmMessageId: String?) {
        this.fcmMessageId = fcmMessageId
    }

    override fun getSystemVersion(): String? {
        return systemVersion
    }

    override fun setSystemName(systemName: String) {
        this.systemName = systemName
    }

    override fun setSystemVersion(systemVersion: String) {
        this.systemVersion = systemVersion
    }

}
