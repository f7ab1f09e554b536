/*
 * Describes a product material: its family, cleaning code description, composition and
 * description. Each is a nullable string read from a snake_case key, and all four are used in
 * equals, hashCode and toString.
 */
package com.eldaza.models.responses.graphql

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MaterialMetadata : BrowseSimpleResponse, Serializable {
    @SerializedName(value = "material_family")
    var materialFamily: String? = null

    /**
     * Holds the description text read from "cleaning_code_description".
     */
    @SerializedName(value = "cleaning_code_description")
    var cleaning: String? = null

    @SerializedName(value = "material_composition")
    var materialComposition: String? = null

    @SerializedName(value = "material_description")
    var materialDescription: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MaterialMetadata) return false

        if (materialFamily != other.materialFamily) return false
        if (cleaning != other.cleaning) return false
        if (materialComposition != other.materialComposition) return false
        if (materialDescription != other.materialDescription) return false

        return true
    }

    /**
     * Folds the four strings with multiplier 31 and 0 for each null; overflow simply wraps, which
     * does no harm because the hash only has to agree with equals.
     */
    override fun hashCode(): Int {
        var result = materialFamily?.hashCode() ?: 0
        result = 31 * result + (cleaning?.hashCode() ?: 0)
        result = 31 * result + (materialComposition?.hashCode() ?: 0)
        result = 31 * result + (materialDescription?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MaterialMetadata(materialFamily=$materialFamily, cleaning=$cleaning, materialComposition=$materialComposition, materialDescription=$materialDescription)"
    }
}
