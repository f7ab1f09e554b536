/*
 * An edit text that applies a custom font from the wfFont attribute, falling back to the default
 * font asset string when that attribute is absent or empty. Both constructors call loadTypeface
 * after the base constructor has read the XML. At that point the current text style is known, and
 * it is kept when the cached font is applied. If the cache or the font is unavailable, the error
 * is logged and the base typeface stays.
 */
package com.eldaza.eldaza.common.views.textview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import app.font.FontCache;
import app.layout.ResString;
import app.core.design.common.layout.ResStyleable;
import app.lists.rename.Logger;

import androidx.appcompat.widget.AppCompatEditText;

@SuppressLint("CustomViewStyleable")
public class WFEditText extends AppCompatEditText {


        private static final String TAG = WFEditText.class.getSimpleName();

        public WFEditText(Context context, AttributeSet attrs) {
            super(context, attrs);

            loadTypeface(context, attrs);
        }

        public final void loadTypeface(Context context, AttributeSet attrs) {
            // Layout previews keep the base typeface and skip the attribute and font lookups.
            if (this.isInEditMode()) {
                return;
            }

            String fontAsset = null;


            TypedArray a = context.obtainStyledAttributes(attrs, ResStyleable.WFTextView);
            if (a != null) {
                fontAsset = a.getString(ResStyleable.WFTextView_wfFont);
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


            // Taken from the typeface the XML set, so bold or italic survives the font swap.
            int textStyle = getTypeface() != null ? getTypeface().getStyle() : Typeface.NORMAL;

            if (typefaceToUse != null) {
                setTypeface(typefaceToUse, textStyle);
            } else {
                String errorMsg = String.format("Could not create a font from asset: %s", fontAsset);
                // The font name is logged so a missing asset can be identified; the view keeps
                // working with its base typeface.
                Logger.INSTANCE.error(TAG, "loadTypeface failed", new Exception(errorMsg), null);
            }
        }

    public WFEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        loadTypeface(context, attrs);
    }

    }
