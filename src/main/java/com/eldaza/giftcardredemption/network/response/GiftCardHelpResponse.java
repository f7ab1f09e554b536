/*
 * Gson model with one string, read only from the key "giftCardCodeSampleImage" with no alternate
 * names. It is exposed through a getter and printed by toString. A missing key leaves the field
 * null.
 */
package com.eldaza.giftcardredemption.network.response;

import app.catalog.models.BrowseSimpleResponse;
import com.google.gson.annotations.SerializedName;

public class GiftCardHelpResponse implements BrowseSimpleResponse {

    @SerializedName("giftCardCodeSampleImage")
    private String giftCardCodeSampleImage;

    public String getGiftCardCodeSampleImage() {
        return giftCardCodeSampleImage;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("GiftCardHelpResponse{");
        sb.append("giftCardCodeSampleImage='").append(giftCardCodeSampleImage).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
