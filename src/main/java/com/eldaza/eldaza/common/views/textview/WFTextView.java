/*
 * A text view that applies a FontCache font named by wfFont, or the default font asset. It can
 * also strike through or underline its text and make links clickable, all read from the same
 * styleable. Both constructors run applyAttributes, which does nothing in the layout editor. The
 * view also carries a CountDownTimer that callers set and read.
 */
package com.eldaza.eldaza.common.views.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.font.FontCache;
import app.layout.ResString;
import app.core.design.common.layout.ResStyleable;
import app.lists.rename.Logger;

    public class WFTextView extends AppCompatTextView {
        /**
         * Held for callers only; nothing in this class starts or cancels it.
         */
        private CountDownTimer timer;
        private static final String TAG = WFTextView.class.getSimpleName();

        public WFTextView(Context context) {
            super(context);
            // With no AttributeSet, the values come only from defaults or the theme, so usually
            // the default font with no decoration.
            applyAttributes(context, null);
        }

        public WFTextView(Context context, AttributeSet attrs) {
            super(context, attrs);
            applyAttributes(context, attrs);
        }

        public void applyAttributes(Context context, AttributeSet attrs) {
            if (this.isInEditMode()) {
                return;
            }
            String fontAsset = null;
            boolean strikeThrough = false;
            boolean enableLinks = false;
            boolean underLine = false;

            TypedArray a = context.obtainStyledAttributes(attrs, ResStyleable.WFTextView);
            if (a != null) {
                fontAsset = a.getString(ResStyleable.WFTextView_wfFont);
                strikeThrough = a.getBoolean(ResStyleable.WFTextView_strikethrough, false);
                enableLinks = a.getBoolean(ResStyleable.WFTextView_enableLinks, false);
                underLine = a.getBoolean(ResStyleable.WFTextView_underline, false);

                a.recycle();
            }

            if (fontAsset == null || fontAsset.isEmpty()) {
                fontAsset = context.getResources().getString(ResString.default_font_asset);
            }

            FontCache fontCache = FontCache.getInstance();

            Typeface typefaceToUse = null;
            if (fontCache != null) {
                typefaceToUse = fontCache.getFont(fontAsset);
            }

            int textStyle = getTypeface() != null ? getTypeface().getStyle() : Typeface.NORMAL;

            if (typefaceToUse != null) {
                setTypeface(typefaceToUse, textStyle);
            } else {
                String errorMsg = String.format("Could not create a font from asset: %s", fontAsset);
                Logger.INSTANCE.error(TAG, "loadTypeface failed", new Exception(errorMsg), null);
            }

            // Strikethrough wins when both flags are set, and anti-aliasing is added in every
            // branch.
            if (strikeThrough) {
                this.setPaintFlags(getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            } else if (underLine) {
                this.setPaintFlags(getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            } else {
                // This branch replaces all existing paint flags instead of adding to them, leaving
                // only anti-aliasing.
                this.setPaintFlags(Paint.ANTI_ALIAS_FLAG);
            }

            if (enableLinks) {
                // LinkMovementMethod makes link spans in the text respond to taps; without it they
                // display but do nothing.
                this.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }

        public CountDownTimer getTimer() {
            return timer;
        }

        public void setTimer(CountDownTimer timer) {
            this.timer = timer;
        }
    }
