package px.captcha;

import android.util.Log;

import com.fasterxml.jackson.core.JsonProcessingException;

import d.i.a.c.k;
import d.i.a.c.q;

import px.captcha.network.BootstrapCallback;
import px.captcha.network.ResponseCallback;

import java.util.Iterator;

    /**
     * Handles the validation response. Every failure reports false with an empty token. The dialog
     * argument is not kept.
     */
    public class ChallengeCallback implements ResponseCallback {

        public final BootstrapCallback callback;

        public ChallengeCallback(CaptchaDialog dialog, BootstrapCallback callback2) {
            callback = callback2;
        }

        @Override
        public void onChallengeResult(Boolean success, String data, Exception error) {
            if (error != null) {
                Log.e(CaptchaDialog.TAG, "validateChallengeWithServer: Challenge request returned error");
                error.printStackTrace();
                callback.onBootstrapResult(false, "");
                return;
            }
            Boolean solved = null;
            String serverToken = "";
            k response;
            try {
                response = new q(null, null, null).g(data);
            } catch (JsonProcessingException e2) {
                Log.e(CaptchaDialog.TAG, "validateChallengeWithServer: Received empty or non-json data");
                e2.printStackTrace();
                callback.onBootstrapResult(false, "");
                return;
            }
            Log.d(CaptchaDialog.TAG, "validateChallengeWithServer: Got challenge response");
            k arr = response.m("do");
            if (arr == null) {
                Log.e(CaptchaDialog.TAG, "validateChallengeWithServer: Could not find 'do' record in response");
                callback.onBootstrapResult(false, "");
                return;
            }
            Iterator<k> iterator = arr.k();
            while (iterator.hasNext()) {
                k node = iterator.next();
                String[] crumbs = node.i().split("\\|");
                // "cv|0" means solved; any other second part means not solved.
                if (crumbs[0].equals("cv") && crumbs.length >= 2) {
                    solved = crumbs[1].equals("0");
                }
                // The token keeps everything after the first '|', so "bake|_px3|abc" yields
                // "_px3|abc".
                if (crumbs[0].equals("bake") && crumbs[1].equals("_px3")) {
                    String raw = node.i();
                    String asciiToken = raw.substring(raw.indexOf("|") + 1);
                    serverToken = asciiToken;
                }
            }
            if (solved == null && serverToken != "") {
                Log.e(CaptchaDialog.TAG, "validateChallengeWithServer: Failed to extract cv action");
                callback.onBootstrapResult(false, "");
                return;
            }
            callback.onBootstrapResult(solved, serverToken);
        }
    }
