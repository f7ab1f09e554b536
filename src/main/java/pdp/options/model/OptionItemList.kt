/*
 * Holds the ordered option rows produced by OptionItemsMapper.
 */
package pdp.options.model

internal class OptionItemList(
    val items: List<OptionItem>
)
