/*
 * Text message with a type string, both read from same-named JSON keys and null when absent.
 */
package com.eldaza.models.responses;

import com.google.gson.annotations.SerializedName;

import app.catalog.models.BrowseSimpleResponse;

import java.io.Serializable;

public class Message implements BrowseSimpleResponse, Serializable {

    @SerializedName("text")
    public String text;

    @SerializedName("type")
    public String type;
}
