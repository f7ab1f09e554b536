package px.captcha;

import android.webkit.JavascriptInterface;

import px.captcha.manager.PxCore;

import org.json.JSONException;
import org.json.JSONObject;

public class JsBridge {

    /**
     * WebView JavaScript calls this on a background thread, not the UI thread. Malformed JSON is
     * ignored silently.
     */
    @JavascriptInterface
    public void handleEvent(String message) {
        try {
            JSONObject jObject = new JSONObject(message);
            CaptchaEvent event = new CaptchaEvent();
            try {
                // captchaType is read only to require it. If it or captchaStage is missing,
                // nothing is notified.
                jObject.getString("captchaType");

                event.stage = jObject.getString("captchaStage");
            } catch (JSONException e) {
                e.printStackTrace();
                event = null;
            }
            if(event != null && (event.stage.equals("captchaStart") || event.stage.equals("captchaEnd"))){
                PxCore.getInstance().notifyCaptchaStateChanged();
            }
        } catch (JSONException e) {
        }
    }
}
