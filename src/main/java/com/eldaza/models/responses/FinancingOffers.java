/*
 * Financing offer text read from JSON: a message, link text, a target url and a click location
 * string. Where two names are given, either the snake- or camel-case key is accepted.
 */
package com.eldaza.models.responses;

import com.google.gson.annotations.SerializedName;

import app.catalog.models.BrowseSimpleResponse;

import java.io.Serializable;

public class FinancingOffers implements BrowseSimpleResponse, Serializable {

   @SerializedName(value = "message")
    public String message;

   @SerializedName(value = "link_text", alternate = "linkText")
    public String linkText;

   @SerializedName(value = "url")
    public String url;

   @SerializedName(value = "click_location",  alternate = "clickLocation")
    public String clickLocation;
}
