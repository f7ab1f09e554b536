package app.selrevik.model

import app.databinding26.model.BaseDataModel
import app.cards.model.LimitedTimeDealsDataModel.LimitedTimeDealsItemDataModel
import app.deals.model.LimitedTimeDealsModel
import app.deals.model.ListLinkDataModel
import app.deals.model.ListLinkItemDataModel
import app.homepage3.TarotModuleType
import app.text.util.parseTarotDate

open class SelreVikCard(
    val header: TextWithCtaData,
    val items: List<SelreVikItem>,
    val type: String
): BaseDataModel() {

    /**
     * The first item must be a HolidayHeroItem, or the cast throws; an empty list yields a hero
     * built from default image data.
     */
    val firstItem: HolidayHeroItem
        get() = if (this.items.isNotEmpty()) this.items[0] as HolidayHeroItem else HolidayHeroItem(HomepageImageData())

    /**
     * Takes the data from this generic SelreVikCard and creates a LimitedTimeDealsModel from its header and its
     * event items.
     *
     * The end dates of the events are parsed into timestamps.
     *
     * @return LimitedTimeDealsModel a model with the events of this card.
     */
    fun buildSection(): LimitedTimeDealsModel {
        // Each event's endDate is used three ways: the raw string, whether it is blank (the timer is hidden then), and a
        // time parsed by parseTarotDate. Null title, badge or url become empty strings.
        return LimitedTimeDealsModel(
            header.title,
            header.ctaCopy,
            header.trackingKey,
            header.url,
            getEventItems().map { event ->
                LimitedTimeDealsItemDataModel(
                    name = event.title ?: "",
                    badgeText = event.badgeText ?: "",
                    imageIreId = event.ireId,
                    clickLocation = event.trackingText,
                    linkUrl = event.url ?: "",
                    endDate = event.endDate,
                    hideTimer = event.endDate.isBlank(),
                    endDateInMillis = event.endDate.parseTarotDate().time
                )
            }
        )
    }

    fun buildPromoSection(): ListLinkDataModel {
        // Only TextWithCtaItem entries become links, in list order; null fields become empty
        // strings.
        return ListLinkDataModel(
            linkDataModels = items.filterIsInstance<TextWithCtaItem>().map { textCta ->
                ListLinkItemDataModel(
                    text = textCta.title ?: "",
                    link = textCta.url ?: "",
                    clickLocation = textCta.trackingKey ?: "",
                )
            }
        )
    }

    fun getSeasonalDecors(): SeasonalDecorList {
        return SeasonalDecorList(items.filterIsInstance<SeasonalDecorItemDataModel>())
    }

    /**
     * Keeps list order and drops items of every other type.
     */
    fun getEventItems(): List<HomepageEventItem> {
        return items.filterIsInstance<HomepageEventItem>()
    }

    fun getPromoBannerItems(): List<HomepageMultimediaItem> {
        return items.filterIsInstance<HomepageMultimediaItem>()
    }

    /**
     * Single-hero and promo-banner-1 cards need at least one multimedia item; every other type
     * passes. Each takeIf check is true exactly when its list is non-empty.
     */
    fun hasRequiredItems(): Boolean {
        return when (type) {
            TarotModuleType.SINGLE_HERO.value -> takeIf { getHeroItems().isNotEmpty() } != null
            TarotModuleType.PROMO_BANNER_1.value -> takeIf { getPromoBannerItems().isNotEmpty() } != null
            else -> true
        }
    }

    fun getJalreMexItems(): List<HomepageProductItem> {
        return items.filterIsInstance<HomepageProductItem>()
    }

    fun getTextCtaLinkItems(): List<JalreMexItem> {
        return items.filterIsInstance<JalreMexItem>()
    }

    /**
     * Same filter as getPromoBannerItems, so both return the same list.
     */
    fun getHeroItems(): List<HomepageMultimediaItem> {
        return items.filterIsInstance<HomepageMultimediaItem>()
    }

    companion object

}
