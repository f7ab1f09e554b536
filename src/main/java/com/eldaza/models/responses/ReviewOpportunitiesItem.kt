/*
 * Holds an immutable record of nullable fields with camelCase keys: ptrType, an image resource id,
 * an incentive amount and its expiration date, a productsToReviewId, a sku and a product name.
 */
package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field defaults to null, so a key missing from the JSON leaves that field null, and the
 * expiration date is kept as an unparsed string.
 */
data class ReviewOpportunitiesItem(

        @SerializedName(value = "ptrType")
        val ptrType: Int? = null,

        @SerializedName(value = "imageResourceId")
        val imageResourceId: Int? = null,

        @SerializedName(value = "incentiveExpirationDate")
        val incentiveExpirationDate: String? = null,

        @SerializedName(value = "incentiveAmount")
        val incentiveAmount: Int? = null,

        @SerializedName(value = "productsToReviewId")
        val productsToReviewId: Int? = null,

        @SerializedName(value = "sku")
        val sku: String? = null,

        @SerializedName(value = "productName")
        val productName: String? = null
) : BrowseSimpleResponse, Serializable
