package app.net.util;

import java.io.IOException;

import org.json.JSONObject;

public class ApiClient {

    public static final ModuleLogger LOG = new ModuleLogger(ApiClient.class.getSimpleName());


    /**
     * Callback interface to be called whether API requests were successful or not.
     */
    public interface ApiListener {

        /**
         * Called when the response was successful and its body is valid JSON.
         *
         * @param result A {@link JSONObject} instance which represents the response body.
         */
        void onSuccess(JSONObject result);

        /**
         * Called when a response has been received, but its status is not successful.
         *
         * @param e The exception which describes the error.
         */
        void onHttpError(IOException e);

        /**
         * Called when the response body could not be read, or is not valid JSON.
         *
         * @param e The exception which describes the error.
         */
        void onParseError(IOException e);

        /**
         * Called when the request failed and was not cancelled.
         *
         * @param e The exception which describes the error.
         */
        void onFailure(IOException e);
    }

}
