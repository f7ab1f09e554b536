/*
 * Holds product option state: default options, a category, a visual flag and a URL map. It also
 * finds the first custom part image for a category.
 */
package app.evsarex

import app.databinding26.model.BaseDataModel
import com.eldaza.models.responses.WFProductOption
import com.eldaza.models.responses.graphql.Image

class ProductOptionData : BaseDataModel() {

    lateinit var defaultOptions: List<WFProductOption>

    lateinit var category: String

    var visualOption: Boolean = false

    lateinit var urls: MutableMap<String, String?>

    fun findImageForCategory(category: String): Image? {
        // Takes the first option whose category equals the argument, and ignores later matches.
        val option = defaultOptions.find { it.category == category }
        // Returns null when no option matches or its image list is null or empty.
        return option?.customPartImages?.takeIf { it.isNotEmpty() }?.get(0)?.image
    }
}
