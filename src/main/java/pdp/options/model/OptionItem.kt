package pdp.options.model

import app.pdp.model.PDPImage as ProductImage

/**
 * UI Item representing either an available option, or a selectable option category
 * if an option has not been chosen yet.
 */
sealed class OptionItem(
    open val id: Long,
    open val category: String,
    open val label: String,
    open val image: ProductImage
) {
    internal data class Standard(
        override val id: Long,
        override val category: String,
        override val label: String,
        override val image: ProductImage
    ) : OptionItem(id, category, label, image)

    /**
     * Used only for custom-upholstery products. count is the category's option count as text, e.g.
     * "(3)", and paddingBottom is set in pixels-free units by the mapper.
     */
    internal data class Custom(
        override val id: Long,
        override val category: String,
        override val label: String,
        val count: String,
        override val image: ProductImage,
        val paddingBottom: Int
    ) : OptionItem(id, category, label, image)

    companion object {
        /**
         * Id of the placeholder item for a category with no selection and no default.
         */
        internal const val NO_ID = -1L
    }
}
