/*
 * Turns an event-info response and an optional bottom banner into the flat, ordered list of
 * display models that a sales screen renders. buildItems appends sections in a fixed order: the
 * event header (only for daily sales), then the event-browse related content, then the generic
 * related-content items, then the banner. Each section is added only when its source data is
 * present and non-empty, so a null event info yields at most the banner. The resources, price
 * formatter and text formatter passed to the constructor are shared by every carousel and header
 * built here.
 */
package app.sales.related

import android.content.res.Resources
import app.catalog.models.RelatedContentItem
import app.category.model3.CategoryDataModel
import app.ui.model.HeaderTextDataModel
import app.text.HtmlTextFormatter
import app.cart.model.ProductCarousel
import app.databinding26.model.BaseDataModel
import app.price.PriceFormatter
import com.eldaza.jossandmain.R
import app.countdown.BannerCountdownModel
import app.countdown.CountdownEventModel
import app.countdown.WelviNixModel
import com.eldaza.models.responses.Banner
import com.eldaza.models.responses.WFWelviNixInfo
import com.eldaza.models.responses.WFProduct

/**
 * Builds the list of [BaseDataModel] items for a daily sales event:
 * the event header, the related content (similar products, featured sales,
 * categories) and the bottom banner.
 */
class SaleItemsBuilder(
    private val resources: Resources,
    private val priceFormatter: PriceFormatter,
    private val stringUtil: HtmlTextFormatter
) {

    /**
     * Builds a fresh list on every call and keeps nothing between calls; with both inputs null the
     * returned list is empty.
     */
    fun buildItems(
        welviNixInfo: WFWelviNixInfo?,
        eventBottomBanner: Banner?,
        isDailySales: Boolean
    ): List<BaseDataModel> {
        val result = ArrayList<BaseDataModel>()

        // ── Header: daily sales event info ──
        if (welviNixInfo != null) {
            // Only the header model depends on isDailySales; the related-content sections below
            // are built either way as long as welviNixInfo is non-null.
            if (isDailySales) {
                val welviNix = welviNixInfo.toWelviNix()
                result.add(WelviNixModel(welviNix))
            }

            // Event browse related content
            val eventBrowse = welviNixInfo.eventBrowse
            if (eventBrowse != null) {
                val relatedContent = eventBrowse.relatedContent
                if (relatedContent != null) {
                    // This block's items are collected separately and appended in one step, so
                    // they stay together in the order carousel, featured sales, categories.
                    val relatedItems = ArrayList<BaseDataModel>()

                    // → Similar Products carousel
                    val similarProducts = relatedContent.similarProducts
                    // A null or empty product list skips the carousel entirely, so an empty
                    // carousel is never added.
                    if (!similarProducts.isNullOrEmpty()) {
                        // The carousel starts with an empty list, and setItemsFromProducts then
                        // fills it from the products, the shared title string and the price
                        // formatter.
                        val carousel = ProductCarousel(ArrayList(), stringUtil)
                        carousel.setItemsFromProducts(
                            relatedContent.similarProducts,
                            resources.getString(R.string.sales_similar_to_this_sale),
                            priceFormatter
                        )
                        relatedItems.add(carousel)
                    }

                    // → "Featured sales" header + countdown event cards
                    val relatedEvents = relatedContent.relatedEvents
                    if (!relatedEvents.isNullOrEmpty()) {
                        // The header is added only when at least one event exists, so it never
                        // appears without cards after it.
                        relatedItems.add(HeaderTextDataModel(resources.getString(R.string.sales_featured_sales)))
                        relatedContent.relatedEvents?.forEach { event ->
                            relatedItems.add(
                                CountdownEventModel(
                                    eventId = event.eventId,
                                    eventType = event.eventType,
                                    hideTimer = event.hideTimer,
                                    title = event.title,
                                    rawEndDate = event.endDate,
                                    eventIreId = event.ireId,
                                    eventImageUrl = event.imageUrl
                                )
                            )
                        }
                    }

                    // → "Shop by category" header + category cards
                    val categoryBlocks = relatedContent.categoryBlocks
                    if (!categoryBlocks.isNullOrEmpty()) {
                        relatedItems.add(
                            HeaderTextDataModel(resources.getString(R.string.sales_shop_by_category))
                        )
                        // Each category block becomes one card, and a missing name or image URL
                        // becomes an empty string.
                        relatedContent.categoryBlocks?.forEach { category ->
                            relatedItems.add(
                                CategoryDataModel(
                                    categoryId = category.categoryId,
                                    categoryName = category.name.orEmpty(),
                                    imageUrl = category.imageUrl.orEmpty(),
                                    ireId = category.imageResourceId.toString()
                                )
                            )
                        }
                    }

                    // These items always precede anything built from relatedContentItems, because
                    // that section is appended afterwards.
                    result.addAll(relatedItems)
                }
            }

            // ── Related content items (events, products, categories) ──
            val relatedContentItems = welviNixInfo.relatedContentItems

            // A non-null but empty list gets into this block but adds nothing, because every
            // section below checks for emptiness first.
            if (relatedContentItems != null) {
                val processedItems = ArrayList<BaseDataModel>()
                val relatedProducts = ArrayList<WFProduct>()
                val eventCards = ArrayList<BaseDataModel>()
                val categoryCards = ArrayList<BaseDataModel>()

                // Items are sorted into three buckets by type and keep their relative order within
                // each bucket; the else branch silently drops any other type.
                relatedContentItems.forEach { item ->
                    when (item.type) {
                        RelatedContentItem.ContentType.CATEGORY -> {
                            categoryCards.add(
                                CategoryDataModel(
                                    categoryId = item.categoryId,
                                    categoryName = item.name.orEmpty(),
                                    imageUrl = item.imageUrl.orEmpty(),
                                    ireId = item.imageResourceId?.toString().orEmpty()
                                )
                            )
                        }
                        RelatedContentItem.ContentType.EVENTCARD -> {
                            eventCards.add(
                                CountdownEventModel(
                                    eventId = item.eventId,
                                    eventType = item.eventType,
                                    hideTimer = item.hideTimer,
                                    title = item.name.orEmpty(),
                                    rawEndDate = item.endDate,
                                    eventIreId = item.cardImage?.id?.toString().orEmpty(),
                                    eventUrl = item.url
                                )
                            )
                        }
                        RelatedContentItem.ContentType.PRODUCT -> {
                            // Products are gathered instead of added one by one, so that all of
                            // them end up in a single carousel.
                            relatedProducts.add(item.toProduct(item))
                        }
                        else -> {}
                    }
                }

                // Categories come before event cards here, which is the reverse of the order in
                // the event-browse section above.
                if (categoryCards.isNotEmpty()) {
                    processedItems.add(
                        HeaderTextDataModel(resources.getString(R.string.sales_shop_by_category))
                    )
                    processedItems.addAll(categoryCards)
                }
                if (eventCards.isNotEmpty()) {
                    processedItems.add(
                        HeaderTextDataModel(resources.getString(R.string.sales_featured_sales))
                    )
                    processedItems.addAll(eventCards)
                }
                if (relatedProducts.isNotEmpty()) {
                    // This carousel is inserted at index 0 after the other sections are built,
                    // which puts it ahead of them. For example, items [CATEGORY, PRODUCT,
                    // EVENTCARD] produce: carousel, category header, category card, featured-sales
                    // header, event card.
                    val carousel = ProductCarousel(ArrayList(), stringUtil)
                    carousel.setItemsFromProducts(
                        relatedProducts,
                        resources.getString(R.string.sales_similar_to_this_sale),
                        priceFormatter
                    )
                    // Similar products carousel goes first
                    processedItems.add(0, carousel)
                }

                result.addAll(processedItems)
            }
        }

        // ── Bottom banner ──
        if (eventBottomBanner != null && eventBottomBanner.imageResourceId != 0) {
            // This step runs even when welviNixInfo is null, and a banner whose imageResourceId is
            // 0 is left out.
            result.add(BannerCountdownModel(eventBottomBanner))
        }

        return result
    }
}
