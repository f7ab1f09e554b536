/*
 * Turns a map of card envelopes into one ordered, flat list of tracked display sections.
 * parseCards walks the map's values in iteration order and skips envelopes that have no card data.
 * It dispatches on the card type string: each top-level type yields one section, except the
 * welcome card, which yields a header followed by one section per recognised subcard. A missing
 * required field or an unrecognised type throws a ParsingException, which aborts the whole parse
 * instead of dropping only that card. The companion object holds the type keys, setting keys,
 * tracking default, URL prefix and error messages that the dispatch depends on.
 */
package app.registry.overview

import com.eldaza.errors.wrapped.ParsingException
import com.eldaza.models.responses.WFResponse
import app.registry.welcome.CardEnvelope
import home.sections.model.BrandShowcaseSection
import home.sections.model.CarouselSection
import home.sections.model.ChecklistSection
import home.sections.model.EventsSection
import home.sections.model.HeaderSection
import home.sections.model.IllustrationSection
import home.sections.model.OverviewSection
import home.sections.model.ProductCountsSection
import home.sections.model.SettingsSection
import home.sections.model.TrackedSection
import java.io.IOException

open class RegistryOverviewParser(
    private val brandParser: BrandDataParser,
) {
    /**
     * Parses card responses to transform them into view data. Note that record ordering will be
     * based on the iteration order of the parsed dataset. Cards without card data are skipped.
     *
     * @param response The response holding the cards to parse. The map must be ordered
     * corresponding to the desired display order of cards.
     * @return The transformed card display data as a list.
     * @throws ParsingException If data is missing or a card type is not recognized when parsing
     */
    @Throws(ParsingException::class, IOException::class)
    open fun parseCards(response: WFResponse<Map<String, CardEnvelope>>?): List<TrackedSection> {
        // A null wrapper and a null payload both end here with the empty-response message. An
        // empty map passes and yields an empty list.
        val sections = response?.response
            ?: throw ParsingException(TAG, ERROR_MESSAGE_EMPTY_RESPONSE, Throwable())

        // flatMap lets each envelope contribute zero, one or several sections while keeping the
        // map's order. For example, a welcome card with two usable subcards contributes three
        // consecutive entries.
        return sections.values.flatMap { envelope ->
            val data = envelope.cardData ?: return@flatMap emptyList<TrackedSection>()

            // Matching is exact and case-sensitive against the companion constants. Any other
            // string, including a null cardType, falls to the else branch and throws.
            when (envelope.cardType) {
                // The header is always emitted, and every '@' is removed from its subtitle, so
                // "Hi@there" becomes "Hithere". The subcard sections are spread in after it.
                // listOfNotNull drops any subcard whose builder returned null, and a null subcard
                // map adds nothing.
                TYPE_WELCOME_CARD -> listOfNotNull(
                    HeaderSection(
                        title = data.title.orEmpty(),
                        subtitle = data.subtitle.orEmpty().filterNot { it == '@' },
                        trackingSectionName = data.trackingSectionName ?: TRACKING_SECTION_NAME_DEFAULT,
                    ),
                    *(
                        data.welcomeSubcards?.values?.mapNotNull { subcardEnvelope ->
                            val subcardData = subcardEnvelope.cardData ?: return@mapNotNull null
                            // Each subcard falls back to the shared default tracking name, not to
                            // the parent welcome card's name.
                            val trackingName =
                                subcardData.trackingSectionName ?: TRACKING_SECTION_NAME_DEFAULT

                            // An unknown subcard type throws here, so one bad subcard fails the
                            // entire response rather than just being skipped.
                            when (subcardEnvelope.cardType) {
                                // Only the tracking name is read for this subcard type; its other
                                // fields are ignored.
                                TYPE_YOUR_GIFTS_CARD -> ProductCountsSection(trackingName)

                                // Both types share the settings layout. A null settingsList makes
                                // the let return null, so the subcard is dropped silently. Within
                                // each item, a null isChecked becomes false and null text becomes
                                // empty.
                                TYPE_FINISHING_TOUCHES_CARD,
                                TYPE_OUR_GIFT_TO_YOU_CARD,
                                -> subcardData.settingsList?.let { rawSettings ->
                                    SettingsSection(
                                        trackingSectionName = trackingName,
                                        settingsList = rawSettings.map { item ->
                                            SettingsSection.SettingItem(
                                                iconId = item.iconId.orEmpty(),
                                                isChecked = item.isChecked ?: false,
                                                title = item.title.orEmpty(),
                                                settingId = when (item.type) {
                                                    // A null type and any unrecognised string both map
                                                    // to UNSET, so unknown setting kinds never fail the
                                                    // parse.
                                                    null -> SettingsSection.SettingType.UNSET
                                                    SETTING_TYPE_PHOTO -> SettingsSection.SettingType.PHOTO
                                                    SETTING_TYPE_PUBLIC -> SettingsSection.SettingType.PUBLIC
                                                    SETTING_TYPE_SHIPPING -> SettingsSection.SettingType.SHIPPING
                                                    else -> SettingsSection.SettingType.UNSET
                                                },
                                            )
                                        },
                                    )
                                }

                                // A missing category list drops the subcard. Missing counts
                                // default to 0, so a category with only giftsRequired = 3 is built
                                // with 0 purchased and 3 required.
                                TYPE_CHECKLIST_ACTIVITY_CARD -> subcardData.categoryList?.let { rawCategories ->
                                    ChecklistSection(
                                        trackingSectionName = trackingName,
                                        checklistCategoryDataModels = rawCategories.map { item ->
                                            ChecklistSection.ChecklistCategory(
                                                giftsPurchased = item.giftsPurchased ?: 0,
                                                giftsRequired = item.giftsRequired ?: 0,
                                                imageId = item.imageId.orEmpty(),
                                                name = item.name.orEmpty(),
                                            )
                                        },
                                    )
                                }

                                // The four value-prop types share the illustration layout and its
                                // required fields.
                                TYPE_GIFT_STATS_VALUE_PROP_CARD,
                                TYPE_CHECKLIST_VALUE_PROP_CARD,
                                TYPE_PERSONALIZATION_VALUE_PROP_CARD,
                                TYPE_OVERVIEW_VALUE_PROP_CARD,
                                -> {
                                    // Title, subtitle and illustrationComponent must all be
                                    // non-null, so the orEmpty calls below never substitute
                                    // anything. descriptionTooltipText is optional and is passed
                                    // through, possibly null.
                                    if (listOf(
                                            subcardData.title,
                                            subcardData.subtitle,
                                            subcardData.illustrationComponent,
                                        ).any { it == null }
                                    ) {
                                        throw ParsingException(
                                            TAG,
                                            ERROR_MESSAGE_CARD_MISSING_REQUIRED_FIELD,
                                            Throwable(),
                                        )
                                    }

                                    IllustrationSection(
                                        title = subcardData.title.orEmpty(),
                                        description = subcardData.subtitle.orEmpty(),
                                        illustrationComponent = subcardData.illustrationComponent.orEmpty(),
                                        descriptionTooltipText = subcardData.descriptionTooltipText,
                                        trackingSectionName = trackingName,
                                    )
                                }

                                else -> throw ParsingException(
                                    TAG,
                                    ERROR_MESSAGE_UNKNOWN_CARD_TYPE,
                                    Throwable(),
                                )
                            }
                        }?.toTypedArray() ?: emptyArray()
                    ),
                )

                // A null title, subtitle, events list, button or button text throws before
                // anything is built.
                TYPE_SALES_LIST_CARD -> {
                    if (listOf(
                            data.title,
                            data.subtitle,
                            data.events,
                            data.events?.map { item -> item.id },
                            data.events?.map { item -> item.imageId },
                            data.events?.map { item -> item.title },
                            data.button,
                            data.button?.text,
                        ).any { it == null }
                    ) {
                        throw ParsingException(TAG, ERROR_MESSAGE_CARD_MISSING_REQUIRED_FIELD, Throwable())
                    }

                    // Events keep the response order. A null id becomes 0, and a null imageId or
                    // title becomes empty. An empty events list is allowed and produces a section
                    // with no events.
                    listOf(
                        EventsSection(
                            title = data.title.orEmpty(),
                            subtitle = data.subtitle.orEmpty(),
                            events = data.events?.map { item ->
                                EventsSection.EventItem(
                                    id = item.id ?: 0,
                                    imageIreId = item.imageId.orEmpty(),
                                    title = item.title.orEmpty(),
                                )
                            } ?: throw ParsingException(TAG, ERROR_MESSAGE_NO_SALES_EVENTS_FOUND, Throwable()),
                            buttonText = data.button?.text.orEmpty(),
                            trackingSectionName = data.trackingSectionName ?: TRACKING_SECTION_NAME_DEFAULT,
                        ),
                    )
                }

                // Title, subtitle, eventId, button and button text must all be present. The
                // section itself carries only title, subtitle, eventId and tracking name.
                TYPE_PRODUCT_LIST_CARD -> {
                    if (listOf(
                            data.title,
                            data.subtitle,
                            data.eventId,
                            data.button,
                            data.button?.text,
                        ).any { it == null }
                    ) {
                        throw ParsingException(TAG, ERROR_MESSAGE_CARD_MISSING_REQUIRED_FIELD, Throwable())
                    }

                    listOf(
                        OverviewSection(
                            title = data.title.orEmpty(),
                            subtitle = data.subtitle.orEmpty(),
                            eventId = data.eventId ?: 0,
                            trackingSectionName = data.trackingSectionName ?: TRACKING_SECTION_NAME_DEFAULT,
                        ),
                    )
                }

                // A null title, subtitle or brandsData throws. The subtitle is cut at the first
                // '@', so "Shop now@more" becomes "Shop now", and a subtitle without '@' is kept
                // whole.
                TYPE_BRANDS_CARD -> {
                    if (listOf(
                            data.title,
                            data.subtitle,
                            data.brandsData,
                        ).any { it == null }
                    ) {
                        throw ParsingException(TAG, ERROR_MESSAGE_CARD_MISSING_REQUIRED_FIELD, Throwable())
                    }

                    listOf(
                        BrandShowcaseSection(
                            title = data.title.orEmpty(),
                            subtitle = data.subtitle.orEmpty().substringBefore('@'),
                            trackingSectionName = data.trackingSectionName ?: TRACKING_SECTION_NAME_DEFAULT,
                            brandsData = data.brandsData?.map { item ->
                                // Every brand needs its manufacturer and both images
                                val manufacturerId = item?.id ?: throw ParsingException(
                                    "BrandDataParser",
                                    "Registry Overview brand card missing manufacturer id",
                                    Throwable(),
                                )
                                // A null brand entry, or one missing any of the four fields,
                                // throws with its own message under the "BrandDataParser" tag
                                // instead of TAG. The first missing field in this order is the one
                                // reported.
                                val manufacturerName = item.name ?: throw ParsingException(
                                    "BrandDataParser",
                                    "Registry Overview brand card missing manufacturer name",
                                    Throwable(),
                                )
                                // The item's decorImageId fills the hero image slot of the brand.
                                val heroImageId = item.decorImageId ?: throw ParsingException(
                                    "BrandDataParser",
                                    "Registry Overview brand card missing hero image id",
                                    Throwable(),
                                )
                                val logoImageId = item.logoImageId ?: throw ParsingException(
                                    "BrandDataParser",
                                    "Registry Overview brand card missing logo image id",
                                    Throwable(),
                                )
                                // Brands keep the response order, and an empty brandsData list
                                // yields a showcase section with no brands.
                                BrandShowcaseSection.BrandItem(
                                    heroImageId = heroImageId,
                                    logoImageId = logoImageId,
                                    manufacturerId = manufacturerId,
                                    name = manufacturerName,
                                )
                            } ?: emptyList(),
                        ),
                    )
                }

                // A null title, subtitle or carouselContent throws. Like the brands card, the
                // subtitle is cut at the first '@'.
                TYPE_CAROUSEL_CARD -> {
                    if (listOf(
                            data.title,
                            data.subtitle,
                            data.carouselContent,
                        ).any { it == null }
                    ) {
                        throw ParsingException(TAG, ERROR_MESSAGE_CARD_MISSING_REQUIRED_FIELD, Throwable())
                    }

                    // viewAllUrl is URL_PREFIX joined directly to subtitleUrl with no separator
                    // added, so subtitleUrl "/list" gives URL_PREFIX + "/list", and a null
                    // subtitleUrl leaves just the prefix. Item id and url are passed through and
                    // may be null, while a null title or imageId becomes empty.
                    listOf(
                        CarouselSection(
                            title = data.title.orEmpty(),
                            subtitle = data.subtitle.orEmpty().substringBefore('@'),
                            viewAllUrl = StringBuilder().append(URL_PREFIX)
                                .append(data.subtitleUrl.orEmpty())
                                .toString(),
                            trackingSectionName = data.trackingSectionName ?: TRACKING_SECTION_NAME_DEFAULT,
                            carouselItems = data.carouselContent?.map { item ->
                                CarouselSection.CarouselItem(
                                    title = item.title.orEmpty(),
                                    imageIreId = item.imageId.orEmpty(),
                                    eventId = item.id,
                                    onClickUrl = item.url,
                                )
                            } ?: emptyList(),
                        ),
                    )
                }

                else -> throw ParsingException(TAG, ERROR_MESSAGE_UNKNOWN_CARD_TYPE, Throwable())
            }
        }
    }

    /**
     * These type keys are compared with each envelope's cardType; a new card type needs both a
     * constant here and a branch in the matching when.
     */
    private companion object {
        const val TAG = "RegistryOverviewDataParser"

        const val TYPE_WELCOME_CARD = "welcomeCard"
        const val TYPE_SALES_LIST_CARD = "salesListCard"
        const val TYPE_PRODUCT_LIST_CARD = "productListCard"
        const val TYPE_BRANDS_CARD = "brandsCard"
        const val TYPE_CAROUSEL_CARD = "carouselCard"
        const val TYPE_YOUR_GIFTS_CARD = "yourGiftsCard"
        const val TYPE_FINISHING_TOUCHES_CARD = "finishingTouchesCard"
        const val TYPE_OUR_GIFT_TO_YOU_CARD = "ourGiftToYouCard"
        const val TYPE_CHECKLIST_ACTIVITY_CARD = "checklistActivityCard"
        const val TYPE_GIFT_STATS_VALUE_PROP_CARD = "giftStatsValuePropsCard"
        const val TYPE_CHECKLIST_VALUE_PROP_CARD = "checklistValuePropsCard"
        const val TYPE_PERSONALIZATION_VALUE_PROP_CARD = "personalizationValuePropsCard"
        const val TYPE_OVERVIEW_VALUE_PROP_CARD = "overviewValuePropsCard"

        /**
         * These keys are compared with each settings item's type to choose its SettingType;
         * unmatched values become UNSET.
         */
        const val SETTING_TYPE_SHIPPING = "SHIPPING_OPTION"
        const val SETTING_TYPE_PUBLIC = "IS_PUBLIC_OPTION"
        const val SETTING_TYPE_PHOTO = "PHOTO_OPTION"

        /**
         * This name is used whenever a card or subcard has no trackingSectionName of its own.
         */
        const val TRACKING_SECTION_NAME_DEFAULT = "RGHUB"

        /**
         * This prefix is prepended to the carousel card's subtitleUrl to form its viewAllUrl.
         */
        const val URL_PREFIX = "https://www.shop.example"

        /**
         * Shared by every required-field check under TAG; brand item checks use their own inline
         * messages instead.
         */
        const val ERROR_MESSAGE_CARD_MISSING_REQUIRED_FIELD =
            "Card data missing required field"
        const val ERROR_MESSAGE_NO_SALES_EVENTS_FOUND = "No sales events found"
        const val ERROR_MESSAGE_UNKNOWN_CARD_TYPE = "Response card type not recognized"
        const val ERROR_MESSAGE_EMPTY_RESPONSE = "No overview cards returned"
    }
}
