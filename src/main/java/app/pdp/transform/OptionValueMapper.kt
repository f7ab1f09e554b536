/*
 * Converts a product into two category lists: defaults, holding only options whose ids are in the
 * product's default option ids, and all, holding every option of every category. Defaults are
 * merged by category name, so source categories that share a name yield one entry whose options
 * build up in encounter order. Both lists form a category sku from the category sku, or the
 * product sku when that is null, joined to the category name by an underscore. Every option goes
 * through one conversion, which takes its image from a trimmed custom part URL for dynamic
 * products and from a thumbnail image id otherwise.
 */
package app.pdp.transform

import app.pdp.Converter2 as Converter
import app.pdp.model.PDPOptions as PdpOptions
import app.pdp.model.PDPOptions.Category
import app.pdp.model.PDPImage as ProductImage
import app.pdp.model.PDPImage.ImageSource
import app.product.model.PdpProduct
import com.eldaza.models.responses.WFProductOption

internal class OptionValueMapper : Converter<PdpProduct, PdpOptions> {

    override fun map(input: PdpProduct): PdpOptions {
        val defaultOptionsList = mutableListOf<Category>()

        input.optionCategories?.forEach { category ->
            val selectedOption = category.options.find {
                input.isOptionSelected(it)
            }

            if (selectedOption != null) {
                // The lookup is by name, not sku, so a later category with the same name appends
                // to the earlier entry, and that entry keeps the first category's sku.
                val defaultCategory = defaultOptionsList
                    .find { it.name == category.categoryName }
                if (defaultCategory != null) {
                    val index = defaultOptionsList.indexOf(defaultCategory)
                    val options = defaultCategory.options
                        .toMutableList()
                        .apply { add(selectedOption.toOptionValue(input)) }

                    // A copy replaces the entry at its original index, so list order stays the
                    // order in which names were first seen.
                    defaultOptionsList[index] = defaultCategory.copy(options = options)
                } else {
                    // Example: a null category sku, product sku A1 and name Color give A1_Color.
                    val categoryId = "${category.sku ?: input.sku}$UNDERSCORE${category.categoryName}"
                    defaultOptionsList += Category(
                        sku = categoryId,
                        name = category.categoryName,
                        options = listOf(
                            selectedOption.toOptionValue(input)
                        )
                    )
                }
            }
        }

        // Unlike the defaults pass, this pass keeps every option and does not merge by name, so it
        // yields one entry per source category; null categories give an empty list.
        val allOptionsList = input.optionCategories?.map {
            val categoryId = "${it.sku ?: input.sku}$UNDERSCORE${it.categoryName}"
            Category(
                sku = categoryId,
                name = it.categoryName,
                options = it.options.map { option ->
                    option.toOptionValue(input)
                }
            )
        }?.toList() ?: emptyList()

        return PdpOptions(defaults = defaultOptionsList, all = allOptionsList)
    }

    fun PdpProduct.isOptionSelected(option: WFProductOption): Boolean {
        // A null default id list counts as no option being selected.
        return defaultOptionIds?.contains(option.optionId) ?: false
    }

    fun WFProductOption.toOptionValue(product: PdpProduct): Category.Option =
        if (product.isEvsaRexDynamicProduct == true) {
            val trimmedUrl = customPartImageUrl?.trim()
            // A URL made only of spaces trims to blank and gives an empty image source.
            val image = if (trimmedUrl.isNullOrBlank()) {
                ProductImage(ImageSource.EmptySource)
            } else {
                ProductImage(ImageSource.UrlSource(trimmedUrl))
            }

            Category.Option(
                id = optionId,
                name = name ?: "",
                cost = getCostOrDefault(),
                isEvsaRex = true
            ).also {
                // The image is assigned after construction, because it is a property set on the
                // option, not a constructor argument.
                it.image = image
            }
        } else {
            // The thumbnail id is widened to Long, and a missing thumbnail gives an empty source.
            val thumbnail = thumbnailImage?.let { ProductImage(ImageSource.IdSource(it.imageId.toLong())) }
                ?: ProductImage(ImageSource.EmptySource)

            Category.Option(
                id = optionId,
                name = name ?: "",
                cost = getCostOrDefault(),
                isEvsaRex = false
            ).also {
                it.image = thumbnail
            }
        }

    companion object {
        private const val UNDERSCORE = "_"
    }
}
