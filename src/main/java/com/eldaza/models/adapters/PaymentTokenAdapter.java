/*
 * Turns payment-token JSON into a WFPaymentToken. A JSON object is parsed field for field, while
 * an array is read as a list of typed entries from which only the error entries are kept.
 */
package com.eldaza.models.adapters;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.eldaza.models.responses.WFPaymentToken;
import com.eldaza.models.responses.WMFError;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class PaymentTokenAdapter implements JsonDeserializer {

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return parseToken(json);
    }

    public WFPaymentToken parseToken(JsonElement token) {
        WFPaymentToken paymentToken = new WFPaymentToken();
        List<WMFError> errors = new ArrayList<>();
        Gson gson = new Gson();

        // In the array case, each element must be an object with a schema_id string. Entries whose
        // schema_id is not WMFError are skipped, and the token's other fields stay as its no-arg
        // constructor left them.
        if (token instanceof JsonArray) {
            for (JsonElement element : token.getAsJsonArray()) {
                String className = element.getAsJsonObject().get("schema_id").getAsString();

                if (className.equals("WMFError")) {
                    errors.add(gson.fromJson(element, WMFError.class));
                }

                paymentToken.wmfErrors = errors;
            }
        } else {
            // A separate plain Gson instance does this parse, so this adapter is not applied again
            // to it.
            paymentToken = gson.fromJson(token, WFPaymentToken.class);
        }

        return paymentToken;
    }
}
