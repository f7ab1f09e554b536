package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import java.io.Serializable

/**
 * The customer's Tried and True membership data, the response of
 * UgcRequests.getTriedAndTrueCustomerData. Nothing in the build reads its fields yet.
 */
class WFTriedAndTrueCustomerData : BrowseSimpleResponse, Serializable
