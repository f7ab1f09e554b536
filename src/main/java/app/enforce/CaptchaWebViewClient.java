/*
 * Watches navigations inside the captcha WebView and turns the page's close and callback URLs into
 * a result passed to CaptchaActivity.finishWithResult.
 */
package app.enforce;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.perimeterx.msdk.internal.enforcers.CaptchaActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CaptchaWebViewClient extends WebViewClient {

    public final CaptchaActivity activity;

    public CaptchaWebViewClient(CaptchaActivity activity) {
        super();
        this.activity = activity;
    }

    // Override to determine whether the captcha page has called the callback url,
    // thus indicating that the captcha window can be closed
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Matcher matcher;
        // A close URL reports CANCEL with an empty error and no token.
        if (Pattern.compile(".*px\\/captcha_close").matcher(url).find()) {
            activity.finishWithResult(CaptchaEnforcer.CaptchaResult2.CANCEL, "", null);
            return true;
        }

        matcher = Pattern.compile(".*px/captcha_callback\\?status=(\\d)(&error=(.*))?(&token=(.*))?").matcher(url);

        // Returning true here means the WebView does not load any other URL.
        if (!matcher.find()) {
            return true;
        }

        CaptchaEnforcer.CaptchaResult2 result = CaptchaEnforcer.CaptchaResult2.REQ_ERROR;
        try {
            // The status is a single digit: "0" gives SUCCESS, while a digit with no constant,
            // such as "9", leaves REQ_ERROR.
            result = CaptchaEnforcer.CaptchaResult2.fromText(matcher.group(1));
        }
        catch (IllegalArgumentException e) {
            // unknown status: keep REQ_ERROR
        }

        String error = matcher.group(3); // may be empty
        String token = matcher.group(5);

        // Group 5 is null when the URL has no token part; for "status=0&token=a%7Cb" the decoded
        // token is "a|b".
        if (token != null) {
            try {
                token = URLDecoder.decode(token, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                // keep the token undecoded
            }
        }

        activity.finishWithResult(result, error, token);
        return true;

    }
}
