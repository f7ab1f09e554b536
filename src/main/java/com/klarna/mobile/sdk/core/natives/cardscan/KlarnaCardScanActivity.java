/*
 * Customizes a card-scanning screen built by its base activity. onCreate restyles and rearranges
 * the base layout. c switches the instruction row to a scanning state with an animated icon. g
 * switches the row to a success state with a card icon, then posts a ScanSuccessRunnable carrying
 * the scan result after 700 ms. c and g share currentState, so each rebuilds the row only when the
 * state changes. All visible text goes through getLocalizedText, which reads the config file
 * first, falls back to string resources and fills placeholders listed by getTextPlaceholders, and
 * each method reports its UI failures as an internalError analytics event plus a log entry instead
 * of throwing.
 */
package com.klarna.mobile.sdk.core.natives.cardscan;

import android.app.AlertDialog;
import android.content.res.Resources;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.getbouncer.cardscan.base.ScanActivityImpl;
import com.klarna.mobile.sdk.core.io.configuration.model.ConfigFile;
import com.klarna.mobile.sdk.core.io.configuration.model.config.TextItem;
import com.eldaza.jossandmain.R;

import d.j.a.a.i;
import d.j.a.a.l;
import app.cardscan.manager.CardScanOverlay;
import app.cardscan.manager.PermissionRationaleListener;
import app.cardscan.manager.ScanSuccessRunnable;
import app.core.analytics.AnalyticLogger;
import app.core.analytics.EventLevel;
import app.analytics.model.AnalyticsEvent;
import app.analytics.model.ExtraParam;
import app.logging2.Logger;
import app.util.LocaleHelper;
import app.util.ui.DensityUtils;
import sdk.config.manager.ConfigManager;
import sdk.config.reader.ConfigReader;

import java.util.ArrayList;

public class KlarnaCardScanActivity extends ScanActivityImpl {
    public static final int PERMISSION_REQUEST_CODE = 0;

    /**
     * Keys resolved by getLocalizedText, first as config text items and then as string resource
     * names. The hold text is set on create, the scanning text by c and the success text by g, and
     * the access keys fill the permission-denied dialog.
     */
    public String holdInstructionKey = "paymentView.card.instructions.hold";
    public String scanningInstructionKey = "paymentView.card.instructions.scanning";
    public String successInstructionKey = "paymentView.card.instructions.success";
    public String accessTitleKey = "paymentView.card.access.title";
    public String accessDescriptionKey = "paymentView.card.access.description";
    public String accessActionKey = "paymentView.card.access.action";

    public enum ScanState{HOLD, SCANNING, SUCCESS}

    /**
     * Starts at HOLD. c moves it to SCANNING and g to SUCCESS, and each returns early when the
     * state already matches, so repeated callbacks do not stack extra icons.
     */
    public ScanState currentState = ScanState.HOLD;

    /**
     * Id of the animated icon added by c, kept so g can stop and hide it. It stays -1 until c
     * runs, and findViewById(-1) returns null, which g checks for.
     */
    public int scanningViewId = -1;

    /**
     * Turns the instruction row into the scanning state: it swaps the text, adds a new image view
     * with an animated drawable and chains that icon to the left of the text. The long argument is
     * not used.
     */
    @Override
    public void c(long i) {
        try {
            if (currentState != ScanState.SCANNING) {
                currentState = ScanState.SCANNING;

                // The close button's parent is taken as the root constraint layout that also holds
                // the instruction text.
                ConstraintLayout mainLayout = (ConstraintLayout) findViewById(R.id.closeButton).getParent();

                TextView positionCard = findViewById(R.id.positionCard);
                positionCard.setText(getLocalizedText(scanningInstructionKey));
                // Wrap content makes the text only as wide as its words, so the packed
                // icon-and-text chain can sit together instead of the text filling the row.
                positionCard.getLayoutParams().width = ConstraintLayout.LayoutParams.WRAP_CONTENT;

                ConstraintSet constraintSet = new ConstraintSet();

                AppCompatImageView imageView = new AppCompatImageView(KlarnaCardScanActivity.this);
                imageView.setId(View.generateViewId());

                scanningViewId = imageView.getId();

                // The view must already be a child when the set is cloned and applied, so that the
                // new constraints below reach it.
                mainLayout.addView(imageView);

                constraintSet.clone(mainLayout);

                imageView.setImageDrawable(AppCompatResources.getDrawable(KlarnaCardScanActivity.this, R.drawable.cardscanning_loading_klarna_inapp_sdk));

                // Only animated drawables are started; a static drawable is simply shown.
                Drawable d = imageView.getDrawable();
                if (d instanceof Animatable) {
                    ((Animatable) d).start();
                }

                // Top and bottom tie the icon to the text's vertical span. The end-to-start link,
                // together with the reverse link from the text, makes the two a horizontal chain
                // whose head is the icon.
                constraintSet.connect(imageView.getId(), ConstraintSet.TOP, positionCard.getId(), ConstraintSet.TOP);
                constraintSet.connect(imageView.getId(), ConstraintSet.BOTTOM, positionCard.getId(), ConstraintSet.BOTTOM);
                constraintSet.connect(imageView.getId(), ConstraintSet.END, positionCard.getId(), ConstraintSet.START);
                constraintSet.connect(imageView.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);

                // pack the icon and the text together
                constraintSet.getConstraint(imageView.getId()).layout.horizontalChainStyle = ConstraintSet.CHAIN_PACKED;

                constraintSet.connect(positionCard.getId(), ConstraintSet.START, imageView.getId(), ConstraintSet.END);
                constraintSet.applyTo(mainLayout);
            }
        } catch (Throwable e) {
            // Failures are reported and swallowed, so the callback returns normally even if the
            // row is left half changed.
            String showScanningViewFailureMessage = "Error showing the scanning state in card scanning. Error: " + e.getMessage();
            AnalyticsEvent.Builder sendCardScanningViewFailure = new AnalyticsEvent.Builder(null, "internalError", EventLevel.Error);
            sendCardScanningViewFailure.params.add(new ExtraParam("failedToSetupCardScanningView", showScanningViewFailureMessage, null));
            AnalyticLogger.INSTANCE.logEvent(sendCardScanningViewFailure);
            Logger.formatError(this, showScanningViewFailureMessage);
        }
    }

    /**
     * Shows the success state and then delivers the scanned pan, expiry and name. It stops and
     * hides the scanning icon, sets a success text naming the card, and adds a card icon chained
     * to the text the same way c does.
     */
    @Override
    public void g(String pan, String expiry, String name) {
        try {
            if (currentState != ScanState.SUCCESS) {
                currentState = ScanState.SUCCESS;

                ImageView imageView = findViewById(scanningViewId);
                if (imageView != null) {
                    Drawable d = imageView.getDrawable();
                    if (d instanceof Animatable) {
                        ((Animatable) d).stop();
                    }

                    imageView.setVisibility(View.GONE);
                }

                ConstraintLayout mainLayout = (ConstraintLayout) findViewById(R.id.closeButton).getParent();

                TextView positionCard = findViewById(R.id.positionCard);
                i cardType = l.a(pan, true);
                // The label is the j field of the value l.a returns for the pan, or the literal
                // "Card" when that value is i.UNKNOWN. It fills the success text's first
                // placeholder.
                String cardLabel = cardType != i.UNKNOWN ? cardType.j : "Card";
                String formattedLabel = getLocalizedText(successInstructionKey, cardLabel);
                positionCard.setText(formattedLabel);
                positionCard.getLayoutParams().width = ConstraintLayout.LayoutParams.WRAP_CONTENT;

                ConstraintSet constraintSet = new ConstraintSet();

                AppCompatImageView imageView2 = new AppCompatImageView(KlarnaCardScanActivity.this);
                imageView2.setId(View.generateViewId());

                mainLayout.addView(imageView2);

                constraintSet.clone(mainLayout);

                cardType = l.a(pan, true);
                // Looked up in l.h_2 by that same value; a missing entry falls back to the
                // unknown-card drawable.
                Integer iconResourceId = l.h_2.get(cardType);

                if (iconResourceId != null) {
                    imageView2.setImageDrawable(AppCompatResources.getDrawable(KlarnaCardScanActivity.this, iconResourceId));
                } else {
                    imageView2.setImageDrawable(AppCompatResources.getDrawable(KlarnaCardScanActivity.this, R.drawable.ic_unknown_card_klarna_inapp_sdk));
                }

                constraintSet.connect(imageView2.getId(), ConstraintSet.TOP, positionCard.getId(), ConstraintSet.TOP);
                constraintSet.connect(imageView2.getId(), ConstraintSet.BOTTOM, positionCard.getId(), ConstraintSet.BOTTOM);
                constraintSet.connect(imageView2.getId(), ConstraintSet.END, positionCard.getId(), ConstraintSet.START);

                constraintSet.connect(imageView2.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);

                // pack the icon and the text together
                constraintSet.getConstraint(imageView2.getId())
                        .layout.horizontalChainStyle = ConstraintSet.CHAIN_PACKED;

                constraintSet.connect(positionCard.getId(), ConstraintSet.START, imageView2.getId(), ConstraintSet.END);
                constraintSet.applyTo(mainLayout);
            }
        } catch (Throwable e) {
            String showSuccessViewFailureMessage = "Error showing the successful state in card scanning. Error: " + e.getMessage();
            AnalyticsEvent.Builder sendCardScanningViewFailure = new AnalyticsEvent.Builder(null, "internalError", EventLevel.Error);
            sendCardScanningViewFailure.params.add(new ExtraParam("failedToSetupCardScanningView", showSuccessViewFailureMessage, null));
            AnalyticLogger.INSTANCE.logEvent(sendCardScanningViewFailure);
            Logger.formatError(this, showSuccessViewFailureMessage);
        }

        // hand the scan result over after a short delay
        Runnable successRunnable = new ScanSuccessRunnable(this, pan, expiry, name);

        // The runnable is posted outside the try, so the result is handed over even when the
        // success UI throws. The handler runs it on the calling thread's looper after 700 ms,
        // leaving the success state visible until then.
        Handler handler = new Handler(Looper.myLooper());
        handler.postDelayed(successRunnable, 700);
    }

    /**
     * Resolves a key in order: the config item's value for the current locale, then a string
     * resource named like the key, and null if both are missing or empty. Each replacement then
     * replaces the placeholder at the same index. For example, raw text "Scanned X" with
     * placeholders ["X"] and replacement "Card" becomes "Scanned Card". With no replacements the
     * raw text is returned unchanged.
     */
    public final String getLocalizedText(String textKey, String... replacements) {
        String result;
        try {
            ConfigFile configFile = (ConfigFile) ConfigReader.getConfig(ConfigManager.Companion.getInstance(null), false, 1, null);
            TextItem textItem = configFile.readTextObject(textKey);
            String rawResult = null;
            if (textItem != null) {
                rawResult = textItem.readLocalizationValue(LocaleHelper.getLocale(this));
            }
            if (rawResult == null || rawResult.isEmpty()) {
                // fallback to string resource
                try {
                    Resources resources = getResources();
                    // getIdentifier returns 0 for an unknown name and getString(0) throws, so the
                    // empty catch leads to the null return below.
                    rawResult = getString(resources.getIdentifier(textKey, "string", getPackageName()));
                } catch (Throwable exception) {
                }

                if (rawResult == null || rawResult.isEmpty()) {
                    return null;
                }
            }

            result = rawResult;
            ArrayList<String> placeholders = getTextPlaceholders(textKey);
            // Placeholders are matched as regular expressions because replaceAll is used. The loop
            // runs over the replacements and reads the placeholder list at the same index.
            if (placeholders != null && placeholders.size() > 0 && replacements.length > 0) {
                for (int i = 0; i < replacements.length; i++) {
                    result = result.replaceAll(placeholders.get(i), replacements[i]);
                }
            }
        } catch (Throwable e) {
            // Any failure, such as an unreadable config, yields null, and TextView.setText(null)
            // then shows empty text.
            String errorMessage = "Error getting the text value in card scanning. Error: " + e.getMessage();
            AnalyticsEvent.Builder sendCardScanningViewFailure = new AnalyticsEvent.Builder(null, "internalError", EventLevel.Error);
            sendCardScanningViewFailure.params.add(new ExtraParam("failedToSetupCardScanningView", errorMessage, null));
            AnalyticLogger.INSTANCE.logEvent(sendCardScanningViewFailure);
            Logger.formatError(this, errorMessage);
            return null;
        }
        return result;
    }

    /**
     * Returns the placeholder list of the config text item for the key, or null when the item is
     * missing or reading fails. It loads the config again rather than reusing the one read by
     * getLocalizedText.
     */
    public final ArrayList<String> getTextPlaceholders(String textKey) {
        try {
            ConfigFile configFile = (ConfigFile) ConfigReader.getConfig(ConfigManager.Companion.getInstance(null), false, 1, null);
            TextItem textItem = configFile.readTextObject(textKey);
            if (textItem != null) {
                return textItem.getPlaceholders();
            }
            return null;
        } catch (Throwable e) {
            String errorMessage = "Error reading the text placeholder from config file in card scanning. Error: " + e.getMessage();
            AnalyticsEvent.Builder sendCardScanningViewFailure = new AnalyticsEvent.Builder(null, "internalError", EventLevel.Error);
            sendCardScanningViewFailure.params.add(new ExtraParam("failedToSetupCardScanningView", errorMessage, null));
            AnalyticLogger.INSTANCE.logEvent(sendCardScanningViewFailure);
            Logger.formatError(this, errorMessage);
            return null;
        }
    }

    /**
     * Restyles the base screen: it moves the close button to the top end, narrows and hides the
     * card frame, shrinks the instruction text, hides the flashlight and replaces the shaded
     * background with a CardScanOverlay.
     */
    @Override
    public void onCreate(Bundle bundle) {
        // Runs first because every lookup below expects the base layout's views to exist already.
        super.onCreate(bundle);

        try {
            ConstraintLayout mainLayout = (ConstraintLayout) findViewById(R.id.closeButton).getParent();
            //modify layout space
            ConstraintSet set = new ConstraintSet();
            set.clone(mainLayout);

            //reconnect closeButton to the end of the parent
            Button closeButton = findViewById(R.id.closeButton);
            ViewGroup.MarginLayoutParams closeButtonParams = (ConstraintLayout.LayoutParams) closeButton.getLayoutParams();

            // Clearing START after connecting END leaves the button pinned only to the parent end.
            set.connect(closeButton.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0);
            set.clear(closeButton.getId(), ConstraintSet.START);

            // applyTo writes the cloned margins back into the layout params, so the margin changes
            // come after it to survive.
            set.applyTo(mainLayout);

            //change the margins of closeButton
            closeButtonParams.setMarginEnd(DensityUtils.dpToPx(20));
            closeButtonParams.setMarginStart(0);
            // setMargins sets left, top, right and bottom, giving a 20 dp top margin; the end
            // margin set above is a separate relative value.
            closeButtonParams.setMargins(0, DensityUtils.dpToPx(20), 0, 0);
            closeButton.setLayoutParams(closeButtonParams);

            View cardRectangle = findViewById(R.id.cardRectangle);
            ViewGroup.MarginLayoutParams cardRectangleParams = (ConstraintLayout.LayoutParams) cardRectangle.getLayoutParams();
            //decrease card area width by 56dp
            cardRectangleParams.setMarginEnd(DensityUtils.dpToPx(28));
            cardRectangleParams.setMarginStart(DensityUtils.dpToPx(28));
            cardRectangle.setLayoutParams(cardRectangleParams);
            // INVISIBLE, unlike GONE, keeps the frame in layout, so views constrained to it keep
            // their positions.
            cardRectangle.setVisibility(View.INVISIBLE);

            View scanCard = findViewById(R.id.scanCard);
            scanCard.setVisibility(View.INVISIBLE);

            TextView positionCard = findViewById(R.id.positionCard);
            ViewGroup.MarginLayoutParams positionCardParams = (ConstraintLayout.LayoutParams) positionCard.getLayoutParams();

            // Only the top margin changes, to 28 dp; the other three are passed back unchanged.
            positionCardParams.setMargins(positionCardParams.leftMargin, DensityUtils.dpToPx(28), positionCardParams.rightMargin, positionCardParams.bottomMargin);
            positionCard.setLayoutParams(positionCardParams);

            positionCard.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
            positionCard.setText(getLocalizedText(holdInstructionKey));

            //hide the flashlightButton
            findViewById(R.id.flashlightButton).setVisibility(View.GONE);

            //replace the shaded background with the overlay view
            View shaded = findViewById(R.id.shadedBackground);

            CardScanOverlay overlayView = new CardScanOverlay(this, null);
            overlayView.setLayoutParams(shaded.getLayoutParams());
            // The overlay takes the old view's params and id, so constraints that refer to that id
            // now resolve to the overlay.
            overlayView.setId(shaded.getId());

            ViewGroup parent = (ViewGroup) shaded.getParent();
            parent.removeView(shaded);
            // addView appends the overlay as the last child, drawing it above the others, so the
            // instruction text is brought to the front afterwards to stay visible.
            parent.addView(overlayView);

            View pos = findViewById(R.id.positionCard);
            pos.bringToFront();
        } catch (Throwable e) {
            String errorMessage = "Error setting up the card scanning view. Error: " + e.getMessage();
            AnalyticsEvent.Builder sendCardScanningViewFailure = new AnalyticsEvent.Builder(null, "internalError", EventLevel.Error);
            sendCardScanningViewFailure.params.add(new ExtraParam("failedToSetupCardScanningView", errorMessage, null));
            AnalyticLogger.INSTANCE.logEvent(sendCardScanningViewFailure);
            Logger.formatError(this, errorMessage);
        }
    }

    /**
     * Handles the permission answer from the first result only; the request code is not checked. A
     * result of 0, PackageManager.PERMISSION_GRANTED, sets x2. Any other value shows a dialog that
     * back or an outside tap cannot dismiss, whose one button goes to PermissionRationaleListener.
     * An empty result array throws, and the catch logs it.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            if (grantResults[0] == 0) {
                x2 = true;
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(getLocalizedText(accessDescriptionKey)).setTitle(getLocalizedText(accessTitleKey));
                builder.setPositiveButton(getLocalizedText(accessActionKey),new PermissionRationaleListener(this));

                AlertDialog dialog = builder.create();
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.show();
            }
        } catch (Throwable e) {
            String errorMessage = "Error processing the camera permission result in card scanning. Error: " + e.getMessage();
            AnalyticsEvent.Builder sendCardScanningViewFailure = new AnalyticsEvent.Builder(null, "internalError", EventLevel.Error);
            sendCardScanningViewFailure.params.add(new ExtraParam("failedToSetupCardScanningView", errorMessage, null));
            AnalyticLogger.INSTANCE.logEvent(sendCardScanningViewFailure);
            Logger.formatError(this, errorMessage);
        }
    }
}
