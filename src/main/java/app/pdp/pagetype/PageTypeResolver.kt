/*
 * Maps product flags to a page-type string. A saved page type is returned unchanged when present;
 * otherwise the first flag that matches, in a fixed priority, picks the result.
 */
package app.pdp.pagetype

object PageTypeResolver {
    fun resolvePageType(input: PageTypeInput?): String {
        // A saved page type takes precedence over the product flags.
        input?.savedPageType?.let { return it }

        // The checks run in order, so a product that is both a kit and open box yields PRODUCTKIT.
        return when {
            input == null -> "PRODUCTOPTIONSKU"
            input.isKit -> "PRODUCTKIT"
            input.isOpenBox -> "SALECLEARANCEPRODUCTPAGE"
            !input.hasOptions -> "PRODUCTSIMPLESKU"
            else -> "PRODUCTOPTIONSKU"
        }
    }

    data class PageTypeInput(
        val isKit: Boolean,
        val isOpenBox: Boolean,
        val hasOptions: Boolean,
        val savedPageType: String?
    ) {
        override fun toString(): String =
            "Input(isKit=$isKit, isOpenBox=$isOpenBox, hasOptions=$hasOptions, savedPageType=$savedPageType)"
    }
}
