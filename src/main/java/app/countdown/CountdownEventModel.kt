/*
 * Adapts one promotion event, given as constructor values, to both the promotion-event interface
 * and the countdown timer's backend. Title, raw end date and image URL are copied into the
 * inherited text fields at construction. The timer reads getElapsed for the end instant and pushes
 * the formatted remaining time back through setLabel, which notifies bound views.
 */
package app.countdown

import app.catalog.models.PromotionEventModel
import app.timer2.TimerBackend
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

open class CountdownEventModel @JvmOverloads constructor(
        override val eventId: Long,
        private val eventType: Int,
        private val hideTimer: Boolean,
        title: String = "",
        private val rawEndDate: String? = null,
        eventIreId: String? = null,
        eventImageUrl: String = "",
        private val eventUrl: String? = null)
    : CountdownTextModel(), PromotionEventModel, TimerBackend {

    /**
     * A null id is stored as an empty string, so getEventIreId never returns null.
     */
    private val eventIreId: String = eventIreId ?: ""
    /**
     * Holds the last label pushed through setLabel; it stays empty until the first timer update.
     */
    private var endsInText: String = ""

    override fun getEventDescription(): String = ""

    override fun getEventSubtitle(): String = ""

    init {
        text = title
        // A null end date leaves subText empty, and getEndDate then returns that empty string.
        subText = rawEndDate ?: ""
        imageUrl = eventImageUrl
    }

    override fun isTimerHidden(): Boolean = hideTimer

    override fun isHideTimer(): Boolean = hideTimer

    override fun getEventLink(): String = eventUrl ?: ""

    override fun getEventType(): Int = eventType

    fun getEventIreId() = eventIreId

    override fun cdnImageUrl(cdnUrl: String?): String? = imageUrl

    /**
     * imageSize is ignored; the already-built imageUrl is returned.
     */
    override fun getImageUrl(imageSize: String): String? = imageUrl

    /**
     * Parses rawEndDate with the fixed pattern in the default time zone and returns epoch
     * milliseconds. A null date is parsed as an empty string, which fails like a malformed one.
     */
    override fun getElapsed(): Long {
        try {
            val simpleDateFormat = SimpleDateFormat(EVENT_END_DATE_FORMAT_STRING, Locale.US)
            val date = simpleDateFormat.parse(rawEndDate ?: "")
            return if (date != null) {
                date.time
            } else {
                throw ParseException(ERROR_WRONG_DATE_FORMAT, 0)
            }
        } catch (e: ParseException) {
            // an unparseable end date counts as no end date
        }
        // Zero is the shared result for a null, empty or unparseable end date.
        return 0
    }

    /**
     * Returns subText, which init set to the raw end date, so the value is not formatted.
     */
    override fun getEndDate(): String? = subText

    override fun getName(): CharSequence? = text

    override fun setLabel(endsInText: String) {
        this.endsInText = endsInText
        // Bound views re-read getEndsInText only after this change notification.
        notifyChange()
    }

    fun getEndsInText(): String? {
        return endsInText
    }

    companion object {
        private const val ERROR_WRONG_DATE_FORMAT = "Can't parse date format"
        private const val EVENT_END_DATE_FORMAT_STRING = "yyyy-MM-dd HH:mm:ss"
    }
}
