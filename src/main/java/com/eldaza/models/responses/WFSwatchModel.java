/*
 * Holds one material swatch read from JSON, with image, material and swatch text fields that
 * accept camelCase or snake_case keys through Gson alternate names. The trait list stays private
 * and reaches callers only as the filtered name list built by getMaterialTraitNames.
 */
package com.eldaza.models.responses;

import app.catalog.models.BrowseSimpleResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WFSwatchModel implements BrowseSimpleResponse, Serializable {

    @SerializedName("image")
    public WFImage image;

    @SerializedName("image_resource_id")
    public Long imageResourceId;

    @SerializedName(value = "imageUrl", alternate = "image_url")
    public String imageUrl;

    @SerializedName(value = "materialId", alternate = "material_id")
    public long materialId;

    @SerializedName(value = "material_description", alternate = "materialDescription")
    public String materialDescription;

    @SerializedName(value = "materialName", alternate = "material_name")
    public String materialName;

    @SerializedName(value = "materialComposition", alternate = "material_composition")
    public String materialComposition;

    @SerializedName(value = "cleaningCodeDesc", alternate = "cleaning_code_desc")
    public String cleaningCodeDesc;

    @SerializedName(value = "swatch_name", alternate = "swatchName")
    public String swatchName;

    @SerializedName("material_trait")
    private ArrayList<WFMaterialTrait> materialTrait;

    public WFSwatchModel() {
    }

    /**
     * Returns a new list of trait names in their original order, leaving out traits flagged
     * isB2BOnly. A missing trait array gives an empty list rather than null. Example: traits A
     * (not B2B) and B (B2B) yield just A.
     */
    public List<String> getMaterialTraitNames() {
        ArrayList<String> materialTraitNames = new ArrayList<>();
        if (materialTrait == null) {
            return materialTraitNames;
        }

        for (int i = 0; i < materialTrait.size(); i++) {
            if (!materialTrait.get(i).isB2BOnly) {
                materialTraitNames.add(materialTrait.get(i).materialTraitName);
            }
        }
        return materialTraitNames;
    }
}
