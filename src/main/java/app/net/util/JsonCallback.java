/*
 * Adapts an OkHttp callback to ApiClient.ApiListener: cancelled calls are dropped, and a received
 * response is read fully, then sent to exactly one listener method according to read failure, HTTP
 * status or JSON parsing.
 */
package app.net.util;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonCallback implements okhttp3.Callback {

    public final ApiClient.ApiListener listener;

    @Override
    public void onFailure(okhttp3.Call call, IOException e) {
        if (call.isCanceled()) {
            return;
        }
        listener.onFailure(e);
    }

    @Override
    public void onResponse(okhttp3.Call call, Response response) {

        int statusCode = response.code();
        String body = "null response";

        try {
            // The body is read before the status check so an HTTP error message can include it,
            // for example "Request error: statusCode: 404, body: x".
            body = response.body().string();
        } catch (IOException e) {
            listener.onParseError(e);
            return;
        }

        if (!response.isSuccessful()) {
            String msg = "Request error: statusCode: " + statusCode + ", body: " + body;
            listener.onHttpError(new IOException(msg));
            return;
        }

        JSONObject json;
        try {
            // A body that is valid JSON but not an object, such as "[1]", also ends in
            // onParseError.
            json = new JSONObject(body);
        } catch (JSONException e) {
            String msg = "Invalid response: " + body;
            listener.onParseError(new IOException(msg, e));
            return;
        }

        listener.onSuccess(json);
    }

    public JsonCallback(ApiClient.ApiListener listener) {
        this.listener = listener;
    }

}
