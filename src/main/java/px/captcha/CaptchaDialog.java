package px.captcha;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.TimeAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.perimeterx.msdk.internal.enforcers.NativeHcActivity;
import com.perimeterx.msdk.supporting.LoadingDots;
import com.eldaza.jossandmain.R;

import d.i.a.c.k;
import d.i.a.c.q;
import px.captcha.internal.enforcers.model.ResultType;
import px.captcha.network.BootstrapCallback;
import px.captcha.network.ChallengeRequestTask;
import px.captcha.network.RandomSource;
import px.captcha.network.ResponseCallback;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.Random;
import java.util.UUID;

/**
 * Bottom-anchored press-and-hold dialog. The button fills while held and drains when released, and
 * takes challengeDurationMs to fill from empty.
 */
public class CaptchaDialog extends Dialog implements TimeAnimator.TimeListener {

    public Context context;
    public UUID uuid;
    public static final String TAG = CaptchaDialog.class.getSimpleName();
    public static int activitySequence = 0;
    public CaptchaListener callback;

    public TimeAnimator timeAnimator;
    public LayerDrawable buttonDrawable;
    public ClipDrawable clipDrawable;
    public int progress = 0;
    public String currentText;
    public ObjectAnimator textAnimator;
    public boolean pressing = false;
    public boolean completed = false;

    public int backgroundColor;
    public int buttonWidthDp;
    public int buttonHeightDp;
    public int progressColor;
    public int strokeColor;
    public int textColor;
    public int buttonTextColor;
    public int successColor;
    public int errorColor;
    public Typeface typeface;

    public String appId;
    public long sensorStartTime;
    public long startTime;
    public long challengeDurationMs;
    public ArrayList<Long> touchTimes;
    public ArrayList<MotionEvent> motionEvents;
    public String bakeToken;
    public Boolean touchActive;
    public long lastSampleTime;
    public float pressure;
    public long pressTime;
    public long lastEventTime;
    public Point touchOrigin;
    public Point touchDownPoint;
    public String visitorId;
    public String challengeId;

    public CaptchaDialog(Context context, String appId, String visitorId, CaptchaListener callback) {
        super(context, R.style.PXCaptchaDialog);

        // This field is static and shared, so the last constructed dialog's context wins. It must
        // be set before loadFieldMapping, which reads assets through it.
        PxHelper.appContext = context;
        PxHelper.loadFieldMapping();

        this.context = context;
        this.appId = appId;
        this.visitorId = visitorId;

        // Time-based (version 1) UUID from the shared timer
        d.i.b.e timer;
        // The shared timer is created once, seeded with the current time, under the class lock so
        // concurrent dialogs share one instance.
        synchronized (d.i.b.b.class) {
            if (d.i.b.b.a == null) {
                try {
                    d.i.b.b.a = new d.i.b.e(new Random(System.currentTimeMillis()));
                } catch (IOException e) {
                    throw new IllegalArgumentException("Failed to create UUIDTimer with specified synchronizer: "
                            + e.getMessage(), e);
                }
            }
            timer = d.i.b.b.a;
        }
        d.i.b.f.a_2 generator = new d.i.b.f.a_2(null, timer);
        d.i.b.e generatorTimer = generator.b;
        long timestamp;
        synchronized (generatorTimer) {
            Objects.requireNonNull(generatorTimer.c_4);
            long now = System.currentTimeMillis();
            // The clock stepped back, so the stored value is lowered to the new time and later
            // comparisons use it.
            if (now < generatorTimer.e) {
                d.i.b.e.a.a("System time going backwards! (got value {}, last {}", now, generatorTimer.e);
                generatorTimer.e = now;
            }
            long lastTimestamp = generatorTimer.f_3;
            // In the same or an earlier millisecond than the last timestamp, the last timestamp is
            // reused and the counter keeps values distinct.
            if (now <= lastTimestamp) {
                // One millisecond holds 10000 counter values of 100-ns ticks. Once they are used
                // up, the virtual clock moves one millisecond ahead.
                if (generatorTimer.h >= 10000) {
                    long overrun = lastTimestamp - now;
                    lastTimestamp += 1L;
                    r2.e.b logger = d.i.b.e.a;
                    logger.d("Timestamp over-run: need to reinitialize random sequence");
                    // The counter restarts at a random value from 0 to 255, taken from bits 16 to
                    // 23 of a fresh random int.
                    generatorTimer.h = (generatorTimer.d = generatorTimer.b.nextInt()) >> 16 & 0xff;
                    if (overrun >= 100L) {
                        // The wait grows with the over-run: under 200 ms wait 1 ms, under 1000 ms
                        // wait 2 ms, under 60000 ms wait 3 ms, otherwise 5 ms. An over-run of 250
                        // ms gives waitUnits 2 and a 2 ms wait.
                        long waitUnits = overrun / 100L;
                        long delay = 2L;
                        if (waitUnits < 2L) {
                            delay = 1L;
                        } else if (waitUnits >= 10L) {
                            if (waitUnits < 600L) {
                                delay = 3L;
                            } else {
                                delay = 5L;
                            }
                        }
                        logger.b("Need to wait for {} milliseconds; virtual clock advanced too far in the future", delay);
                        long deadline = now + delay;
                        int attempts = 0;
                        // Sleeps until the deadline, at most 50 times. After the first sleep each
                        // retry is 1 ms, and interruptions are ignored.
                        while (true) {
                            try {
                                Thread.sleep(delay);
                            } catch (InterruptedException e) {}
                            if (++attempts > 50 || System.currentTimeMillis() >= deadline) {
                                break;
                            }
                            delay = 1L;
                        }
                    }
                }
                now = lastTimestamp;
            } else {
                // Time moved forward, so the counter keeps only its low 8 bits and restarts
                // somewhere in 0 to 255.
                generatorTimer.h &= 0xff;
            }
            generatorTimer.f_3 = now;
            int counter = generatorTimer.h;
            // Milliseconds become 100-ns ticks, shifted from the Unix epoch to the UUID epoch,
            // plus the counter. For example, now = 1000 and counter 3 give 10,000,000 +
            // 122192928000000000 + 3.
            timestamp = now * 10000L + 122192928000000000L + counter;
            generatorTimer.h = counter + 1;
        }
        int high = (int) (timestamp >>> 32);
        // The high 64 bits hold the low 32 timestamp bits, then the middle 16 bits, then the top
        // 16 bits with the version nibble forced to 1. The <<32>>>32 keeps only the lower 32 bits
        // of that second part.
        this.uuid = new UUID((long) (int) timestamp << 32 | (long) ((high >>> 16 | high << 16) & ~0xf000 | 0x1000) << 32 >>> 32, generator.c);
        this.callback = callback;
        this.backgroundColor     = Color.WHITE;
        this.buttonWidthDp       = 200;
        this.buttonHeightDp      = 50;
        this.progressColor       = getContext().getResources().getColor(R.color.px_green);
        this.strokeColor         = getContext().getResources().getColor(R.color.px_blue);
        this.textColor           = Color.BLACK;
        this.buttonTextColor     = getContext().getResources().getColor(R.color.px_blue);
        this.successColor        = getContext().getResources().getColor(R.color.px_green);
        this.errorColor          = getContext().getResources().getColor(R.color.px_red);
        this.typeface            = Typeface.DEFAULT;
        this.sensorStartTime     = System.currentTimeMillis();

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.captcha_dialog);
        // Resets timing, touch state, a locally generated token and the default challenge
        // duration. The bootstrap response may later replace the token and the duration.
        resetState();

        findViewById(R.id.pressAndHoldButton).setOnTouchListener(new PressTouchListener(this));

        // The button background must be a LayerDrawable with a ClipDrawable layer. applyStyle and
        // resetButton below use both, so these lookups must come before those calls.
        buttonDrawable = (LayerDrawable) findViewById(R.id.pressAndHoldButton).getBackground();
        clipDrawable = (ClipDrawable) buttonDrawable.findDrawableByLayerId(R.id.pxbtn_clip_drawable);
        timeAnimator = new TimeAnimator();
        timeAnimator.setTimeListener(this);

        getWindow().setGravity(Gravity.BOTTOM);
        // callback must be a NativeHcActivity here, or the cast throws on cancel.
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (callback != null) {
                    ((NativeHcActivity) callback).a(ResultType.CANCEL, "Captcha canceled", "");
                }
            }
        });
        applyStyle();
        // Runs in the background. This callback only logs; a successful response itself sets
        // challengeId, challengeDurationMs and bakeToken.
        bootstrapWithServer(new BootstrapCallback() {

            @Override
            public void onBootstrapResult(Boolean success, String arg2) {
                Log.d(TAG, "handlePXResponse: Bootstrapped returned, success: " + success);
            }
        });
        resetButton();
    }

    /**
     * Looks the name up among the mapping file's values and returns its key. Unknown names come
     * back unchanged.
     */
    public final String mapField(String fieldName){
        if(PxHelper.reverseFieldMapping == null){
            PxHelper.loadFieldMapping();
        }
        if(PxHelper.reverseFieldMapping.containsKey(fieldName)){
            return PxHelper.reverseFieldMapping.get(fieldName);
        } else {
            return fieldName;
        }
    }

    /**
     * Envelope keys are sent as written, not mapped. If serialization fails, "payload" is null.
     */
    public final HashMap<String, Object> buildPayload(Object data) {
        HashMap<String,Object> payload = new HashMap<>();
        payload.put("appId", appId);
        payload.put("tag", PxHelper.appContext.getResources().getString(R.string.PXQueryTag));
        payload.put("uuid", uuid);
        payload.put("ft", PxHelper.appContext.getResources().getString(R.string.PXFieldsMappingVersion));
        payload.put("seq", "");
        payload.put("cs", "");
        payload.put("pc", "");
        payload.put("sid", "");
        payload.put("vid", visitorId);
        payload.put("ci", challengeId);
        payload.put("rsc", "");
        SecureRandom rand = RandomSource.random;
        String serialized = null;
        try {
            serialized = new q(null, null, null).h(data);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
        payload.put("payload", serialized);
        return payload;
    }

    public final void bootstrapWithServer(final BootstrapCallback callback) {
        HashMap<String, Object> data = new HashMap<String, Object>();
        data.put("location_href", "");
        data.put("navigator.platform", Build.MODEL);
        data.put("window.iframe", 0);
        // The payload is a one-element array holding the activity, whose top-level keys are mapped
        // again.
        HashMap<String,Object> payload = buildPayload(new Object[]{mapKeys(buildActivity("js_bootstrap", data))});
        String challengeUrl = PxHelper.appContext.getResources().getString(R.string.PXChallengeBootstrapEndpoint).replaceAll("PX_APP_ID", appId);
        ResponseCallback handlePXResponse = new ResponseCallback() {
            @Override
            public void onChallengeResult(Boolean success, String data, Exception e) {
                if (e != null) {
                    Log.e(TAG, "handleHTTPResponse: " ,e);
                } else {
                    k response;
                    String challengeId = null;
                    int bootstrapTime = -1;
                    String serverToken = null;

                    try {
                        response = new q(null, null, null).g(data);
                    } catch (JsonProcessingException e2) {
                        Log.e(TAG, "bootstrapWithServer: Received empty or non-json data");
                        e2.printStackTrace();
                        callback.onBootstrapResult(false, "");
                        return;
                    }
                    Log.d(TAG, "handleHTTPResponse: Got bootstrap response");


                    k arr = response.m("do");

                    if (arr == null) {
                        Log.e(TAG, "bootstrapWithServer: Could not find 'do' record in response");
                    } else {
                        Iterator<k> iterator = arr.k();
                        while (iterator.hasNext()) {
                            k node = iterator.next();
                            // Each "do" entry is a pipe-separated string. For "ci|x|abc|4000|tok"
                            // the challenge id is abc, the duration is 4000 ms and the token is
                            // tok. The second part is ignored, and the last matching entry wins.
                            String[] crumbs = node.i().split("\\|");
                            if (crumbs[0].equals("ci") && crumbs.length >= 5) {
                                challengeId = crumbs[2];
                                bootstrapTime = Integer.parseInt(crumbs[3]);
                                serverToken = crumbs[4];
                            }
                        }
                        // The fields change only when all three parts were found; otherwise the
                        // values from resetState stay.
                        if (challengeId != null && bootstrapTime >= 0 && serverToken != null) {
                            CaptchaDialog.this.challengeId = challengeId;
                            challengeDurationMs = bootstrapTime;
                            bakeToken = serverToken;


                            callback.onBootstrapResult(true, bakeToken);
                            return;
                        } else {
                            Log.e(TAG, "handleHTTPResponse: Failed to extract ci action");
                        }
                    }
                }
                callback.onBootstrapResult(false, "");
            }
        };

        // context must be an Activity, or this cast throws.
        ChallengeRequestTask task = new ChallengeRequestTask(challengeUrl, payload, (Activity)context, handlePXResponse);
        task.execute("");
    }

    public final void resetState() {
        startTime = System.currentTimeMillis();
        touchTimes = new ArrayList<Long>();
        motionEvents = new ArrayList<MotionEvent>();
        SecureRandom random = RandomSource.random;
        StringBuilder tokenBuilder = new StringBuilder(32);
        // Draws 32 characters uniformly from the 62-symbol alphabet.
        for (int index = 0; index < 32; index++) {
            tokenBuilder.append("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz"
                    .charAt(RandomSource.random.nextInt(62)));
        }
        bakeToken = tokenBuilder.toString();
        touchActive = false;
        lastSampleTime = 0;
        pressTime = 0;
        touchOrigin = null;
        touchDownPoint = null;
        challengeDurationMs = Long.parseLong(PxHelper.appContext.getResources().getString(R.string.PXDefaultChallengeTime));

    }

    /**
     * Details are added after the defaults, so a key in details overrides the default. The static
     * sequence is shared by all dialogs and starts at 0.
     */
    public final HashMap<String, Object> buildActivity(String type, HashMap<String, Object> details) {
        HashMap<String, Object> activityFields = new HashMap<String, Object>();
        activityFields.put("activity_sequence", activitySequence);
        activityFields.put("activity_time", 0);
        activityFields.put("activity_expiry_time_secs", 3600);
        activityFields.put("sensor_start_time", sensorStartTime);
        activityFields.put("activity_sent_time", System.currentTimeMillis());
        activityFields.put("activity_client_uuid", uuid);
        activityFields.put("client_first_party", false);

        activityFields.put("features.pxPage", "pxCaptcha");
        activityFields.put("pxAction", "pxhc");

        // Overwrite the default fields with passed in data
        HashMap<String, Object> data = new HashMap<String, Object>();
        data.putAll(activityFields);
        data.putAll(details);

        HashMap<String, Object> payload = new HashMap<String, Object>();
        payload.put("t", mapField(type));
        payload.put("d", mapKeys(data));

        activitySequence++;

        return payload;
    }

    public final HashMap<String, Object> mapKeys(HashMap<String, Object> map){
        HashMap<String, Object> mappedHashMap = new HashMap<String, Object>();
        for(HashMap.Entry<String, Object> entry: map.entrySet()){
            String key = entry.getKey();
            Object value = entry.getValue();
            mappedHashMap.put(mapField(key), value);
        }
        return  mappedHashMap;
    }

    /**
     * Fades the current color to transparent over 200 ms, swaps the text, then fades back to
     * color. A call is skipped when the text is already shown and either nothing is pending or the
     * same text is already the target.
     */
    public final void animateText(final TextView textView, final String text, final int color) {
        if (textView.getText().equals(text)) {
            if (text.equals(currentText) || currentText == null) return;
        }
        currentText = text;
        textAnimator = ObjectAnimator.ofInt(textView, "textColor", color, 0);
        textAnimator.setDuration(200);
        textAnimator.setAutoCancel(true);
        // ArgbEvaluator blends each channel separately; plain int interpolation would pass through
        // unrelated colors.
        textAnimator.setEvaluator(new ArgbEvaluator());
        textAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // A newer call changed the target text, so this stale animation must not overwrite
                // it.
                if (!text.equals(currentText)) return;
                textView.setText(currentText);
                ObjectAnimator textAnimator2 = ObjectAnimator.ofInt(textView, "textColor", 0, color);
                textAnimator2.setDuration(200);
                textAnimator2.setAutoCancel(true);
                textAnimator2.setEvaluator(new ArgbEvaluator());
                textAnimator2.start();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        textAnimator.start();
    }

    public final void applyStyle() {
        View dialogView = this.findViewById(R.id.pxcap_dialog);
        Button button = (Button) this.findViewById(R.id.pressAndHoldButton);
        TextView title = (TextView) this.findViewById(R.id.pxcap_title);
        TextView description = (TextView) this.findViewById(R.id.pxcap_description);
        TextView errorText = (TextView) this.findViewById(R.id.pressAndHoldButtonTryAgain);
        LoadingDots loadingDots = (LoadingDots) this.findViewById(R.id.pressAndHoldButtonLoading);

        ((GradientDrawable)dialogView.getBackground()).setColor(backgroundColor);

        float density = getContext().getResources().getDisplayMetrics().density;
        // Sizes are in dp and converted to pixels: 200 dp at density 2.0 gives 400 px.
        button.setLayoutParams(new RelativeLayout.LayoutParams((int)(buttonWidthDp * density),
                                                               (int)(buttonHeightDp * density)));

        ((GradientDrawable)buttonDrawable.findDrawableByLayerId(R.id.pxbtn_base)).setStroke(3, strokeColor);

        // SRC replaces the clip layer's own color with progressColor.
        clipDrawable.setColorFilter(progressColor, PorterDuff.Mode.SRC);
        title.setTextColor(textColor);
        description.setTextColor(textColor);
        button.setTextColor(buttonTextColor);
        errorText.setTextColor(errorColor);

        loadingDots.setDotsColor(textColor);

        title.setTypeface(typeface, Typeface.NORMAL);
        description.setTypeface(typeface, Typeface.NORMAL);
        button.setTypeface(typeface, Typeface.BOLD);
        errorText.setTypeface(typeface, Typeface.NORMAL);
    }

    public final void hideLoading() {
        final View loadingDotsView = findViewById(R.id.pressAndHoldButtonLoading);
        // Fades only if the view is visible. GONE is set after the fade so it does not cut the
        // animation short.
        if (loadingDotsView.getAlpha() > 0) {
            loadingDotsView.animate().setDuration(400).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {}

                @Override
                public void onAnimationEnd(Animator animation) {
                    loadingDotsView.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {}

                @Override
                public void onAnimationRepeat(Animator animation) {}
            }).alpha(0.0f);
        }
    }

    public final void resetButton() {
        Button button = (Button) findViewById(R.id.pressAndHoldButton);
        clipDrawable.setLevel(0);
        animateText(button, getContext().getResources().getString(R.string.pressAndHoldButtonTitle), buttonTextColor);
        ((GradientDrawable)buttonDrawable.findDrawableByLayerId(R.id.pxbtn_base)).setStroke(3, strokeColor);
        // INVISIBLE keeps the loading view's layout space, unlike GONE.
        findViewById(R.id.pressAndHoldButtonLoading).setVisibility(View.INVISIBLE);
    }

    /**
     * ClipDrawable levels run from 0 to 10000. Progress grows while pressing and shrinks
     * otherwise, at 10000 units per challengeDurationMs, clamped to that range. With 5000 ms and a
     * 16 ms frame, delta is 32.
     */
    @Override
    public void onTimeUpdate(TimeAnimator animation, long totalTime, long deltaTime) {
        int delta = (int)((float)deltaTime / challengeDurationMs * 10000f);
        // The level is set before progress changes, so the drawing lags one frame. Completion is
        // detected on the frame after progress reaches 10000.
        clipDrawable.setLevel(progress);
        if (progress >= 10000) {
            timeAnimator.cancel();
            completed = true;
        } else {
            progress = Math.max(0, Math.min(10000, progress + (pressing ? 1 : -1) * delta));
        }
    }

    @Override
    public void show() {
        // Reapplies the style so field changes made after construction show up.
        applyStyle();
        super.show();
    }

}
