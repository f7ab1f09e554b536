/*
 * Presents the product option screen: it receives data and events from the interactor, wraps them
 * in view models, and passes them to the attached view or stores them on the shared
 * EvsaRexViewModel. It registers itself with the interactor at construction, then attachView
 * stores the view, hooks an image-loading listener and hands the router to the interactor. Calls
 * that reach the view go through a nullable reference, so they are dropped while no view is
 * attached, but writes to EvsaRexViewModel still happen. detachView clears the view and tells the
 * interactor.
 */
package app.evsarex

import android.content.res.Resources
import android.graphics.drawable.Animatable
import android.view.Gravity
import android.view.View
import app.evsarex.bricks.match.MatchDataModel
import app.evsarex.bricks.match.MatchViewModel
import app.evsarex.bricks.selector.ProductOptionDataModel
import app.evsarex.bricks.selector.ProductOptionViewModel
import app.evsarex.bricks.selector.SwatchMaterialDataModel
import app.evsarex.bricks.selector.SwatchMaterialViewModel
import app.component.foundational.text.TextComponentFactory
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor.FontColor
import app.design.token.TextStyle
import app.textcomponent.style.SpacedTextStyle
import app.price.PriceFormatter
import com.facebook.drawee.controller.BaseControllerListener
import com.eldaza.component.foundational.button.ButtonComponent

class EvsaRexPresenterImpl(
    private val interactor: ProductOptionInteractor,
    private val evsaRexViewModel: EvsaRexViewModel,
    private val resources: Resources,
    private val priceFormatter: PriceFormatter
) : ProductOptionPresenter {

    private var view: ProductOptionView? = null
    private var matchToViewModel: MatchViewModel? = null

    /**
     * Drives the shared progress bar from image loading: a submit shows it, and a final image or a
     * failure hides it. Intermediate events are ignored, so the bar stays visible until the load
     * ends.
     */
    private val controllerListener = object : BaseControllerListener<Any>() {
        override fun onSubmit(id: String, callerContext: Any?) {
            evsaRexViewModel.productImageProgressBarVisibility = View.VISIBLE
        }

        override fun onFinalImageSet(id: String, imageInfo: Any?, animatable: Animatable?) {
            evsaRexViewModel.productImageProgressBarVisibility = View.GONE
        }

        override fun onFailure(id: String, throwable: Throwable) {
            evsaRexViewModel.productImageProgressBarVisibility = View.GONE
        }

        override fun onIntermediateImageSet(id: String, imageInfo: Any?) {
        }

        override fun onRelease(id: String) {
        }

        override fun onIntermediateImageFailed(id: String, throwable: Throwable) {
        }
    }

    /**
     * Registering here, before any view exists, lets the interactor call back at once; such early
     * calls reach only EvsaRexViewModel, not the view.
     */
    init {
        interactor.setPresenter(this)
    }

    override fun attachView(view: ProductOptionView, router: ProductOptionRouter) {
        this.view = view
        view.setFrescoController(controllerListener)

        interactor.setRouter(router)

        // Only an empty view triggers the reload and builds the buttons, so a re-attach to a view
        // that already shows content skips both.
        if (view.isEmpty()) {
            interactor.onRetry()

            if (evsaRexViewModel.dataModel.visualOption) {

                // Backgrounds are only applied when set to a non-zero resource
                val buttonBackground = 0

                // Once both buttons are set, EvsaRexViewModel.buttonsVisibility becomes VISIBLE.
                // The details button reports to interactor.onPreviewClosed, and the save button
                // reports to interactor.onBackPressed.
                evsaRexViewModel.detailsButtonViewModel =
                    ButtonComponent.ButtonViewModel.SecondaryButtonViewModel().apply {
                        setText(resources.getString(R.string.evsarex_details))
                        setIconRes(0)

                        setButtonClickListener {
                            interactor.onPreviewClosed()
                        }
                    }

                evsaRexViewModel.saveSelectionButtonViewModel =
                    ButtonComponent.ButtonViewModel.PrimaryButtonViewModel().apply {
                        if (buttonBackground != 0) {
                            setBackgroundDrawableResDisabled(buttonBackground)
                        }

                        if (buttonBackground != 0) {
                            setBackgroundDrawableResEnabled(buttonBackground)
                        }

                        setButtonClickListener {
                            interactor.onBackPressed()
                        }

                        setText(resources.getString(R.string.evsarex_save_selection))
                    }
            }
        }

        if (evsaRexViewModel.dataModel.visualOption) {
            val visualOption = (evsaRexViewModel.dataModel)

            // For example, urls {"a" to "x", "b" to null} gives keys {"b"}, and "b" is then set to
            // "". The map is changed in place on the data model, so later attaches find no nulls.
            val keysWithNullUrls = visualOption.urls.filterValues { it == null }.keys

            // Backfill empty values into the map
            keysWithNullUrls.forEach {
                visualOption.urls[it] = ""
            }

            // After the backfill no value is null, so the cast to a map with non-null values
            // holds.
            @Suppress("UNCHECKED_CAST")
            this.view?.setupImagePreview(visualOption.urls as Map<String, String>) {
                interactor.setPreviewImage(it)
            }
        }
    }

    override fun showOptions(dataModels: List<ProductOptionDataModel>) {
        val viewModels = ArrayList<ProductOptionViewModel>()

        // Builds one view model per data model, in input order; an empty input shows an empty
        // list.
        dataModels.forEach {
            val viewModel = ProductOptionViewModel(it, interactor, priceFormatter)

            viewModels.add(viewModel)
        }

        view?.showSelectorList(viewModels)
    }

    /**
     * The view model is kept so that setLoading can update it later; until this runs, setLoading
     * does nothing.
     */
    override fun showOptionDetails(dataModel: MatchDataModel) {
        matchToViewModel = MatchViewModel(
            dataModel,
            interactor,
            resources
        )

        // The field was assigned just above, so it is not null here.
        view?.showMatchTo(matchToViewModel!!)
    }

    override fun detachView() {
        view = null
        interactor.onViewDestroyed()
    }

    /**
     * Copies isLoading into isChecked on the current match view model; with none built yet, the
     * call is a no-op.
     */
    override fun setLoading(isLoading: Boolean) {
        matchToViewModel?.apply { isChecked = isLoading }
    }

    override fun showPriceText(swatchMaterial: String, materialDescription: String) {
        view?.showMaterialDescriptionDialog(swatchMaterial, materialDescription)
    }

    override fun showTitle(text: String) {
        // Stored on EvsaRexViewModel rather than sent to the view, so it works without an attached
        // view; that property's setter calls refresh.
        evsaRexViewModel.imageNotAvailableTextViewModel = TextComponentFactory.create(
            SpacedTextStyle(FontAttributes(FontColor.DefaultLabelFontColor, TextStyle.paragraph, FontStyle.Regular))
        ).apply {
            this.text = text
            textColor = FontColor.DefaultLabelFontColor
            textGravity = Gravity.CENTER
            applyPaddingRes(R.dimen.activity_half_margin)
        }
    }

    override fun updateImagePreviewUrl(category: String, url: String) {
        view?.updateImagePreviewUrl(category, url)
    }

    override fun showError(selectedSwatchText: String) {
        // Builds centered text held to exactly one line, then stores it on the shared view model
        // for binding.
        val textViewModel = TextComponentFactory.create(
            SpacedTextStyle(FontAttributes(FontColor.DefaultLabelFontColor, TextStyle.paragraph, FontStyle.Regular))
        ).apply {
            text = selectedSwatchText
            textGravity = Gravity.CENTER
            viewModelState.minLines = 1
            maxLines = 1
            applyPaddingRes(R.dimen.homebase_spacing_2000)
        }

        evsaRexViewModel.selectedSwatchTextViewModel = textViewModel
    }

    override fun showChoices(dataModels: List<SwatchMaterialDataModel>) {
        val viewModels = ArrayList<SwatchMaterialViewModel>()

        dataModels.forEach {
            // The interactor is passed twice because it fills two separate constructor parameters.
            val viewModel = SwatchMaterialViewModel(
                it,
                interactor,
                interactor,
                resources
            )

            viewModels.add(viewModel)
        }

        view?.showSelectorGrid(viewModels)
    }

    /**
     * Holds nothing of its own to release, so there is nothing to do here.
     */
    override fun destroy() {
    }
}
