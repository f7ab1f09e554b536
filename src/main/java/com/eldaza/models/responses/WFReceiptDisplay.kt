package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The receipt of a placed order, as the order confirmation screen shows it.
 */
class WFReceiptDisplay : BrowseSimpleResponse, Serializable {}
