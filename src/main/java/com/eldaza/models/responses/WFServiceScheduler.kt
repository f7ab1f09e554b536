package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName

/**
 * The assembly time windows offered for an order product, in the server's order, and the window
 * already scheduled.
 */
data class WFServiceScheduler(
    @SerializedName(value = "calendar") val calendar: List<WFScheduleAssemblyWindow>,
    @SerializedName(value = "scheduled_window", alternate = ["scheduledWindow"]) val scheduledWindow: WFScheduleAssemblyWindow
) : BrowseSimpleResponse
