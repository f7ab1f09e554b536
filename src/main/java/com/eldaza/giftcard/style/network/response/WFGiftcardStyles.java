/*
 * Gson model for a style listing: a name, a category key and a list of style categories; the name
 * and key accept snake_case or camelCase JSON keys.
 */
package com.eldaza.giftcard.style.network.response;

import com.google.gson.annotations.SerializedName;
import com.eldaza.giftcard.networkmodel.WFGiftcardStyleCategory;

import app.catalog.models.BrowseSimpleResponse;

import java.util.List;

public class WFGiftcardStyles implements BrowseSimpleResponse {

    @SerializedName(alternate = { "lnrsName" }, value = "lnrs_name")
    public String       lnrsName;

    @SerializedName(alternate = { "categoryKey" }, value = "category_key")
    public String       categoryKey;

    @SerializedName("styles")
    public List<WFGiftcardStyleCategory> styles;
}
