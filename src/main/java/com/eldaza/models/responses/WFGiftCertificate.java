/*
 * Gift certificate details from the response: a numeric type, recipient and sender names,
 * recipient email, message, delivery date and image URL.
 */
package com.eldaza.models.responses;

import app.catalog.models.BrowseSimpleResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WFGiftCertificate implements BrowseSimpleResponse, Serializable {
    /**
     * Filled from the JSON key "type"; boxed, so it stays null when the key is absent.
     */
    @SerializedName("type")
    public Integer gcType;

    @SerializedName(alternate = {"recipientName"}, value = "recipient_name")
    public String recipientName;

    @SerializedName(alternate = {"recipientEmail"}, value = "recipient_email")
    public String recipientEmail;

    @SerializedName(alternate = {"senderName"}, value = "sender_name")
    public String senderName;

    public String message;

    /**
     * Kept as the raw response string; nothing here parses it.
     */
    @SerializedName(alternate = {"deliveryDate"}, value = "delivery_date")
    public String deliveryDate;

    @SerializedName(alternate = {"imageUrl"}, value = "image_url")
    public String imageUrl;
}
