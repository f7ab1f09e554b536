/*
 * Builds a countdown row from a promotion event and decides its badge text, description and timer
 * visibility. Internal builds always use the event subtitle as the badge. Other builds use the
 * event name when showOnlyBadge is set, and otherwise the description. The end date is formatted
 * from the event, or else from the eventEnds string.
 */
package app.countdown

import d.a.buildinfo.BuildConfigProvider
import app.catalog.models.PromotionEventModel
import app.locale.LocaleManager
import app.text.util.formatEndDate
import com.eldaza.models.responses.WFWelviNixBlock
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

open class SalesEventCountdownModel(
    event: PromotionEventModel,
    cdnUrl: String,
    private val eventEnds: String,
    private val showOnlyBadge: Boolean,
    private val localeManager: LocaleManager,
    private val buildConfigProvider: BuildConfigProvider
) : CountdownModel() {
    private val event: PromotionEventModel
    final override val url: String
    final override val imageUrl: String
    override fun getBadgeText(): String? = badgeText

    /**
     * Keeps "-" when no branch in init picks a badge, such as when the description is empty and
     * showOnlyBadge is false.
     */
    private var badgeText = "-"
    private var hideTimer = false

    init {
        // This must run first, because the image lookup, the timer flag and the name used for the
        // badge all read the event.
        this.event = event
        // The cast requires the event to be a WFWelviNixBlock; any other
        // PromotionEventModel throws ClassCastException here.
        url = if ((event as WFWelviNixBlock).eventUrl == null) "" else (event as WFWelviNixBlock).eventUrl
        // An event that gives no CDN image leaves imageUrl empty instead of null.
        imageUrl = if (this.event.cdnImageUrl(cdnUrl) == null) "" else this.event.cdnImageUrl(cdnUrl)!!
        hideTimer = this.event.isTimerHidden()
        // Only one branch ever sets the badge. On an internal build a null subtitle becomes an
        // empty badge, even when a description exists.
        if (buildConfigProvider.isInternalBuild) {
            this.badgeText = if (this.event.getEventSubtitle() == null) "" else this.event.getEventSubtitle()!!
        } else if (showOnlyBadge) {
            this.badgeText = name
        } else if (!this.event.getEventDescription().isNullOrEmpty()) {
            this.badgeText = this.event.getEventDescription()!!
        }
    }

    override fun getEvent(): PromotionEventModel? = event

    /**
     * On an internal build this depends only on a non-empty description. On other builds
     * showOnlyBadge alone also makes it true.
     */
    override fun hasDescription(): Boolean {
        return if (buildConfigProvider.isInternalBuild) {
            false == event.getEventDescription().isNullOrEmpty()
        } else {
            showOnlyBadge || false == event.getEventDescription().isNullOrEmpty()
        }
    }

    override fun shouldShowTimer(): Boolean {
        // The timer is suppressed only when showOnlyBadge is set on a build that is not internal.
        return buildConfigProvider.isInternalBuild || !showOnlyBadge
    }

    override fun isTimerHidden(): Boolean {
        return hideTimer
    }

    override val formattedEndDate: String
        get() {
            var date = ""
            // Any non-null end date from the event wins, even an empty one, and in that case
            // eventEnds is never consulted.
            if (event.getEndDate() != null) {
                date = event.getEndDate()!!.formatEndDate(localeManager)
            } else if (eventEnds.isNotEmpty()) {
                try {
                    val simpleDateFormat = SimpleDateFormat(GROUP_END_DATE_FORMAT_STRING, Locale.getDefault())
                    val simpleDateFormat2: SimpleDateFormat
                    // ELDAZA_COM shows month/day, every other store day/month. Enum constants are
                    // single instances, so identity comparison holds.
                    simpleDateFormat2 = if (LocaleManager.Store.ELDAZA_COM === localeManager.currentStore) {
                        SimpleDateFormat("MM/dd", Locale.getDefault())
                    } else {
                        SimpleDateFormat("dd/MM", Locale.getDefault())
                    }
                    // A value with month 3 and day 7 comes out as 03/07 on ELDAZA_COM and as 07/03
                    // on other stores.
                    val parsedDate = simpleDateFormat.parse(eventEnds)
                        ?: throw ParseException("Can't parse date format", 0)
                    date = simpleDateFormat2.format(parsedDate)
                } catch (e: ParseException) {
                    // an unparseable end date leaves the result empty
                }
            }
            return date
        }

    override val name: String
        get() = event.getName().toString()

    companion object {
        private const val GROUP_END_DATE_FORMAT_STRING = "yyyy-MM-dd HH:mm:ss"
    }
}
