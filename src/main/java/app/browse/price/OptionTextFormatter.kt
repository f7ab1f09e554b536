/*
 * Turns a product's color, size and other option counts into at most two labeled parts, then picks
 * a one- or two-part string resource for them. Counts of 1 or less are ignored. Colors take the
 * first slot ahead of sizes, and other options serve only as a fallback.
 */
package app.browse.price

import app.core.browse.R
import app.browse.presenter.model.BaseProductDataModel
import app.browse.parser.BrowseDataModelToViewParser.BrowseConfig

/**
 * Formats option counts (colors, sizes, etc.) into display text.
 */
object OptionTextFormatter {

    fun formatOptionText(dataModel: BaseProductDataModel, browseConfig: BrowseConfig): String {
        var optionTextA = ""
        var optionTextB = ""

        val colorOptionCount = dataModel.colorOptionCount
        if (colorOptionCount > 1) {
            optionTextA = dataModel.colorOptionCount.toString() + " " +
                    browseConfig.resources.getQuantityString(R.plurals.color, dataModel.colorOptionCount)
        }

        // A size count moves into the first slot when no color text exists, which leaves the
        // second slot free for other options.
        if (dataModel.sizeOptionCount > 1) {
            optionTextB = dataModel.sizeOptionCount.toString() + " " +
                    browseConfig.resources.getQuantityString(R.plurals.size, dataModel.sizeOptionCount)
            if (optionTextA.isEmpty()) {
                optionTextA = optionTextB
                optionTextB = ""
            }
        }

        // Other options are used only while the second slot is free. For example, colors 3, sizes
        // 1, others 4 gives a color part and an option part, while colors 3, sizes 2, others 4
        // drops the others.
        if (dataModel.otherOptionCount > 1 && optionTextB.isEmpty()) {
            val str = dataModel.otherOptionCount.toString() + " " +
                    browseConfig.resources.getQuantityString(R.plurals.option, dataModel.otherOptionCount)
            if (optionTextA.isEmpty()) {
                optionTextA = str
            } else {
                optionTextB = str
            }
        }

        return when {
            optionTextA.isNotEmpty() && optionTextB.isNotEmpty() -> {
                // 2 is the list card style
                if (browseConfig.isEligibleForListStyleProductCardV3 &&
                    browseConfig.productCardStyle == 2
                ) {
                    browseConfig.resources.getString(
                        R.string.product_more_option_text_2_list_view, optionTextA, optionTextB
                    )
                } else {
                    browseConfig.resources.getString(
                        R.string.product_more_option_text_2, optionTextA, optionTextB
                    )
                }
            }
            optionTextA.isNotEmpty() -> {
                browseConfig.resources.getString(R.string.product_more_option_text_1, optionTextA)
            }
            else -> ""
        }
    }
}
