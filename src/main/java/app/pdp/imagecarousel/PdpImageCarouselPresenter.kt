/*
 * Builds and drives the product image carousel section. A ParentViewWrapper parent yields an
 * inflated layout wrapped in a holder. bindItem stores that holder and forwards page selections to
 * the presenter obtained from ComponentHolder, and the show and hide callbacks then change the
 * holder's views. showItems installs a nested pager adapter that inflates one page per item,
 * choosing the layout by the item's subtype. The adapter keeps two pieces of page state, the offer
 * message and the sale banner flag, and rebuilds its pages when either changes. The callbacks that
 * touch views read the stored holder, so bindItem must run before them.
 */
package app.pdp.imagecarousel

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.eldaza.component.foundational.image.ImageComponent
import com.eldaza.component.foundational.text.TextComponent
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView
import com.eldaza.pdp.imagecarousel.ui.PDPImageCarouselEvsaRexImageView
import com.eldaza.pdp.imagecarousel.ui.PDPImageCarouselImageView
import com.eldaza.pdp.imagecarousel.ui.PDPImageCarouselVideoImageView
import com.eldaza.pdp.imagecarousel.ui.PDPImageCarouselMelvoLixImageView
import app.core.pdp.common.extensions.toVisibility
import app.ui.image.ImageComponentFactory
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.design.token.BorderRadius
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import common.viewstate.bindState
import app.core.features.base.extensions.bindThumbnail
import app.core.extensions.getString
import d.a.z.surface.SurfaceListener
import common.viewstate.ViewState
import pdp.imagecarousel.ImageCarouselSection
import app.core.features.imagecarousel.R
import d.a.z.fb.pdpimagecarousel.ComponentHolder
import d.a.z.fb.pdpimagecarousel.PDPImageCarouselComponentImpl as PDPImageCarouselComponent
import shop.pdp.imagecarousel.ImageItem
import app.pdp.imagecarousel.ui.CarouselViewHolder
import app.pdp.imagecarousel.ui.ImageClickListener
import app.pdp.imagecarousel.ui.SaleLabelUpdater
import app.pdp.imagecarousel.ui.UpholsteryImageClickListener
import app.pdp.imagecarousel.ui.VideoImageClickListener
import app.pdp.imagecarousel.ui.VideoMediaBinder
import logging.frontend.LogFrameworkStarter as FrontendLogger
import app.section.ParentViewWrapper
import app.section.SectionContract
import app.ui.components.extensions.resolveColor
import app.lists.rename.logMessage

class PdpImageCarouselPresenter : ImageCarouselSection.View {

    /**
     * Set only by bindItem; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var viewHolder: CarouselViewHolder

    /**
     * Only a ParentViewWrapper parent yields a view. Its view is cast to ViewGroup, so a view of
     * another kind there throws ClassCastException. The layout is inflated with attachToRoot
     * false, so attaching it is left to the caller. Any other parent is logged and answered with
     * NoFlow, which gives no view.
     */
    override fun createItemView(parent: SectionContract.SectionParent): SectionContract.SectionFlow {
        return when (parent) {
            is ParentViewWrapper -> {
                val parentView = parent.view as ViewGroup
                val view = LayoutInflater.from(parentView.context).inflate(
                    R.layout.pdp_image_carousel_section,
                    parentView,
                    false
                )
                CarouselViewHolder(view)
            }

            else -> {
                FrontendLogger.logMessage(
                    TAG,
                    "${PdpGallerySection::class.java} does not know how to handle parent=$parent"
                )
                SectionContract.SectionFlow.NoFlow
            }
        }
    }

    /**
     * Expects the holder made by createItemView: the cast throws for NoFlow or any other flow.
     * Page selections from the pager are forwarded to the presenter with their index, and the
     * holder is kept for the later show and hide callbacks.
     */
    override fun bindItem(child: SectionContract.SectionFlow) {
        child as CarouselViewHolder
        child.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                interactor.onPageSelected(position)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                /* Nothing */
            }

            override fun onPageScrollStateChanged(state: Int) {
                /* Nothing */
            }
        })

        // The surface color is resolved against the item view's context, so it follows that
        // context's theme.
        child.layout.setBackgroundColor(
            TextColor.SurfaceColor.resolveColor(child.itemView.context).colorInt
        )

        // Stored after the listener and background are set up; every later view callback goes
        // through this reference.
        viewHolder = child
        interactor.onDestroy()
    }

    /**
     * Fills the out-of-stock title and subtitle from string resources and then shows the
     * notification. The subtitle's style also receives Gravity.CENTER for both of its gravity
     * arguments, which the title's style does not.
     */
    override fun showLoading() {
        viewHolder.outOfStockNotification.setOnClickListener(ActionClickListener(this))

        viewHolder.outOfStockText.componentViewModel = (
            TextComponentFactory.deprecated.createTextComponent(
                SpacedTextStyle(
                    FontAttributes(
                        TextColor.FontColor.DefaultLabelFontColor,
                        TextStyle.Size1000,
                        FontStyle.Bold
                    )
                )
            ).apply {
                text = viewHolder.getString(
                    R.string.pdp_domain_out_of_stock
                )
            }
        )

        viewHolder.outOfStockSubtext.componentViewModel = (
            TextComponentFactory.deprecated.createTextComponent(
                SpacedTextStyle(
                    FontAttributes(
                        TextColor.FontColor.PrimaryLabelFontColor,
                        TextStyle.Size1000,
                        FontStyle.Regular
                    ),
                    Gravity.CENTER,
                    Gravity.CENTER
                )
            ).apply {
                text = viewHolder.getString(
                    R.string.pdp_domain_view_similar_options
                )
            }
        )

        viewHolder.outOfStockNotification.visibility = View.VISIBLE
    }

    /**
     * Replaces any previous adapter with a new one over the given list. Offer message and sale
     * banner state set on the old adapter are not carried over and return to their defaults. The
     * session from ComponentHolder is handed to the adapter for MelvoLix pages, and the indicator
     * is attached so it follows this pager.
     */
    override fun showItems(images: List<ImageItem>) {
        viewHolder.viewPager.adapter = ImageCarouselPagerAdapter(
            cameraPreview = (ComponentHolder.component as PDPImageCarouselComponent).getUserSession(),
            layoutInflater = LayoutInflater.from(viewHolder.itemView.context),
            images = images,
            itemClickListener = ::onItemClick,
        )
        viewHolder.indicator.attachViewPager(viewHolder.viewPager)
    }

    override fun showContent() {
        viewHolder.indicator.visibility = View.VISIBLE
    }

    override fun showEmptyState() {
        // Only the notification is hidden; the texts set by showLoading stay assigned.
        viewHolder.outOfStockNotification.visibility = View.GONE
    }

    /**
     * The nullable cast makes this a no-op when showItems has not yet set an adapter; an adapter
     * of any other type would throw ClassCastException.
     */
    override fun showErrorMessage(message: ViewState<String>) {
        (viewHolder.viewPager.adapter as ImageCarouselPagerAdapter?)
            ?.setOfferMessage(value = message)
    }

    override fun hideLoading() {
    }

    override fun setCallback(callback: ImageCarouselSection.ErrorType) {
    }

    override fun hideContent() {
        viewHolder.indicator.visibility = View.GONE
    }

    /**
     * Turns the sale banner background on for product image pages. With no adapter yet nothing
     * happens, and the next adapter starts with the flag off.
     */
    override fun showRetry() {
        (viewHolder.viewPager.adapter as ImageCarouselPagerAdapter?)
            ?.setSaleBannerVisible(showSaleBanner = true)
    }

    /**
     * Jumps without the smooth scroll animation; when the index changes, the pager still reports
     * it through onPageSelected, which reaches the presenter.
     */
    override fun scrollToPosition(index: Int) {
        viewHolder.viewPager.setCurrentItem(index, false)
    }

    /**
     * Scrolls nothing itself; it only calls the presenter's onStart.
     */
    override fun scrollToStart() {
        interactor.onStart()
    }

    private fun onItemClick(item: ImageItem) {
        interactor.onItemClicked(item)
    }

    /**
     * Resolved on every access, not cached: each read casts ComponentHolder.component to the
     * implementation type, so it throws if the component is of another type.
     */
    val interactor: ImageCarouselSection.Presenter
        get() = (ComponentHolder.component as PDPImageCarouselComponent).getPresenter()

    companion object {

        private const val TAG = "k"
    }

    /**
     * Pages are keyed by their own root view: instantiateItem returns the view it added, and
     * isViewFromObject and destroyItem treat the key as that view.
     */
    class ImageCarouselPagerAdapter(
        private val cameraPreview: SurfaceListener,
        private val layoutInflater: LayoutInflater,
        private val images: List<ImageItem>,
        private val itemClickListener: (item: ImageItem) -> Unit
    ) : PagerAdapter() {

        /**
         * Picks the promo label background on product image pages: a resolved sale color when
         * true, a teal color resource when false.
         */
        private var showSaleBanner: Boolean = false
        /**
         * Starts as a GONE visibility state, so promo labels stay hidden until setOfferMessage
         * supplies another state.
         */
        private var offerMessage: ViewState<String> = ViewState.VisibilityViewState(View.GONE)

        fun setOfferMessage(value: ViewState<String>) {
            this.offerMessage = value
            // getItemPosition returns POSITION_NONE, so pages already created are rebuilt with
            // the new value.
            notifyDataSetChanged()
        }

        /**
         * Like setOfferMessage, this rebuilds the existing pages so their promo label background
         * follows the new flag.
         */
        fun setSaleBannerVisible(showSaleBanner: Boolean) {
            this.showSaleBanner = showSaleBanner
            notifyDataSetChanged()
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            container.removeView(item as View)
        }

        override fun getCount(): Int = images.size

        override fun getItemPosition(item: Any): Int = POSITION_NONE

        override fun isViewFromObject(view: View, item: Any): Boolean = view === item as View

        /**
         * Inflates a page layout for the item at this position and binds it by subtype. It then
         * attaches the page itself, because each layout is inflated with attachToRoot false.
         * ViewPager asks only for positions from 0 until getCount, so images[position] stays in
         * range.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val currentItem = images[position]
            val imageView: FrameLayout = when (currentItem) {
                is ImageItem.ProductImage -> (layoutInflater.inflate(
                    R.layout.pdp_image_carousel_image_view,
                    container,
                    false
                ) as PDPImageCarouselImageView).apply {
                    val image = findViewById<WFSimpleDraweeView>(R.id.pdp_image_carousel_image)
                    image.scaleType = ImageView.ScaleType.FIT_XY
                    // A zero fade makes the loaded image appear at once, including on pages
                    // rebuilt after notifyDataSetChanged.
                    image.hierarchy.fadeDuration = 0
                    image.setBackgroundColor(
                        TextColor.SurfaceColor.resolveColor(image.context).colorInt
                    )
                    // An IdSource sets an image id and a UrlSource sets a URL; any other source
                    // leaves the image unset.
                    val source = currentItem.source
                    if (source is ImageItem.ImageSource.IdSource) {
                        image.setIreId(source.id)
                    } else if (source is ImageItem.ImageSource.UrlSource) {
                        image.setUrl(source.url)
                    }
                    image.useImageAspectRatio = true

                    val promoText = findViewById<TextComponent>(R.id.pdp_image_carousel_image_promo_text)
                    // Binds the current offer state to the label and then sets visibility from the
                    // same state. A page rebuilt after setOfferMessage therefore shows or hides
                    // the label to match.
                    bindState(offerMessage, SaleLabelUpdater(promoText))
                    promoText.visibility = offerMessage.isVisibleView
                    if (showSaleBanner) {
                        // The resolved token is a color value, not a resource id
                        promoText.setBackgroundColor(
                            TextColor.FontColor.SaleLabelFontColor.resolveColor(promoText.context).colorInt
                        )
                    } else {
                        promoText.setBackgroundResource(R.color.feature_color_b2b_teal)
                    }
                    setOnClickListener(ImageClickListener(itemClickListener, currentItem))
                }

                is ImageItem.VideoImage -> (layoutInflater.inflate(
                    R.layout.pdp_image_carousel_video_image_view,
                    container,
                    false
                ) as PDPImageCarouselVideoImageView).apply {
                    // The thumbnail is delivered to this page view through VideoMediaBinder; the
                    // click listener receives the video item.
                    currentItem.previewImage.bindThumbnail(onThumbnail = VideoMediaBinder(this))
                    setOnClickListener(VideoImageClickListener(itemClickListener, currentItem))
                }

                is ImageItem.EvsaRex -> (layoutInflater.inflate(
                    R.layout.pdp_image_carousel_custom_upholstery_image_view,
                    container,
                    false
                ) as PDPImageCarouselEvsaRexImageView).apply {
                    val upholsteryImage =
                        findViewById<ImageComponent>(R.id.pdp_image_carousel_custom_upholstery_image)
                    // A fresh image model for each page, with no corner radius and the source id
                    // converted with toString.
                    val imageViewModel = ImageComponentFactory.createImage()
                    imageViewModel.commonAttrs.cornerRadius = BorderRadius.NoBorderRadius
                    imageViewModel.imageIreId = currentItem.source.id.toString()
                    upholsteryImage.componentViewModel = imageViewModel

                    val notReflectedText =
                        findViewById<TextComponent>(R.id.pdp_image_carousel_custom_upholstery_image_not_available)
                    val textViewModel = TextComponentFactory.deprecated.createTextComponent(
                        SpacedTextStyle(
                            FontAttributes(
                                TextColor.FontColor.MutedLabelFontColor,
                                TextStyle.Size1000,
                                FontStyle.Regular
                            )
                        )
                    )
                    notReflectedText.setBackgroundColor(TextColor.SurfaceColor.resolveColor(context).colorInt)
                    textViewModel.text =
                        context.getString(R.string.pdp_image_carousel_options_not_reflected_above)
                    textViewModel.textGravity = Gravity.CENTER
                    // One spacing resource feeds all four paddings, so the note is padded equally
                    // on each side; these fields take resource ids, not pixel values.
                    val spacing = R.dimen.homebase_spacing_1000
                    textViewModel.paddingLeftRes = spacing
                    textViewModel.paddingRightRes = spacing
                    textViewModel.paddingTopRes = spacing
                    textViewModel.paddingBottomRes = spacing
                    // Only the note follows someImagesMissing; the upholstery image stays shown.
                    notReflectedText.visibility = currentItem.someImagesMissing.toVisibility()
                    notReflectedText.componentViewModel = textViewModel
                    setOnClickListener(UpholsteryImageClickListener(itemClickListener, currentItem))
                }

                is ImageItem.MelvoLixImage -> (layoutInflater.inflate(
                    R.layout.pdp_image_carousel_view_in_room_image_view,
                    container,
                    false
                ) as PDPImageCarouselMelvoLixImageView).apply {
                    // Binding for this page is left to the view itself, which receives the session
                    // passed to the adapter, the item and the click callback.
                    bindImage(cameraPreview, currentItem, itemClickListener)
                }
            }

            // Adding the view here and returning the same view as the key is what isViewFromObject
            // and destroyItem rely on.
            container.addView(imageView)
            return imageView
        }
    }
}
