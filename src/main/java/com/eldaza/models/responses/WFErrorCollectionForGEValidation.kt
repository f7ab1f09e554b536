/*
 * Collects the validation message models found under the models key, and compares and hashes
 * instances by that list.
 */
package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName

class WFErrorCollectionForGEValidation : BrowseSimpleResponse {
    @SerializedName("models")
    val errorModels: ArrayList<WFMessageModelForGEValidation>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is WFErrorCollectionForGEValidation) {
            return false
        }

        if (errorModels != other.errorModels) return false
        return true
    }

    override fun hashCode(): Int {
       // Kotlin's hashCode extension on a nullable receiver returns 0 for null, so a missing list
       // hashes to 0 instead of throwing.
       return errorModels.hashCode()
    }

    override fun toString(): String {
        return "WFErrorCollectionForGEValidation(errorModels=$errorModels)"
    }

}
