/*
 * Serializable carrier for two error lists, read from the errors key and from request_errors or
 * requestErrors; each list is null when its key is absent.
 */
package com.eldaza.models.responses;

import app.catalog.models.BrowseSimpleResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SerializableBaseResponseWithErrors implements BrowseSimpleResponse, Serializable {

    @SerializedName("errors")
    public List<WFError> errors;

    @SerializedName(
        value = "request_errors",
        alternate = {"requestErrors"})
    public List<WMFError> requestErrors;
}
