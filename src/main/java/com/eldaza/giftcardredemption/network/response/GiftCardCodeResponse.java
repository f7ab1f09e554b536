/*
 * Gson model for the result of redeeming a code: a success amount and an error message, each read
 * from a camelCase or snake_case key. The fields are private with getters only, so deserialization
 * is what fills them. A key missing from the JSON leaves its field null.
 */
package com.eldaza.giftcardredemption.network.response;

import app.catalog.models.BrowseSimpleResponse;
import com.google.gson.annotations.SerializedName;

public class GiftCardCodeResponse implements BrowseSimpleResponse {

    @SerializedName(value = "successAmount", alternate = {"success_amount"})
    private String successAmount;
    @SerializedName(value = "errorMessage", alternate = {"error_message"})
    private String errorMessage;

    /**
     * @return error message
     */
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * @return success amount
     */
    public String getSuccessAmount() {
        return successAmount;
    }

    @Override
    public String toString() {
        // toString shows both fields, and null values print as 'null'.
        final StringBuilder sb = new StringBuilder("GiftCardCodeResponse{");
        sb.append(", successAmount='").append(successAmount).append('\'');
        sb.append(", errorMessage='").append(errorMessage).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
