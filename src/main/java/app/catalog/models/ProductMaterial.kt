/*
 * Gson fills this Serializable model of one material and accepts snake_case or camelCase for most
 * keys. If both spellings appear, Gson keeps the last one it reads.
 */
package app.catalog.models

import com.eldaza.models.responses.WFImage
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ProductMaterial : Serializable {
    @SerializedName(value = "material_family", alternate = ["materialFamily"])
    val materialFamily: String? = null

    @SerializedName(value = "material_composition", alternate = ["materialComposition"])
    val materialComposition: String? = null

    @SerializedName(value = "cleaning_code_description", alternate = ["cleaningCodeDescription"])
    val cleaningCodeDescription: String? = null

    /**
     * Only the snake_case material_description key fills this field, unlike its neighbours, which
     * also take camelCase.
     */
    @SerializedName("material_description")
    val materialDescriptionGql: String? = null

    val id: Long? = null

    /**
     * Each trait exposes isNotB2BOnly, so this list can be filtered by that flag.
     */
    @SerializedName(value = "material_trait", alternate = ["materialTrait"])
    val materialTraits: List<MaterialTrait>? = null

    val image: WFImage? = null

    @SerializedName(value = "is_orderable", alternate = ["isOrderable"])
    private val isOrderable: Boolean? = null
}
