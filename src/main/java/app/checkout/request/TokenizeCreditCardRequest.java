package app.checkout.request;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The card form's post to the card tokenizer's intercept address (the address, access token and
 * merchant that the payment service's Paymetric details name), with the card's fields as form
 * fields; a field left unset is left off the form.
 */
public class TokenizeCreditCardRequest {
    private final String url;
    private final Map<String, String> formDataMap;

    private TokenizeCreditCardRequest(String url, Map<String, String> formDataMap) {
        this.url = url;
        this.formDataMap = formDataMap;
    }

    public String url() {
        return url;
    }

    public Map<String, String> getFormDataMap() {
        return formDataMap;
    }

    public static class Builder {
        private String xiInterceptUrl;
        private final Map<String, String> fields = new LinkedHashMap<>();

        public Builder setXiInterceptUrl(String xiInterceptUrl) {
            this.xiInterceptUrl = xiInterceptUrl;
            return this;
        }

        public Builder setAccessToken(String accessToken) {
            fields.put("access_token", accessToken);
            return this;
        }

        public Builder setMerchantGuid(String merchantGuid) {
            fields.put("merchant_guid", merchantGuid);
            return this;
        }

        public Builder setCardNumber(String cardNumber) {
            fields.put("card_number", cardNumber);
            return this;
        }

        public Builder setSecurityCode(String securityCode) {
            fields.put("security_code", securityCode);
            return this;
        }

        public Builder setExpMonth(String expMonth) {
            fields.put("exp_month", expMonth);
            return this;
        }

        public Builder setExpYear(String expYear) {
            fields.put("exp_year", expYear);
            return this;
        }

        public Builder setCardHolderName(String cardHolderName) {
            fields.put("card_holder_name", cardHolderName);
            return this;
        }

        public TokenizeCreditCardRequest build() {
            return new TokenizeCreditCardRequest(xiInterceptUrl, new LinkedHashMap<>(fields));
        }
    }
}
