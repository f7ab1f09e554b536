package contactus.emailus;

import contactus.emailus.upload.FileUploadRequest;

import com.eldaza.models.responses.WFResponse;

public final class ChatStateMapper implements io.reactivex.functions.Function<Object, FileUploadRequest> {

    public static final ChatStateMapper INSTANCE = new ChatStateMapper();

    /**
     * Apply this function to the given argument.
     *
     * @param input the function argument
     * @return the function result
     */
    @Override
    public final FileUploadRequest apply(Object input) {
        // Throws ClassCastException unless the input is a WFResponse whose response holds a
        // FileUploadRequest.
        WFResponse wfResponse = (WFResponse) input;
        return (FileUploadRequest) wfResponse.response;
    }
}
