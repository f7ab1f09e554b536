/*
 * Captcha-type enforcement: enforce(callback) takes the shared in-progress flag, registers
 * captchaResultReceiver for the captcha result broadcast and opens CaptchaActivity. The broadcast
 * carries a CaptchaResult2 plus optional token and error extras. The receiver unregisters itself,
 * clears the flag, and turns the result into a stored token cookie, a call to the optional
 * ActionResultCallback and, for success and cancel cases, SdkCore.onCaptchaResult. If the activity
 * cannot be launched, the receiver is unregistered and the flag cleared at once so a later attempt
 * can run.
 */
package app.enforce;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.perimeterx.msdk.ActionResultCallback;
import com.perimeterx.msdk.CaptchaResultCallback;
import com.perimeterx.msdk.PXResponse;
import com.perimeterx.msdk.internal.enforcers.CaptchaActivity;

import app.net.ResponseData;
import app.net.SdkCore;
import app.net.cookie.TokenCookie;
import app.net.util.ModuleLogger;
import app.net.util.ProductImage;

import java.io.IOException;

public class CaptchaEnforcer extends BaseEnforcer {

    public static final ModuleLogger LOG = new ModuleLogger(CaptchaEnforcer.class.getSimpleName());

    /**
     * Result codes exchanged as text with the captcha page and carried in the result broadcast.
     * fromText matches case-insensitively, so "0" gives SUCCESS, and it throws
     * IllegalArgumentException for any unlisted text such as "9".
     */
    public enum CaptchaResult2 {
        COLLECTOR_ERROR("-1"),
        SUCCESS("0"),
        REQ_ERROR("1"),
        CANCEL("2"),
        RESPONSE_PARSE_ERROR("3"),
        BACK_PRESSED("4");

        public String text;

        CaptchaResult2(String text) {
            this.text = text;
        }

        public static CaptchaResult2 fromText(String text) {
            for (CaptchaResult2 result : values()) {
                if (result.text.equalsIgnoreCase(text)) {
                    return result;
                }
            }
            throw new IllegalArgumentException("No constant with text " + text + " found");
        }
    }

    /**
     * Set by enforce(callback) and may be null, in which case each notification to it is skipped.
     */
    public ActionResultCallback actionCallback;
    public BroadcastReceiver captchaResultReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            // Unregistering first means each registration handles at most one broadcast.
            if (SdkCore.getInstance().useSystemBroadcasts) {
                context.unregisterReceiver(this);
            }
            else {
                i2.t.a.a_2.a(context).d(this);
            }

            // The flag is cleared before the result is processed, so an exception further down
            // cannot leave enforcement blocked.
            clearInProgress();

            CaptchaResult2 captchaResult = (CaptchaResult2) intent.getSerializableExtra("webViewResult");
            String captchaToken = intent.getStringExtra("webViewToken");

            SdkCore sdkCore;
            CaptchaResultCallback.Result result;
            CaptchaResultCallback.CancelReason reason;

            switch (captchaResult) {
                case SUCCESS:
                    try {
                        // The success flag is written to preferences before the token is handled,
                        // so it is stored even when the token below is malformed.
                        ProductImage productImage = ProductImage.getInstance(context);
                        SharedPreferences.Editor editor = productImage.preferences.edit();
                        editor.putBoolean("captcha_success", true);
                        editor.apply();
                        if (captchaToken != null) {
                            // The token is split on '|' and needs at least three parts: "a|b|c"
                            // yields cookie fields {a, b, c, "false", b}. Fewer parts throw, and
                            // the outer catch reports the error and skips onCaptchaResult.
                            String[] parts = captchaToken.split("\\|");
                            TokenCookie cookie = new TokenCookie(new String[]{parts[0], parts[1],
                                    parts[2], "false", parts[1]});
                            cookie.store(cookie.toValue());
                        }

                        // A failure in onCaptchaSuccess is only reported; the SUCCESS result is
                        // still delivered below.
                        try {
                            SdkCore.requireInstance().onCaptchaSuccess();
                        } catch (Exception ex) {
                            SdkCore.getInstance().reportError(ex, true);
                        }

                        SdkCore.getInstance().onCaptchaResult(CaptchaResultCallback.Result.SUCCESS,
                                CaptchaResultCallback.CancelReason.NONE);
                        return;
                    } catch (Exception ex) {
                        SdkCore.getInstance().reportError(ex, true);
                        return;
                    }
                // The back and close buttons both tell the callback that the window closed, then
                // reach onCaptchaResult with CANCELED and the matching reason.
                case BACK_PRESSED:
                    if (actionCallback != null) {
                        actionCallback.onBlockWindowClosed();
                    }

                    sdkCore = SdkCore.getInstance();
                    result = CaptchaResultCallback.Result.CANCELED;
                    reason = CaptchaResultCallback.CancelReason.BACK_BUTTON;
                    break;
                case CANCEL:
                    if (actionCallback != null) {
                        actionCallback.onBlockWindowClosed();
                    }

                    sdkCore = SdkCore.getInstance();
                    result = CaptchaResultCallback.Result.CANCELED;
                    reason = CaptchaResultCallback.CancelReason.CLOSE_BUTTON;
                    break;

                case COLLECTOR_ERROR:
                    String errMsg = intent.getStringExtra("webViewError");
                    IOException err;
                    // A null or empty error extra is replaced by a generic message; error results
                    // return without calling onCaptchaResult.
                    if (!TextUtils.isEmpty(errMsg)) {
                        err = new IOException(errMsg);
                    } else {
                        err = new IOException("unknown error returned from webview");
                    }

                    if (actionCallback != null) {
                        actionCallback.onFailure(err);
                    }

                    return;
                // Covers REQ_ERROR and RESPONSE_PARSE_ERROR; the message carries the code, for
                // example "captcha error returned from webview: 1" for REQ_ERROR.
                default:
                    if (actionCallback != null) {
                        actionCallback.onFailure(new IOException("captcha error returned from webview: " + captchaResult.text));
                    }
                    return;
            }

            sdkCore.onCaptchaResult(result, reason);
        }
    };

    public CaptchaEnforcer(ResponseData responseData) {
        super(responseData);
    }

    @Override
    public EnforcementType enforcement() {
        return PXResponse.EnforcementType.CAPTCHA;
    }

    @Override
    public void enforce() {
        // Runs without a callback, so error results reach no listener.
        enforce(null);
    }

    @Override
    public void enforce(ActionResultCallback callback) {
        // Another enforcement is running: the base would not start this one either.
        if (inProgress.get()) {
            return;
        }
        // Sets the shared flag and registers the base finish receiver before the captcha receiver
        // is added.
        super.enforce();
        this.actionCallback = callback;

        Context context = SdkCore.getInstance().context;

        IntentFilter intentFilter = new IntentFilter("com.perimeterx.msdk.internal.action.CAPTCHA_RESULT");

        if (SdkCore.getInstance().useSystemBroadcasts) {
            registerAppReceiver(context, captchaResultReceiver, intentFilter);
        }
        else {
            i2.t.a.a_2.a(context).b(captchaResultReceiver, intentFilter);
        }

        try {
            ActivityLauncher.launch(responseData, CaptchaActivity.class);
        } catch (IOException ex) {
            SdkCore.getInstance().reportError(ex, true);
            // Undoes the captcha receiver registration and clears the flag so the next enforce()
            // is not turned away.
            if (SdkCore.getInstance().useSystemBroadcasts) {
                context.unregisterReceiver(captchaResultReceiver);
            }
            else {
                i2.t.a.a_2.a(context).d(captchaResultReceiver);
            }
            this.clearInProgress();
        }
    }

    private static void registerAppReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // Same API 33 rule as in BaseEnforcer: the receiver is registered as not exported.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }
}
