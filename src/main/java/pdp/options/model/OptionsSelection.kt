/*
 * Carries every category, the default categories and the chosen options, plus the flag that makes
 * OptionItemsMapper emit Custom items.
 */
package pdp.options.model

import app.pdp.model.PDPOptions as PdpOptions

class OptionsSelection(
    val isEvsaRex: Boolean,
    val all: List<PdpOptions.Category>,
    val defaults: List<PdpOptions.Category>,
    val selected: List<SelectedOption>
) {
    /**
     * categoryName is matched against PdpOptions.Category.name when rows are built.
     */
    data class SelectedOption(
        val categoryName: String,
        val option: PdpOptions.Category.Option
    )
}
