/*
 * Base for responses that carry error lists: two WMFError lists under snake- or camel-case keys,
 * plus errors read from the plain key errors. Unlike its neighbours, it is not Serializable.
 */
package com.eldaza.models.responses;

import com.google.gson.annotations.SerializedName;

import app.catalog.models.BrowseSimpleResponse;

import java.util.List;

public class BaseResponseWithErrors implements BrowseSimpleResponse {
    @SerializedName(value = "wmf_errors", alternate = "wmfErrors")
    public List<WMFError> wmfErrors;

    public List<WFError> errors;

    @SerializedName(value = "request_errors", alternate = "requestErrors")
    public List<WMFError> requestErrors;
}
