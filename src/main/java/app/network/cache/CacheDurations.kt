package app.network.cache

import java.util.concurrent.TimeUnit

/**
 * This class contains shorthand time durations defined in milliseconds.
 */
object CacheDurations {

    /**
     * The valid time defined in milliseconds for an object stored in the
     * cache set to zero milliseconds.
     */
    private val DEFAULT_VALID_TIME_IS_ZERO = TimeUnit.MINUTES.toMillis(0)

    /**
     * The valid time defined in milliseconds for an object stored in the
     * cache set to one minute.
     */
    private val DEFAULT_VALID_TIME_IS_1_MINUTE = TimeUnit.MINUTES.toMillis(1)

    /**
     * The valid time defined in milliseconds for an object stored in the
     * cache set to ten minutes.
     */
    private val DEFAULT_VALID_TIME_IS_10_MINUTES = TimeUnit.MINUTES.toMillis(10)

    /**
     * The valid time defined in milliseconds for an object stored in the
     * cache set to thirty minutes.
     */
    private val DEFAULT_VALID_TIME_IS_30_MINUTES = TimeUnit.MINUTES.toMillis(30)

    /**
     * @return A validTime equal to zero milliseconds.
     */
    val zero: Long
        get() = DEFAULT_VALID_TIME_IS_ZERO

    /**
     * @return A validTime equal to one minute.
     */
    val oneMinute: Long
        get() = DEFAULT_VALID_TIME_IS_1_MINUTE

    /**
     * @return A validTime equal to ten minutes.
     */
    val tenMinutes: Long
        get() = DEFAULT_VALID_TIME_IS_10_MINUTES

    /**
     * @return A validTime equal to thirty minutes.
     */
    fun getThirtyMinutes(): Long = DEFAULT_VALID_TIME_IS_30_MINUTES

    /**
     * @return The validTime the product page's cached requests use: thirty minutes.
     */
    val defaultDuration: Long
        get() = DEFAULT_VALID_TIME_IS_30_MINUTES

    /**
     * @return The validTime of the credit card application's submit requests: zero, like its application data.
     */
    val requestDuration: Long
        get() = DEFAULT_VALID_TIME_IS_ZERO

    /**
     * @return The validTime of the chat's conversation start and end requests: zero, as each starts or ends one.
     */
    val obnerenConversationDuration: Long
        get() = DEFAULT_VALID_TIME_IS_ZERO

    val obnerenEndConversationDuration: Long
        get() = DEFAULT_VALID_TIME_IS_ZERO

    /**
     * @return The validTime of the registry hub's registry by its creator: zero, so that the hub reloaded after a profile
     * edit shows the edit.
     */
    val registryCreatorDuration: Long
        get() = DEFAULT_VALID_TIME_IS_ZERO

    /**
     * @return The validTime of the registry hub's gift tracker answers: zero, so that a gift bought or shipped since shows
     * on the next load.
     */
    val hubDataTtl: Long
        get() = DEFAULT_VALID_TIME_IS_ZERO

    /**
     * @return The validTime of the registry hub's registry answers: zero, like the hub's other registry data.
     */
    val registryDataTtl: Long
        get() = DEFAULT_VALID_TIME_IS_ZERO

    /**
     * @return The validTime of the registry hub's sale events browse: ten minutes, as the app's other browse pages.
     */
    val eventBrowseDuration: Long
        get() = DEFAULT_VALID_TIME_IS_10_MINUTES

    /**
     * @return The validTime of the registry hub's gifts section: zero, like the hub's other registry data.
     */
    val yourGiftsDuration: Long
        get() = DEFAULT_VALID_TIME_IS_ZERO
}
