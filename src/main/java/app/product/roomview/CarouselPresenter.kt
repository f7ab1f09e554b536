/*
 * Renders a product-page carousel section. It inflates and binds a header and recycler view
 * holder, fills the recycler with a standard or full card adapter, and shows or hides the title
 * and see-all link. Card taps and see-all taps go to the presenter that the actions getter looks
 * up from the component provider on each access. createViewHolder and bindViewHolder must run
 * before any CarouselView method, because every one of those methods reads the view holder set
 * during binding.
 */
package app.product.roomview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.resources.layout3.CarouselPresenter as CarouselActions
import app.resources.layout3.CarouselView
import app.product.R
import pdp.carousels.common.ui.CarouselHeaderViewHolder
import pdp.carousels.common.ui.PdpCarouselAdapter.ItemClickTarget as FavoriteSource
import pdp.carousels.common.ui.PdpCarouselAdapter.PdpCarouselItem as PdpCarouselSimpleItem
import pdp.carousels.common.ui.PDPCarouselFullAdapter as PdpCarouselFullAdapter
import pdp.carousels.common.ui.PDPCarouselFullAdapter.Item as PdpCarouselFullItem
import pdp.carousels.common.ui.PdpCarouselSimpleAdapter
import d.a.z.ta.factory.CarouselComponent2
import d.a.z.ta.pdpcarousel.CarouselCardType
import d.a.z.ta.pdpcarousel.PDPCarouselItem as PdpCarouselItem
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import app.lists.rename.logError as reportError
import app.recycler.scroll.ScrollEventThrottler
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.ActionTextStyle.ActionTextFontColor
import app.textcomponent.style.ActionTextStyle.ActionTextFontSize
import app.textcomponent.style.ActionTextStyle.ActionTextFontStyle
import app.textcomponent.style.TitleTextStyle.TitleSectionStyle
import app.design.token.FontAttributes
import app.design.token.TextColor.FontColor
import logging.frontend.LogFrameworkStarter
import app.section.ParentViewWrapper
import app.section.SectionContract.SectionFlow
import app.section.SectionContract.SectionParent

/**
 * View class for the PDP Carousel, implementing [CarouselView] to display the data.
 */
class CarouselPresenter(
    private  val componentProvider: () -> CarouselComponent2
) : CarouselView {
    /**
     * Assigned only in bindViewHolder, so reading it before binding throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewHolder:CarouselHeaderViewHolder

    override fun showItems(
        type: CarouselCardType,
        favoritable:Boolean,
        items:List<PdpCarouselItem>
    ) {
        val adapter =
            when (type) {
                // Standard cards leave out the item action, so their adapter never gets an action
                // for the ACTION tap.
                CarouselCardType.STANDARD -> PdpCarouselSimpleAdapter(
                    favoritable,
                    items.map {
                        // The mapped list keeps the order of items, so the index the adapter
                        // passes back to the click lambda selects the same source item; for
                        // example, a tap on the third card gives index 2, which is items[2].
                        PdpCarouselSimpleItem(
                            it.isFavorited,
                            it.image,
                            it.rating,
                            it.price,
                            it.badge
                        )
                    }
                ) { index,source ->
                    val item = items[index]
                    // Only favourite and view taps are handled for standard cards; ACTION, or any
                    // other source, falls to else and does nothing.
                    when(source){
                        FavoriteSource.FAVORITE ->
                            actions.onFavoriteToggled(item,index)
                        FavoriteSource.VIEW ->
                            actions.onItemClicked(item)
                        else -> Unit
                    }
                }


                // Full cards also carry each item's action and handle all three tap sources.
                CarouselCardType.FULL -> PdpCarouselFullAdapter(
                    favoritable,
                    items.map {
                        PdpCarouselFullItem(
                            it.isFavorited,
                            it.image,
                            it.rating,
                            it.price,
                            it.badge,
                            it.action
                        )
                    }
                ) { index,source ->
                    val item = items[index]
                    when(source){
                        FavoriteSource.FAVORITE ->
                            actions.onFavoriteToggled(item,index)
                        FavoriteSource.VIEW ->
                            actions.onItemClicked(item)
                        // An ACTION tap on a full card is reported as onItemDisplayed, with the
                        // item and its position.
                        FavoriteSource.ACTION ->
                            actions.onItemDisplayed(item, index)
                    }
                }
            }
        // A new adapter is set on every call, so the recycler shows exactly the latest list and
        // drops the previous one.
        viewHolder.recycler.setAdapter(adapter)
    }


    /**
     * Hides the view
     */
    override fun hideCarousel() {
        viewHolder.header.visibility = View.GONE
        viewHolder.recycler.visibility = View.GONE
        // Also hides the see-all link, so the header, the list and the link disappear together.
        showNotFavorited()
    }

    /**
     * child must be the CarouselHeaderViewHolder made by createViewHolder, and passing NoFlow
     * throws ClassCastException. Scroll events then go through ScrollThrottleListener into a
     * ScrollEventThrottler, which uses the component's ioScheduler and sends its errors to
     * logError.
     */
    fun bindViewHolder(child: SectionFlow) {
        (child as CarouselHeaderViewHolder)
            .also { viewHolder = it }
            .recycler.apply {
                // Lays the cards out horizontally in normal order, not reversed.
                layoutManager = LinearLayoutManager(child.itemView.context, LinearLayoutManager.HORIZONTAL,false)
                setHasFixedSize(true)
                // With nested scrolling off, the carousel's swipes are not passed on to an
                // enclosing scrolling parent.
                isNestedScrollingEnabled = false
            }
            .addOnScrollListener(
                ScrollThrottleListener(ScrollEventThrottler(RoomScrollConsumer(this), ::logError, componentProvider.invoke().ioScheduler))
            )
    }



    /**
     * Returns NoFlow when parent is not a ParentViewWrapper, while a wrapper whose view is not a
     * ViewGroup throws on the cast. Inflating with attachToRoot false applies the parent's layout
     * params but does not add the view to the parent.
     */
    fun createViewHolder(parent: SectionParent): SectionFlow =
        (parent as? ParentViewWrapper)
            ?.let { it.view as ViewGroup }
            ?.let {
                LayoutInflater
                    .from(it.context)
                    .inflate(R.layout.pdp_carousels_common_section, it, false)
            }
            ?.let(::CarouselHeaderViewHolder)
            ?: SectionFlow.NoFlow

    override fun showFavorited() {
        viewHolder.seeAll.apply {
            visibility = View.VISIBLE
            // The see-all model is rebuilt on each call, and its click looks up actions at tap
            // time to call onCarouselShown.
            componentViewModel = (
                ActionTextComponent.ActionTextViewModel(
                    ActionTextStyle(
                        drawableColor = FontColor.PrimaryLabelFontColor,
                        fontAttributes = FontAttributes(
                            ActionTextFontColor.PrimaryLabel,
                            ActionTextFontSize.FontSize1000,
                            ActionTextFontStyle.BaseRegular
                        )
                    )
                )
                    .apply { text =
                        viewHolder.itemView.context.getString(
                            R.string.pdp_carousels_common_see_all
                        )
                    onClick = { actions.onCarouselShown() }}
            )
        }
    }

    override fun showNotFavorited() {
        viewHolder.seeAll.visibility = View.GONE
    }

    /**
     * Resolved through the provider on every access, so click lambdas created earlier still reach
     * the current component's presenter.
     */
    val actions:CarouselActions
        get() = componentProvider.invoke().presenter

    /**
     * A null header sets an empty title; the header view's visibility is not changed.
     */
    override fun setTitle(header: String?) {
        val title = viewHolder.header
        TextComponentFactory.deprecated
        title.componentViewModel = (
                TextComponentFactory
                    .createTextComponent(TitleSectionStyle())
                    .apply { text = header.orEmpty() }
        )
    }

    companion object {
        private const val TAG = "l"

        /**
         * Serves as the scroll throttler's error callback and falls back to a fixed message when
         * the exception has no localized message.
         */
        fun logError(e:Throwable) {
            LogFrameworkStarter.reportError(
                TAG,
                e.localizedMessage ?: "Error with scrolling the carousel.",
                e
            )
        }
    }
}
