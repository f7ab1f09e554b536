/*
 * Gson model for one calling-hour window: start and end times kept as raw strings plus an open
 * flag, and Serializable through java.io.
 */
package com.eldaza.myaccount.contactus.quickservice.selectflow.network.response

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CallingHour(
    @SerializedName(value = "startTime") val startTime: String,
    @SerializedName(value = "endTime") val endTime: String,
    @SerializedName(value = "isOpen") val isOpen: Boolean,
) : BrowseSimpleResponse, Serializable
