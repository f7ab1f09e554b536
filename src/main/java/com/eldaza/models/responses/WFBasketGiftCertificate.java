/*
 * Gift certificate entry holding a BigDecimal remaining balance, an id, a label, a type and a
 * customer id.
 */
package com.eldaza.models.responses;

import app.catalog.models.BrowseSimpleResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

public class WFBasketGiftCertificate implements BrowseSimpleResponse, Serializable {
    /**
     * The customer ID value indicating a gift certificate
     */
    public static final long GIFT_CERTIFICATE_CUSTOMER_ID = -1L;
    /**
     * Starts at GIFT_CERTIFICATE_CUSTOMER_ID, so it stays -1 when customer_id is missing from the
     * JSON.
     */
    @SerializedName("customer_id")
    public long customerId = GIFT_CERTIFICATE_CUSTOMER_ID;

    public BigDecimal remaining;
    public String id;
    public String label;
    public int type;

}
