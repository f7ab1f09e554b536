/*
 * Gson model for one product entry. Each field maps to the JSON key in its annotation and stays
 * null when that key is absent.
 */
package product.model

import com.google.gson.annotations.SerializedName
import com.eldaza.models.responses.graphql.Image
import com.eldaza.models.responses.graphql.dalbebex.ThreeDInfo

class ProductItem {
    @SerializedName("leadImage")
    var leadImage: Image? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("sku")
    var sku: String? = null

    @SerializedName("three_d_info")
    var threeDInfo: ThreeDInfo? = null
}
