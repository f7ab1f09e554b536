/*
 * Extension helpers that connect block-builder UI components to Epoxy and to the browse screens.
 * addButton, addImage and addText wrap a component view model in an Epoxy model, set its id, bind
 * the view model and add the model to the collector. renderAsyncState picks a loading, success or
 * error layout from a BlockResource's state. applyLayoutStyle and the padding helpers turn spacing
 * and dimension tokens into values on views and stylers. The rest build browse fragments and
 * forward to browse callbacks with defaults filled in, and no function keeps state of its own.
 */
package app.experience.network

import android.view.View
import android.view.ViewGroup
import app.blockbuilder.BlockModifier
import app.blockbuilder.ButtonComponentModel
import app.blockbuilder.ComponentModel
import app.blockbuilder.ImageModel
import app.blockbuilder.ModelCollector
import app.blockbuilder.TextModel
import app.blockbuilder.layout.BlockRenderException
import app.blockbuilder.layout.fullScreenLoadingLayout
import app.blockbuilder.layout.ListEmptyCheck
import app.browse.model.BrowseRequest
import app.browse.presenter.BrowseInitialState
import app.browse.presenter.BrowseInteractor
import app.browse.presenter.BrowseItemsView
import app.browse.presenter.BrowsePhpRepository
import app.browse.presenter.BrowseShim
import app.browse.presenter.BrowseTrackingCallbacks
import app.browse.presenter.model.BaseProductDataModel
import app.browse.selvenor.SelvenorCategoryRequest
import app.cart.dialog.BaseFragment
import app.component.foundational.text.TextViewModelStyler
import app.databinding26.model.BaseDataModel
import app.design.token.Spacing
import app.locale.LocaleManager
import app.price.PriceFormatter
import app.price.range.PriceComponentFactory
import app.productcard.adapters.ComponentViewModel
import app.productcard.adapters.UiComponent
import app.ui.components.extensions.resolveColor
import blockbuilder.model.BlockResource
import com.eldaza.browseloading.BrowseLoadingFragment
import com.eldaza.models.responses.Browse
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.image.ImageComponent
import com.eldaza.component.foundational.price.PriceComponent
import com.eldaza.component.foundational.text.TextComponent
import com.eldaza.selvenor.SelvenorFragment
import com.airbnb.epoxy.CarouselModelBuilder
import com.airbnb.epoxy.ModelCollector as EpoxyModelCollector

// region Binary Operations
internal fun <T, VM> ComponentModel<T, VM>.applyIdAndViewModel(
    id: CharSequence,
    viewModel: VM
): ComponentModel<T, VM> where T : View, T : UiComponent, VM : ComponentViewModel {
    // The id is set before the view model is bound, and the same model instance is returned so the
    // call can sit directly inside collector.add.
    id(id)
    bindViewModel(viewModel)
    return this
}

internal fun priceViewModel(
    product: BaseProductDataModel,
    priceFormatter: PriceFormatter,
    localeManager: LocaleManager
): PriceComponent.PriceViewModel {
    // Both the formatted price and the currency label come from the formatter. The last flag is
    // true for every store except the one checked here.
    return PriceComponentFactory.buildPriceWithOptionalSymbol(
        priceFormatter.formatPriceDisplay(product.price),
        priceFormatter.currencyLabel,
        !localeManager.isStore(LocaleManager.Store.ELDAZA_DE)
    )
}

/**
 * Joins the two with a hyphen using the input's toString, e.g. joinTokens(42, "header") gives
 * "42-header".
 */
internal fun joinTokens(input: Any, token: String) = "$input-$token"
// endregion

// region Higher Order Functions
internal fun BrowsePhpRepository.requestData(
    request: BrowseRequest,
    onSuccess: (browse: Browse) -> Unit,
    requestTag: String,
    onFinally: (() -> Unit)? = null
): io.reactivex.disposables.Disposable {
    // The callback forwards the payload to onSuccess only when it is a Browse. Any other payload,
    // or a null one, is dropped without calling onSuccess.
    return this.requestData(
        request,
        { response -> (response.response as? Browse)?.let(onSuccess) },
        requestTag
    )
}

internal fun <T : View> applyLayoutStyle(
    style: BlockModifier<T>,
    view: T
) {
    with(style) {
        // setPaddingRelative maps start and end by layout direction, and each side is resolved to
        // pixels with the view's own context.
        padding?.let {
            val context = view.context
            val left = it.start.resolvePixelSize(context)
            val top = it.top.resolvePixelSize(context)
            val end = it.end.resolvePixelSize(context)
            val bottom = it.bottom.resolvePixelSize(context)
            view.setPaddingRelative(left, top, end, bottom)
        }

        // Requires the view to already have layout params. MATCH_PARENT and WRAP_CONTENT pass
        // through resolveDimension unchanged, and any other value is read as a dimension resource.
        if (height != null || width != null) {
            val layoutParam = view.layoutParams
            width?.let {
                layoutParam.width = resolveDimension(it, view)
            }
            height?.let {
                layoutParam.height = resolveDimension(it, view)
            }
            // Reassigning layoutParams, rather than only mutating them, makes the view request a
            // new layout.
            view.layoutParams = layoutParam
        }

        margin?.let {
            // The cast needs the parent to supply MarginLayoutParams, and plain LayoutParams throw
            // ClassCastException. This reads back the same params object set above, so size
            // changes made there are kept.
            val lp = view.layoutParams as ViewGroup.MarginLayoutParams
            lp.marginStart = it.start.resolvePixelSize(view.context)
            lp.topMargin = it.top.resolvePixelSize(view.context)
            lp.marginEnd = it.end.resolvePixelSize(view.context)
            lp.bottomMargin = it.bottom.resolvePixelSize(view.context)
            view.layoutParams = lp
        }

        backgroundColor?.let {
            view.setBackgroundColor(it.resolveColor(view.context).colorValue)
        }
    }
}

// endregion

// region Q0 Interface Operations
fun <VM : ButtonComponent.ButtonViewModel> EpoxyModelCollector.addButton(
    id: CharSequence,
    viewModel: VM
) {
    // Epoxy diffs models by id, so each id should be unique within the collector; addImage and
    // addText follow the same pattern.
    this.add(
        ButtonComponentModel().applyIdAndViewModel(
            id,
            viewModel
        )
    )
}

fun <VM : ImageComponent.ImageViewModel> EpoxyModelCollector.addImage(
    id: CharSequence,
    viewModel: VM
) {
    this.add(
        ImageModel().applyIdAndViewModel (
            id,
            viewModel
        )
    )
}

fun <VM : TextComponent.TextViewModel> EpoxyModelCollector.addText(
    id: CharSequence,
    viewModel: VM
) {
    this.add(
        TextModel().applyIdAndViewModel(
            id,
            viewModel
        )
    )
}

/**
 * A helper function to render a generic component for AsyncState View.
 */
fun <T : Any> EpoxyModelCollector.renderAsyncState(
    data: BlockResource<T>,
    forceLoadingState: Boolean = false,
    isEmptyFn: (T?) -> Boolean = { ListEmptyCheck(it as? List<Any>) },
    loadingLayout: EpoxyModelCollector.() -> Unit = { fullScreenLoadingLayout() },
    errorLayout: EpoxyModelCollector.(Throwable, T?) -> Unit,
    successLayout: EpoxyModelCollector.(T) -> Unit
) {
    val value = data.data
    // Cases are checked in order. Initial renders nothing, and Loading shows the loading layout
    // only when forced or when the data counts as empty. Any other non-Error resource with data
    // goes to successLayout, so a Loading resource that still holds earlier items keeps showing
    // them.
    when {
        // Nothing is rendered before the first load starts
        data is BlockResource.Initial -> Unit
        // With the default isEmptyFn, a value that is not a List is cast to null before
        // ListEmptyCheck sees it.
        data is BlockResource.Loading && (forceLoadingState || isEmptyFn(value)) -> loadingLayout()
        data !is BlockResource.Error && value != null -> {
            successLayout(value)
        }
        else -> {
            // Reached for an Error, and for a non-Error resource with null data that was not shown
            // as loading, which gets a new BlockRenderException. An Error's own data, if any, is
            // passed along too.
            errorLayout(
                (data as? BlockResource.Error)?.error ?: BlockRenderException(),
                data.data
            )
        }
    }
}

/**
 * A helper function to add models to the given [g].
 */
fun <T> CarouselModelBuilder.addModels(
    models: List<T>,
    fn: EpoxyModelCollector.(T) -> Unit
) {
    this@addModels.models(ModelCollector(models, fn).list)
}

fun TextViewModelStyler.applyHorizontalPadding(
    horizontalPadding: Spacing,
    top: Spacing? = null,
    bottom: Spacing? = null
) {
    // horizontalPadding goes on both the start and the end.
    this.applyPaddings(
        start = horizontalPadding,
        top = top,
        end = horizontalPadding,
        bottom = bottom
    )
}

/**
 * Each argument is applied only when non-null, and only its resId reaches the matching padding.
 */
fun TextViewModelStyler.applyPaddings(
    start: Spacing? = null,
    top: Spacing? = null,
    end: Spacing? = null,
    bottom: Spacing? = null
) {
    // start is written to the left padding and end to the right padding. A null argument leaves
    // the styler's existing value untouched.
    start?.let { this.paddingLeftRes = it.resId }
    top?.let { this.paddingTopRes = it.resId }
    end?.let { this.paddingRightRes = it.resId }
    bottom?.let { this.paddingBottomRes = it.resId }
}

fun CarouselModelBuilder.setSpacingFromHomebase(homebase: Spacing) {
    val token = homebase.resId
    // The spacing token's resource id is passed as a padding resource rather than a pixel value.
    this.paddingRes(token)
}
/**
 * Any value other than the two special constants must be a valid dimension resource id, or
 * getDimensionPixelSize throws Resources.NotFoundException.
 */
private fun resolveDimension(value: Int, view: View) =
            when (value) {
                ViewGroup.LayoutParams.MATCH_PARENT -> value
                ViewGroup.LayoutParams.WRAP_CONTENT -> value
                else -> view.context.resources.getDimensionPixelSize(value)
            }
// endregion

// region Browse interface operations
/**
 * Handles the creation of the BrowseLoadingFragment using the given settings
 */
internal fun BrowseShim.buildBrowseLoadingFragment(
    browseRequest: BrowseRequest,
    title: String? = null,
    clickLoadingLocation: String? = null,
    channelId: Int?
): BaseFragment {
    // run applies the setters in order and returns build()'s result; a null title or click
    // location is handed to the builder as is.
    return BrowseLoadingFragment.Builder().run {
        setBrowseRequest(browseRequest)
        setTitle(title)
        setClickLocation(clickLoadingLocation)
        build()
    }
}

/**
 * Handles the creation of the SelvenorFragment for the given request.
 */
internal fun BrowseShim.buildSelvenorFragment(
    selvenorQueryWrapper: SelvenorCategoryRequest,
    clickLocation: String? = null,
    registryId: Int? = null
): BaseFragment {
    // The category request becomes the initial GraphQL query of a BrowseInitialState given to the
    // builder at construction. Click location and registry id, possibly null, are set afterwards.
    return SelvenorFragment.Builder(BrowseInitialState(
        initialGraphQLQuery = selvenorQueryWrapper
    )).run {
        setClickLocation(clickLocation)
        setRegistryId(registryId)
        build()
    }
}

/**
 * Lets callers omit both flags, which default to false, before forwarding to showGridItems;
 * updateDataModelsWithDefaults does the same for showLoadingShade.
 */
fun BrowseItemsView<*, *>.showGridItemsWithDefaults(
    items: List<BaseDataModel>,
    isBackgroundRefresh: Boolean = false,
    isInitialLoad: Boolean = false
) = showGridItems(
    items,
    isBackgroundRefresh,
    isInitialLoad
)

fun BrowseInteractor<*, *, *, *, *, *, *>.updateDataModelsWithDefaults(
    dataModels: List<BaseDataModel>,
    showLoadingShade: Boolean = false
) = updateDataModels(
    dataModels,
    showLoadingShade
)

/**
 * The string arguments default to empty strings and sortOrderNo to null. auxiliaryParams is
 * nullable yet defaults to an empty string.
 */
fun BrowseTrackingCallbacks.trackScribeElementWithDefaults(
    scribeElement: String,
    referrerElement: String = "",
    labelElement: String = "",
    sortOrderNo: Int? = null,
    stateElement: String = "",
    trackerParams: String = "",
    auxiliaryParams: String? = ""
) = trackScribeElement(
    scribeElement,
    referrerElement,
    labelElement,
    sortOrderNo,
    stateElement,
    trackerParams,
    auxiliaryParams
)

fun BrowseTrackingCallbacks.trackEventWithDefaults(
    eventName: String,
    eventProperties: Map<String, String>? = null
) = trackEvent(eventName, eventProperties)

// endregion
