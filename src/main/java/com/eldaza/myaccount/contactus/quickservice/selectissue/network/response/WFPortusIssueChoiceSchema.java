/*
 * Maps one issue choice from JSON with Gson. name, id and text bind to their own key names, while
 * emailText and selectionId accept either snake_case or camelCase keys.
 */
package com.eldaza.myaccount.contactus.quickservice.selectissue.network.response;

import app.catalog.models.BrowseSimpleResponse;
import com.google.gson.annotations.SerializedName;

/**
 * GSON-ified schema for an issue choice.
 */
public class WFPortusIssueChoiceSchema implements BrowseSimpleResponse {
    @SerializedName("name")
    public String name;
    public int id;
    @SerializedName(
            value = "email_text",
            alternate = "emailText"
    )
    public String emailText;
    public String text;
    @SerializedName(
            value = "selection_id",
            alternate = "selectionId"
    )
    public int selectionId;
}
