/*
 * Carries one labelled value with its units, description and section as plain fields; the
 * admin-only flag is read from either isAdminOnly or is_admin_only.
 */
package com.eldaza.models.responses;

import app.catalog.models.BrowseSimpleResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WFTag implements BrowseSimpleResponse, Serializable {
    public String title;
    public String customName;
    public String value;
    public String units;
    public String description;
    public String unitString;
    public String section;
    @SerializedName(value = "isAdminOnly", alternate = "is_admin_only")
    public boolean isAdminOnly;
}
