/*
 * Maps a homepage module's header, configuration and event items into a limited-time deals model,
 * turning each item's end date string into epoch milliseconds and hiding the timer for items
 * without one.
 */
package app.home.tarot.mapper

import app.cards.model.LimitedTimeDealsDataModel
import app.home.tarot.TarotCardUtils
import app.homepage.tarot.parser.TarotCardItemConstants
import homepage.models.HomepageModule
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class LimitedTimeDealsMapper(
    private val limitedTimeDealsItemParser: TarotCardItemConstants
) {
    fun toLimitedTimeDeals(tarotCardGraphQL: HomepageModule): LimitedTimeDealsDataModel {
        return LimitedTimeDealsDataModel(
            cardType = TarotCardUtils.getId(tarotCardGraphQL),
            clickTrackingKey = tarotCardGraphQL.header?.tracking?.clickTrackingKey.orEmpty(),
            ctaCopy = tarotCardGraphQL.header?.ctaCopy.orEmpty(),
            parsingSource = tarotCardGraphQL,
            textAlignment = tarotCardGraphQL.configuration?.textAlignment.orEmpty(),
            title = tarotCardGraphQL.header?.title.orEmpty(),
            url = tarotCardGraphQL.header?.url.orEmpty(),
            items = tarotCardGraphQL.eventItems.map { item ->
                val endDate = item.endDate.orEmpty()
                // End time in epoch millis; stays 0 when the end date can't be parsed
                var endTime = 0L
                // A failed parse leaves endTime at 0, but endDate and hideTimer still come from
                // the raw string, so a malformed non-blank date gives hideTimer false with
                // endDateInMillis 0.
                try {
                    // A new formatter is built for each item, and Z in the pattern expects an RFC
                    // 822 offset such as +0200.
                    val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault()).parse(endDate)
                    // The throw sends a null parse result to the same catch as a real parse
                    // failure.
                    endTime = date?.time ?: throw ParseException("Could not parse $endDate", 0)
                } catch (e: ParseException) {
                }
                // The timer is hidden for a null or blank end date, and endTime is then 0.
                LimitedTimeDealsDataModel.LimitedTimeDealsItemDataModel(
                    linkUrl = item.url.orEmpty(),
                    name = item.title.orEmpty(),
                    imageIreId = item.image?.mobileImage?.ireId?.toString().orEmpty(),
                    clickLocation = item.tracking?.clickTrackingKey.orEmpty(),
                    badgeText = item.badgeText.orEmpty(),
                    endDate = item.endDate.orEmpty(),
                    hideTimer = item.endDate.isNullOrBlank(),
                    endDateInMillis = endTime
                )
            }
        )
    }
}
