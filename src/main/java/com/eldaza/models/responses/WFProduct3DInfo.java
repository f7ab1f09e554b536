/*
 * 3D model data for a product: whether an approved model exists for the device, the preferred glTF
 * URL, three dimensions and a class id.
 */
package com.eldaza.models.responses;

import app.catalog.models.BrowseSimpleResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WFProduct3DInfo implements BrowseSimpleResponse, Serializable {

    @SerializedName(alternate = {"hasApproved3dModelForDevice"}, value =
          "has_approved_3d_model_for_device")
    public boolean hasApproved3dModelForDevice;

    @SerializedName(alternate = {"preferredGltfUrl"}, value = "preferred_gltf_url")
    public String preferredGltfUrl;

    /**
     * The dimensions have no annotations, so they are matched by field name and read 0 when
     * absent.
     */
    public float dimX;

    public float dimY;

    public float dimZ;

    public int masterClassId;
}
