package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Answer to adding a protection plan to, or removing one from, the cart.
 */
class WarrantyResponse : BrowseSimpleResponse, Serializable {}
