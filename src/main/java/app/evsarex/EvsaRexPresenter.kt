/*
 * Builds a product-option picker. onRetry shows either a grid of image swatches grouped by
 * material family or a plain selectable list, depending on whether the option is visual, and
 * passes them to the attached ProductOptionPresenter. Later selection callbacks track the current
 * choice in prevSelectedSwatch or prevSelectedItem, push labels and preview image URLs to the
 * presenter, and report the choice through OptionActions. Because every view and navigation call
 * is skipped while presenter or router is null, setPresenter and setRouter must run before
 * onRetry. The shared ProductOptionData receives the category, per-category image URLs and the
 * visual flag for later calls to read.
 */
package app.evsarex

import android.content.res.Resources
import android.graphics.Bitmap
import app.R
import app.cart.model.ProductImageCard
import app.cart.model.ProductOptionDataModel
import app.evsarex.bricks.match.MatchDataModel
import app.evsarex.bricks.selector.ProductOptionDataModel as SelectorListDataModel
import app.evsarex.bricks.selector.SwatchImageDataModel
import app.evsarex.bricks.selector.SwatchMaterialDataModel
import app.image.url.ImageUrlBuilder
import app.optionchange.OptionActions
import app.optionchange.OptionSelected
import app.price.PriceFormatter
import java.math.BigDecimal
import java.util.Comparator
import java.util.TreeMap

class EvsaRexPresenter(private val evsaRexDataModel: ProductOptionData,
                                private val productOptionDataModel: ProductOptionDataModel,
                                private val imageUrlBuilder: ImageUrlBuilder,
                                private val optionChangeListener: OptionActions,
                                private val priceFormatter: PriceFormatter,
                                private val resources: Resources) : ProductOptionInteractor {

    /**
     * Holds every swatch that has a non-null image id from the latest visual onRetry. It is
     * cleared on each rebuild and searched by name to find the match swatch.
     */
    private var swatchImageDataModels: MutableList<SwatchImageDataModel> = mutableListOf()
    /**
     * Holds the swatch whose name equals the alternate option chosen in the product's first
     * standard category. It stays null when the current category is that first one or when no name
     * matches. Other methods compare it by identity (===).
     */
    private var primaryCategoryMatchingSwatch: SwatchImageDataModel? = null
    private var router: ProductOptionRouter? = null
    private var presenter: ProductOptionPresenter? = null
    /**
     * These two fields are compared with ===, so only instances created by the latest onRetry or
     * showSelectorItems count as the current selection.
     */
    private var prevSelectedItem: SelectorListDataModel? = null
    private var prevSelectedSwatch: SwatchImageDataModel? = null

    override fun setPresenter(vPresenter: ProductOptionPresenter) {
        presenter = vPresenter
    }

    override fun setRouter(router: ProductOptionRouter?) {
        this.router = router
    }

    override fun onRetry() {
        if (this.productOptionDataModel.evsaRexOptionsCount > 0) {
            // This value is kept when selectedOption is null. Comparisons against option ids below
            // then match only an option carrying this same id.
            var selectedOptionId = TOTALLY_BOGUS_OPTION_ID

            if (this.productOptionDataModel.selectedOption != null) {
                selectedOptionId = this.productOptionDataModel.selectedOption!!.optionId
            }

            var isVisualOption: Boolean

            if (this.productOptionDataModel.isVisualOption) {
                this.evsaRexDataModel.category = productOptionDataModel.optionCategoryName
                val map = mutableMapOf<String, String?>()
                for (option in productOptionDataModel.alternateOptions) {
                    // A null category is stored under the empty key. Several options with the same
                    // category overwrite one another, so the last one wins.
                    val category: String = option.category ?: ""
                    val images = option.customPartImages
                    val image = images?.firstOrNull()?.image

                    val imageId = image?.id

                    // A null URL is still recorded, so the fallback pass further down can fill
                    // that category from another image.
                    val url = if (images == null || image == null || imageId == null) {
                        null
                    } else {
                        buildImageUrl(imageId.toLong(), image.width)
                    }

                    map[category] = url
                }
                evsaRexDataModel.urls = map
                evsaRexDataModel.defaultOptions =
                        productOptionDataModel.wfProduct.defaultOptionsList

                val defaultOrder = productOptionDataModel.defaultOption?.productSwatch?.materialFamily
                val comparator = CategoryOrderComparator(defaultOrder, resources)
                // Sort order example: if the default family is "Leather", the keys come out as
                // Leather first, then the other families alphabetically, with the "other" resource
                // string last.
                val sortedOptions = TreeMap<String, MutableList<SwatchImageDataModel>>(comparator)
                swatchImageDataModels.clear()

                for (optionDataModel in productOptionDataModel.options) {
                    var name = optionDataModel.productSwatch?.materialFamily
                    // A missing or empty family is grouped under the "other" resource string,
                    // which the comparator sorts after the named families.
                    if (name.isNullOrEmpty()) {
                        name = null
                    }
                    if(name == null) {
                        name = resources.getString(R.string.evsarex_other)
                    }

                    val list = sortedOptions[name] ?: mutableListOf()
                    val swatchOption = SwatchImageDataModel(optionDataModel, selectedOptionId)
                    // A swatch without an image id is dropped entirely. It is not shown, is not in
                    // swatchImageDataModels, and cannot become prevSelectedSwatch.
                    if (swatchOption.swatchImageId != null) {
                        list.add(swatchOption)
                        sortedOptions[name] = list
                        swatchImageDataModels.add(swatchOption)
                        if (optionDataModel.optionId == selectedOptionId)
                            prevSelectedSwatch = swatchOption
                    }
                }

                // We got some invalid option choices so fail hard and fall back to a
                // non-visual option
                if (sortedOptions.isEmpty()) {
                    // No option had a swatch image, so the list UI is shown instead of the grid.
                    isVisualOption = false
                    showSelectorItems(selectedOptionId)
                } else {
                    // Some visual swatch categories will have images missing, so just copy one
                    val nullUrlMap = evsaRexDataModel.urls.filter { it.value == null }
                    // filter returns a new map, so writing into urls while iterating is allowed.
                    // When the current category has no image, the "image unavailable" title is
                    // shown even if a borrowed image is found for it.
                    for (category in nullUrlMap) {
                        if (evsaRexDataModel.category == category.key) {
                            presenter?.showTitle(resources.getString(R.string.evsarex_image_unavailable))
                        }
                        val images = evsaRexDataModel.findImageForCategory(category.key) ?: continue
                        val imageId = images.id ?: continue
                        val url = buildImageUrl(imageId.toLong(), images.width)
                        evsaRexDataModel.urls[category.key] = url
                    }

                    // The label stays empty when the selected id is not among the options.
                    // Example: if evsarex_selected resolves to "Selected" and the formatter
                    // returns "25.00" for a cost of 25, the label is "Selected Navy (+25.00)".
                    var selectedLabel = ""
                    presenter?.also { selectionPresenter ->
                        val productOptionDataModelById =
                                productOptionDataModel.options.firstOrNull { it.optionId == selectedOptionId }
                        if (productOptionDataModelById != null) {
                            val priceFormatted =
                                    productOptionDataModelById.cost?.let { formatPriceDelta(it) } ?: ""

                            selectedLabel =
                                    buildSelectedLabel(productOptionDataModelById.name
                                            ?: "", priceFormatted)
                        }

                        // This error has selection details
                        selectionPresenter.showError(selectedLabel)
                    }

                    // Show the COM match UI if our category has one
                    if (productOptionDataModel.productOptionCategory != productOptionDataModel.wfProduct.productOptionsStandard[0]) {
                        val primaryCustomProductOption = productOptionDataModel.alternateOptions.firstOrNull { it.category == productOptionDataModel.wfProduct.productOptionsStandard[0].categoryName }

                        primaryCategoryMatchingSwatch = swatchImageDataModels.firstOrNull { it.name == primaryCustomProductOption?.name }

                        val matchingSwatch = primaryCategoryMatchingSwatch
                        if (matchingSwatch != null) {
                            val selectedOptions = productOptionDataModel.alternateOptions
                            if (selectedOptions.isNotEmpty()) {
                                presenter?.also { matchPresenter ->
                                    val visualUpholstery =
                                            prevSelectedSwatch === matchingSwatch
                                    val categoryDisplayName =
                                            productOptionDataModel.wfProduct.productOptionsStandard[0].categoryName
                                    var swatchId = ""
                                    // swatchId receives the match swatch's image id if any
                                    // alternate option belongs to the first category, and stays ""
                                    // otherwise.
                                    for (option in selectedOptions) {
                                        if (option.category == categoryDisplayName) {
                                            val swatchImageId = matchingSwatch.swatchImageId ?: continue
                                            swatchId = swatchImageId.toLong().toString()
                                        }
                                    }

                                    matchPresenter.showOptionDetails(MatchDataModel(visualUpholstery,
                                            categoryDisplayName, swatchId))
                                }
                            }
                        }
                    }

                    // We successfully got to show a visual option
                    isVisualOption = true
                    // showChoices receives one SwatchMaterialDataModel per family, in comparator
                    // order.
                    presenter?.also { productOptionPresenter ->
                        val response = ArrayList<SwatchMaterialDataModel>()
                        sortedOptions.entries.forEach {
                            response.add(SwatchMaterialDataModel(it.key, it.value))
                        }

                        productOptionPresenter.showChoices(response)
                    }
                }
            } else {
                isVisualOption = false
                showSelectorItems(selectedOptionId)
            }
            this.evsaRexDataModel.visualOption = isVisualOption
        } else {
            // With no options, only the error dialog is shown, and the shared data model is left
            // untouched.
            router?.showErrorDialog()
        }

    }

    /**
     * Only the router is released here. The presenter reference is kept.
     */
    override fun onViewDestroyed() {
        router = null
    }

    /**
     * Selecting the match swatch goes through onSwatchImageSelected, so the loading state, label
     * and preview update together.
     */
    override fun onToggled() {
        primaryCategoryMatchingSwatch
                ?.takeIf {
                    // Don't update the swatch if its already the selected swatch
                    prevSelectedSwatch !== it
                }?.also {
                    onSwatchImageSelected(it)
                }
    }

    override fun onOptionSelected(selectorListDataModel: SelectorListDataModel) {
        // Tapping the already-selected instance is ignored, so the option is not reported again
        // and the screen does not navigate back twice.
        if (selectorListDataModel === prevSelectedItem) {
            return
        }
        val optionId = selectorListDataModel.optionId

        // The new id is written into both the old and the new model's selectedOptionId before the
        // choice is reported and the screen navigates back.
        prevSelectedItem?.also { it.selectedOptionId = optionId }

        selectorListDataModel.selectedOptionId = optionId

        prevSelectedItem = selectorListDataModel

        optionChangeListener.selectOption(OptionSelected.create(productOptionDataModel.optionCategoryId,
                selectorListDataModel.productOption,
                false,
                productOptionDataModel.productOptionMap))

        router?.goBack()
    }


    /**
     * Nothing runs without a presenter. Re-selecting the current swatch only repeats
     * setLoading(true) when it is the match swatch.
     */
    override fun onSwatchImageSelected(swatchImageDataModel: SwatchImageDataModel) {
        presenter?.also { swatchPresenter ->

            if(swatchImageDataModel === primaryCategoryMatchingSwatch)
                swatchPresenter.setLoading(true)

            if (swatchImageDataModel !== prevSelectedSwatch) {
                // The user has selected a different swatch, and their previously selected one was a
                // COM, so lets show it again
                if (prevSelectedSwatch === primaryCategoryMatchingSwatch)
                    // Leaving the match swatch undoes the loading state set when it was chosen.
                    swatchPresenter.setLoading(false)

                val optionId = swatchImageDataModel.optionId

                prevSelectedSwatch?.also { it.selectedOptionId = optionId }

                swatchImageDataModel.selectedOptionId = optionId

                prevSelectedSwatch = swatchImageDataModel

                val optionName = swatchImageDataModel.name ?: ""
                val costCurrencyString =
                    swatchImageDataModel.cost?.run { formatPriceDelta(this) } ?: ""
                val previewTitle = buildSelectedLabel(optionName, costCurrencyString)
                swatchPresenter.showError(previewTitle)

                evsaRexDataModel.also { customProduct ->
                    val image = swatchImageDataModel.customPartImage
                    // The URL is taken from the swatch's own image id, which also clears the
                    // title. Failing that, another image in the category is borrowed and the
                    // "image unavailable" title is shown. If both fail, the URL stays null.
                    var url: String? = null

                    customProduct.also {
                        presenter?.also { presenter ->
                            // If the image has an id, we can build its attached url
                            url = image?.let { swatchImage ->
                                swatchImage.id?.let { imageId ->
                                    presenter.showTitle("")
                                    buildImageUrl(imageId.toLong(), swatchImage.width)
                                }
                            }

                            // There is an image choice, but with an invalid url
                            if (url == null) {
                                // Find an image from a different choice, so some image is shown
                                it.findImageForCategory(customProduct.category)?.also { image ->
                                    presenter.showTitle(resources.getString(
                                        R.string.evsarex_image_unavailable))
                                    image.id?.also { imageId ->
                                        url = buildImageUrl(imageId.toLong(), image.width)
                                    }
                                }
                            }
                        }
                    }
                    // The URL is stored even when null. In that case no preview update is sent,
                    // and the previous preview stays on screen.
                    customProduct.urls[customProduct.category] = url

                    customProduct.apply {
                        customProduct.urls[customProduct.category]?.also {
                            swatchPresenter.updateImagePreviewUrl(customProduct.category, it)
                        }
                    }
                }
            }
        }
    }

    fun buildSelectedLabel(optionName: String, costCurrencyString: String): String {
        val selectedLabel =
            resources.getString(R.string.evsarex_selected) + " " + optionName +
            " " + costCurrencyString
        // trim drops the trailing space when the cost string is empty, for example for a zero-cost
        // option.
        return selectedLabel.trim()
    }

    /**
     * Only a positive cost yields text. Zero, negative, or a formatter exception all give "".
     */
    fun formatPriceDelta(cost: BigDecimal): String {
        if (BigDecimal.ZERO < cost) {
            try {
                val costCurrencyString =
                    priceFormatter.formatPriceWithFraction(cost)
                return "(+$costCurrencyString)"
            } catch (ignored: Exception) {
            }

        }
        return ""
    }

    fun buildImageUrl(imageId: Long, imageWidth: Int): String {
        // The image is resized to its own width, and the id is passed to the builder as a decimal
        // string.
        val resizeCommands = imageUrlBuilder.resizeCommand(imageWidth, false)
        return imageUrlBuilder.newUrlBuilderForIreId(imageId.toString())
                .setCommands(resizeCommands)
                .buildUrl()
    }

    override fun onPreviewClosed() {
        // This adds the selected swatch to the cart with its name or "" and its cost or zero.
        // Nothing happens without a router, a selection or a productSwatch.
        router?.also {  router ->
            prevSelectedSwatch?.also { selected ->
                val productSwatch = selected.productOption.productSwatch
                if (productSwatch != null) {
                    router.addToCart(productSwatch, selected.productOption.name ?: "", selected.cost ?: BigDecimal.ZERO)
                }
            }
        }
    }

    override fun onSeeMoreClicked(title: String, description: String) {
        if (presenter != null && title != null && description != null) {
            presenter?.showPriceText(title, description)
        }
    }

    override fun setPreviewImage(combinedImage: Bitmap?) {
        // The bitmap may be null and is passed on unchanged.
        router?.showDetails(ProductImageCard(combinedImage, resources))
    }

    override fun onBackPressed() {
        prevSelectedSwatch
                ?.also {
                    // Only the swatch selection is reported here. List choices were already
                    // reported in onOptionSelected. The selection is sent before saveOption runs.
                    optionChangeListener.selectOption(
                            OptionSelected.create(productOptionDataModel.optionCategoryId,
                                    it.productOption,
                                    false,
                                    productOptionDataModel.productOptionMap))
                }

        optionChangeListener.saveOption()
        router?.goBack()
    }


    /**
     * This builds one list entry per option and remembers the entry for selectedOptionId, so
     * onOptionSelected can ignore taps on it.
     */
    fun showSelectorItems(selectedOptionId: Long) {
        val list = ArrayList<SelectorListDataModel>()
        productOptionDataModel.options.forEach {
            val optionDataModel = SelectorListDataModel(it, selectedOptionId)
            if (it.optionId == selectedOptionId) {
                prevSelectedItem = optionDataModel
            }
            list.add(optionDataModel)
        }

        presenter?.showOptions(list)
    }

    /**
     * Ordering rules: the selected material comes first, the "other" string comes last, and all
     * remaining names are alphabetical. Equal strings fall through to compareTo and return 0.
     */
    class CategoryOrderComparator(selectedMaterial: String?, private val resources: Resources) : Comparator<String> {

        /**
         * A null default family becomes the "other" string. Because the selected-material checks
         * run first, the "other" group is then sorted first rather than last.
         */
        private val selectedMaterial : String = selectedMaterial ?: resources.getString(R.string.evsarex_other)
        override fun compare(str1: String, str2: String): Int {
            if(selectedMaterial == str1 && selectedMaterial != str2) {
                return -1
            }
            if(selectedMaterial != str1 && selectedMaterial == str2) {
                return 1
            }
            if(resources.getString(R.string.evsarex_other) == str1 &&
                    resources.getString(R.string.evsarex_other) != str2) {
                return 1
            }
            if (resources.getString(R.string.evsarex_other) != str1 &&
                    resources.getString(R.string.evsarex_other) == str2) {
                return -1
            }
            return str1.compareTo(str2)
        }
    }

    private companion object {

        /**
         * onRetry uses this as the selected id when no option is selected.
         */
        @Deprecated("")
        const val TOTALLY_BOGUS_OPTION_ID = -1L
    }

}
