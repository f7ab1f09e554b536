package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import java.io.Serializable

/**
 * The Tried and True landing page content, the response of
 * UgcRequests.getTriedAndTrueLandingPageData. Nothing in the build reads its fields yet.
 */
class WFTriedAndTrueLandingPageData : BrowseSimpleResponse, Serializable
