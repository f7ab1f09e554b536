/*
 * Section holding a title, a subtitle, button text, a disclosure map and the isToggleEnabledPQ
 * flag.
 */
package d.a.a.a.c.model

import app.databinding26.model.BaseDataModel

open class PrequalSection(
    open val title: String,
    open val subtitle: String,
    open val buttonText: String,
    open val disclosuresMap: Map<String, String>,
    open val isToggleEnabledPQ: Boolean,
) : BaseDataModel() {
    companion object
}
