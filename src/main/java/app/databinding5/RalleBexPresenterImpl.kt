package app.databinding5

import android.content.res.Resources
import app.cart.model.MediaContentBlockDataModel
import app.cart.model.VideoDataModel
import app.component.foundational.text.TextComponentFactory
import app.design.token.FontAttributes
import app.design.token.TextStyle as FontSize
import app.design.token.FontStyle
import app.design.token.Spacing
import app.design.token.TextColor.FontColor
import app.product.header.ProductOverviewDomainModel
import app.productoverview.documents.ProductHeaderDataModel
import app.text.HtmlTextFormatter
import app.textcomponent.style.SpacedTextStyle
import app.ui.ids3.BrickFactory
import app.ralleBex.product.media.InteractiveMediaContentBlock
import app.ralleBex.product.media.MediaContentBlock
import com.eldaza.jossandmain.R

/**
 * Presenter to assist with design for the RalleBex screen.
 * The shopper will be shown images of the product of some of its individual components, optionally:
 * Videos
 * Images
 * Text content
 *
 */
class RalleBexPresenterImpl(
    interactor: RalleBexInteractor,
    resources: Resources,
    stringUtil: HtmlTextFormatter
) : RalleBexPresenter {
    private val interactor: RalleBexInteractor
    private val resources: Resources
    private val stringUtil: HtmlTextFormatter
    /**
     * Null between onViewDestroyed and the next attachView, so every view call is null-checked.
     */
    private var view: RalleBexView? = null

    /**
     * Constructs a presenter [RalleBexPresenterImpl]
     *
     * @param interactor the interactor
     */
    init {
        this.interactor = interactor
        this.resources = resources
        this.stringUtil = stringUtil
    }

    /**
     * Make sure no memory leaks from the view.
     */
    override fun detachView() {
        view = null
        // This also clears the interactor's router, so navigation requests after destruction are
        // dropped.
        interactor.onViewDestroyed()
    }

    override fun showVideoBlock(mediaTypeDataModel: MediaContentBlockDataModel) {
        // The interactor is passed as the block's media-interaction handler, so clicks reach
        // onMediaClicked.
        val interactiveMediaContentBlock = InteractiveMediaContentBlock(
            mediaTypeDataModel,
            interactor
        )
        if (null != view) {
            view!!.showRalleBexVideo(interactiveMediaContentBlock)
        }
    }

    override fun showImageBlock(mediaTypeDataModel: MediaContentBlockDataModel) {
        val model = MediaContentBlock(mediaTypeDataModel)
        if (view != null) {
            view!!.showRalleBexImage(model)
        }
    }

    override fun goBack() {
        if (null != view) {
            view!!.goBackToPDP()
        }
    }

    override fun showRelatedVideos() {
        val componentFactory = TextComponentFactory
        componentFactory.deprecated
        val textViewModel =
            componentFactory.createTextComponent(
                SpacedTextStyle(
                    FontAttributes(
                        FontColor.DefaultLabelFontColor,
                        FontSize.Size1000,
                        FontStyle.Regular
                    )
                )
            )
        textViewModel.text = resources.getString(R.string.rallebex_related_videos)
        textViewModel.backgroundDrawableRes = R.color.legacy_color_white
        textViewModel.paddingTopRes = Spacing.Spacing3000.resId
        if (view != null) {
            view!!.addBrick(BrickFactory(textViewModel).createBrick())
        }
    }

    /**
     * Show the Add To Cart Card on screen
     *
     * @param productHeaderDataModel model to create the Header component with
     * @param transactionId differentiates between platform add to cart(dlms), and simple add to cart(scwc)
     */
    override fun showAddToCartCard(
        productHeaderDataModel: ProductHeaderDataModel,
        transactionId: String
    ) {
        // The header component needs a Context. With no view or no context, the card is not shown.
        val context = view?.getContext()
        if (context != null) {
            val headerComponent = ProductOverviewDomainModel(
                productHeaderDataModel,
                interactor,
                transactionId,
                resources,
                stringUtil,
                context
            )
            if (view != null) {
                view!!.showAddToCartCard(headerComponent)
            }
        }
    }

    override fun showAddToCartError(errorMessage: String) {
        if (view != null) {
            view!!.showAddToCartError(errorMessage)
        }
    }

    override fun openVideoPlayer(videoDataModel: VideoDataModel) {
        interactor.openVideoPlayer(videoDataModel)
    }

    /**
     * destroy the presenter
     */
    override fun destroy() {
        // Only clears repository data through the interactor; the view stays attached.
        interactor.clearProductData()
    }

    /**
     * Attaches view and router to the `Interactor`.
     *
     * @param view   The `View` implementation.
     * @param router The `Router` implementation.
     */
    override fun attachView(view: RalleBexView, router: RalleBexRouter) {
        // The empty check runs before this view is stored, so loading starts only for a view with
        // no content yet.
        if (view.isEmpty()) {
            interactor.startObserving()
        }
        this.view = view
        // Attaching the router here also wires it into the add-to-cart interactor.
        interactor.setRouter(router)
        interactor.setPresenter(this)
    }
}
