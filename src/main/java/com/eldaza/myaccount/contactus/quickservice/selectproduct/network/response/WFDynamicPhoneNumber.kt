/*
 * Gson model for one dynamic phone number; an absent phone_number keeps the default.
 */
package com.eldaza.myaccount.contactus.quickservice.selectproduct.network.response

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName

class WFDynamicPhoneNumber(@SerializedName("phone_number") val phoneNumber: String = "") : BrowseSimpleResponse
