/*
 * Builds legacy card view models for a carousel of tagged photos, one per item, and later attaches
 * a tag popup manager to each card. Card, heart and link events go through small callable classes
 * or lambdas to JalreMexSectionInteractions. bindTags creates a new TagPopupManager for every
 * card, and its hint components send tag selections to onTagSelected. dismissPopups reads those
 * managers, so it has nothing to close until bindTags has run, and scrolling triggers it.
 */
package app.home.widgets

import android.content.Context
import android.content.res.Resources
import app.productcard.hint.ProductCardHintFactory
import app.ui.jalremex.ButtonTagDataModel as ButtonTag
import app.ui.jalremex.TagPopupManager
import app.design.token.BorderRadius
import app.circlebutton.CircleButtonFactory
import app.core.home.R
import app.deals.model.JalreMexCarouselDataModel
import app.core.main.BR
import homepage.jalremex.popup.ByXSubtext
import app.price.PriceFormatter
import app.core.ui.extensions.setClickHandler
import com.eldaza.component.common.productcard.horizontal.hint.ProductCardHintComponent
import com.eldaza.component.foundational.circleimagebutton.CircleImageButtonComponent
import com.eldaza.homepageuicomponents.homepageshopthelookcard.HomepageJalreMexCardComponentLegacy
import com.eldaza.models.responses.graphql.JalreMex
import com.eldaza.models.responses.graphql.GraphQLProductResponse
import app.deals.model.JalreMexItemDataModel

class JalreMexSection(
    private val dataModel: JalreMexCarouselDataModel,
    val interactions: JalreMexSectionInteractions,
    resources: Resources,
    private val priceFormatter: PriceFormatter
) {
    val headerText = dataModel.title

    val linkText = dataModel.linkText

    val linkUrl = dataModel.linkUrl

    private val linkClickLocation = dataModel.linkClickLocation

    val actionTextClickListener = {
        interactions.onLinkClicked(linkClickLocation, linkUrl)
    }

    val jalreMexViewModels = dataModel.items.map { item ->
        HomepageJalreMexCardComponentLegacy.LegacyJalreMexCardViewModel(ByXSubtext(resources)).apply {
            cardModel.setImageIreId(item.photoIreId.toString())
            // The image id is written through cardModel, and the productImageIreId change is then
            // raised by hand so that bound views load the new image.
            notifyPropertyChanged(BR.productImageIreId)

            cardModel.seoDescription = item.title
            designerName = item.designerName

            // Stored as an Int here and widened back to a Long in bindTags to serve as the card id
            // that is reported with tag selections.
            photoId = item.photoId.toInt()

            // Each callback keeps a reference to this section and reads its interactions only when
            // invoked.
            onCardClick = CarouselItemClick(this@JalreMexSection, item)
            onHeartClick = ItemTagListener(this@JalreMexSection)

            commonAttrs.cornerRadius = BorderRadius.LargeBorderRadius

            commonAttrs.layoutWidth = R.dimen.components_common_event_card_large_width
            commonAttrs.layoutHeight =
                R.dimen.components_common_event_card_large_width // size is the same as width (square)
        }
    }

    private class CarouselItemClick(
        private val section: JalreMexSection,
        private val item: JalreMexItemDataModel
    ) : Function0<Unit> {
        override fun invoke() {
            section.interactions.onProductClicked(item.link, item.clickLocation)
        }
    }

    /**
     * Forwards the id and location supplied by the card as a product-displayed event.
     */
    private class ItemTagListener(private val section: JalreMexSection) :
        Function2<Long, String, Unit> {
        override fun invoke(id: Long, location: String) {
            section.interactions.onProductDisplayed(id, location)
        }
    }

    /**
     * Refreshes the popup's buttons and then shows the popup as a dropdown anchored to the hint
     * component that was clicked. The selection is reported after that.
     */
    private class TagClickHandler(
        private val popupManager: TagPopupManager,
        private val listener: (tagId: String, isExactMatch: Boolean, position: Long) -> Unit,
        private val product: GraphQLProductResponse,
        private val tag: JalreMex.JalreMexTag,
        private val cardId: Long
    ) : Function1<ProductCardHintComponent, Unit> {
        override fun invoke(p1: ProductCardHintComponent) {
            popupManager.updateButtonContent()
            popupManager.popupWindow?.showAsDropDown(p1)

            // A product without a SKU still opens the popup, but onTagSelected is not called.
            product.sku?.let { tagId ->
                listener(
                    tagId,
                    tag.exactMatch,
                    cardId
                )
            }
        }
    }

    // Click callback of the tag close button; it does nothing.
    private object NoOpCallback : Function0<Unit> {
        override fun invoke() {

        }
    }

    /**
     * Cards whose tagPopupManager is still null, for example before bindTags, are skipped.
     */
    fun dismissPopups() {
        jalreMexViewModels.forEach {
            it.tagPopupManager?.updateButtonContent()
            it.tagPopupManager?.popupWindow?.dismiss()
        }
    }

    val onScrollListener = {
        dismissPopups()
    }

    fun bindTags(tagList:List<JalreMex.JalreMexPhoto>, context:Context){
        val listener = { tagId: String, isExactMatch: Boolean, cardPos: Long ->
            interactions.onTagSelected(tagId, isExactMatch, cardPos)
        }

        // Card i reads its tags from tagList[i], so tagList must have at least as many entries as
        // there are cards or the lookup throws. A photo with null tags gets an empty button list.
        jalreMexViewModels.forEachIndexed { index, jalreMexTagViewModel ->
                jalreMexTagViewModel.tagPopupManager = TagPopupManager().apply {
                    // Alias kept because inside the nested apply on the hint view model, this no
                    // longer refers to the popup manager.
                    val popupManager = this
                    buttons = tagList[index]
                        .tags.orEmpty().map { tag ->
                            val closeBtn =
                                CircleImageButtonComponent(context).apply {
                                    componentViewModel = CircleButtonFactory.createTagCloseButton(
                                        onClickListener = NoOpCallback
                                    )
                                }
                            // Example: a card whose photoId is 42 reports cardPos 42L for every
                            // tag on that photo.
                            val cardId = jalreMexTagViewModel.photoId.toLong()
                            val hintComponent = ProductCardHintComponent(context)
                            hintComponent.componentViewModel =
                                        ProductCardHintFactory.create().apply {
                                            // A tag with no product leaves the hint view model
                                            // unfilled and sets no click handler on the hint
                                            // component.
                                            tag.product?.let { product ->
                                                setImageIreId("${product.imageResourceId}")
                                                // A null name becomes an empty string, and a price
                                                // is set only when unitPrice is present.
                                                setName(product.name ?: "")
                                                product.unitPrice?.let {
                                                    setPriceViewModel(JalreMexMapper.formatProductPrice(
                                                        it,
                                                        priceFormatter
                                                    ))
                                                }

                                                hintComponent.setClickHandler(
                                                    onClick = TagClickHandler(
                                                        popupManager,
                                                        listener,
                                                        product,
                                                        tag,
                                                        cardId
                                                    )
                                                )

                                                // Chooses the label from tag.exactMatch: the
                                                // exact-match string when it is true, otherwise the
                                                // similar-item string.
                                                setItemText(
                                                    if (tag.exactMatch) {
                                                        hintComponent.resources.getString(R.string.tarot_domain_exact_match)
                                                    } else {
                                                        hintComponent.resources.getString(R.string.tarot_domain_similar_item)
                                                    })

                                                setSku(product.sku)
                                            }
                                        }
                            // A missing x or y coordinate becomes -1f.
                            ButtonTag(
                                closeBtn,
                                hintComponent,
                                tag.x ?: -1f,
                                tag.y ?: -1f
                            )
                        }
                }
            // Raised after the new manager is assigned, so the bound card view picks up the new
            // tag buttons.
            jalreMexTagViewModel.notifyPropertyChanged(BR.tagsViewModel)
            }


    }

    interface JalreMexSectionInteractions {
        fun onTagSelected(id: String, isExactMatch: Boolean, cardPos: Long)
        fun onLinkClicked(location: String, url: String)
        fun onProductClicked(location: String, url: String)
        fun onProductDisplayed(id: Long, location: String)
    }
}
