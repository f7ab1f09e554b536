/*
 * Material trait entry: its name and a primitive B2B-only flag, which reads false when absent.
 */
package com.eldaza.models.responses;

import app.catalog.models.BrowseSimpleResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WFMaterialTrait implements BrowseSimpleResponse, Serializable {

    @SerializedName("material_trait_name")
    public String materialTraitName;

    @SerializedName("is_b2b_only")
    public boolean isB2BOnly;
}
