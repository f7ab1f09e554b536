/*
 * Saved payment card token on top of BaseResponseWithErrors: masked number, card type id, holder
 * name and token id, each accepting a snake_case or camelCase key.
 */
package com.eldaza.models.responses;

import com.google.gson.annotations.SerializedName;

public class WFPaymentToken extends BaseResponseWithErrors {

    @SerializedName(alternate = {"maskedCardNumber"}, value = "masked_card_number")
    public String masked_card_number;

    @SerializedName(alternate = {"creditCardTypeId"}, value = "credit_card_type_id")
    public int credit_card_type_id;

    @SerializedName(alternate = {"cardHolderName"}, value = "card_holder_name")
    public String card_holder_name;

    @SerializedName(alternate = {"tokenId"}, value = "token_id")
    public String token_id;

    /**
     * Maps each source to a numeric id through getId; its single constant carries id 0.
     */
    public enum TokenSource {
        ELDAZA(0);
        private int id;

        TokenSource(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }
    }
}
