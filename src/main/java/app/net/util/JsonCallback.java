package app.net.util;

import java.io.IOException;

import o2.j0;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonCallback implements o2.g {

    public final ApiClient.ApiListener listener;

    @Override
    public void onFailure(o2.f call, IOException e) {
        if (call.isCanceled()) {
            return;
        }
        listener.onFailure(e);
    }

    @Override
    public void onResponse(o2.f call, j0 response) {

        int statusCode = response.e_3;
        String body = "null response";

        try {
            body = response.h.string();
        } catch (IOException e) {
            listener.onParseError(e);
        }

        if (!response.d()) {
            String msg = "Request error: statusCode: " + statusCode + ", body: " + body;
            listener.onHttpError(new IOException(msg));
            return;
        }

        JSONObject json;
        try {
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
