/*
 * Supplier identifiers for a product: its own id and a parent id, both primitive longs that read 0
 * when absent.
 */
package com.eldaza.models.responses;

import app.catalog.models.BrowseSimpleResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WFProductSupplier implements BrowseSimpleResponse, Serializable {

    /**
     * Serialized instances stay readable while this value stays fixed; changing it breaks reading
     * earlier streams.
     */
    private static final long serialVersionUID = 2260996854933707649L;
    @SerializedName(alternate = {"supplierId"}, value = "supplier_id")
    public long supplierId;

    @SerializedName(alternate = {"parentSupplierId"}, value = "parent_supplier_id")
    public long parentSupplierId;
}
