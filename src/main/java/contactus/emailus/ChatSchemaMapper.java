package contactus.emailus;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.myaccount.contactus.quickservice.emailus.network.response.WFPortusRunChatSchema;

public final class ChatSchemaMapper implements io.reactivex.functions.Function<Object, WFPortusRunChatSchema> {

    public static final ChatSchemaMapper INSTANCE = new ChatSchemaMapper();

    /**
     * Apply this function to the given argument.
     *
     * @param input the function argument
     * @return the function result
     */
    @Override
    public final WFPortusRunChatSchema apply(Object input) {
        // Throws ClassCastException unless the input is a WFResponse whose response field holds a
        // WFPortusRunChatSchema.
        WFResponse wfResponse = (WFResponse) input;
        return (WFPortusRunChatSchema) wfResponse.response;
    }
}
