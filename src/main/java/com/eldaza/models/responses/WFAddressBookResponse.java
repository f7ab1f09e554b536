/*
 * Carries a success flag and the address list, which is read from address_collection or any of
 * three alternate keys and is null if none of them appear.
 */
package com.eldaza.models.responses;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Parses API response for Address Book.
 */
public class WFAddressBookResponse extends BaseResponseWithErrors {
    @SerializedName(
        value = "address_collection",
        alternate = {"shippingAddresses", "shipping_addresses", "addressCollection"})
    public ArrayList<WFAddress> addressCollection;
    public boolean success;
}
