/*
 * Holds a current version, a header image banner and a sale name. The sale name is read from the
 * JSON key name, while the other two accept camel- or snake-case keys.
 */
package com.eldaza.models.responses;

import com.google.gson.annotations.SerializedName;

import app.catalog.models.BrowseSimpleResponse;

import java.io.Serializable;

public class VelviLor implements BrowseSimpleResponse, Serializable {

    @SerializedName(value = "current_version", alternate = "currentVersion")
    public CurrentVersion currentVersion;

    @SerializedName("name")
    public String saleName;

    @SerializedName(value = "headerImageBanner", alternate = "header_image_banner")
    public HeaderImageBanner headerImageBanner;
}
