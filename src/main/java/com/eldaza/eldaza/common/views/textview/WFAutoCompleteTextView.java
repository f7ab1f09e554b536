/*
 * An auto-complete text field that replaces its font with the FontCache font named by the wfFont
 * attribute. When that attribute is missing or empty, it uses the app's default font asset
 * instead. The existing text style, such as bold, is kept; a font that cannot be loaded is logged
 * and the base typeface stays. Nothing happens in the layout editor.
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
import logging.frontend.LogFrameworkStarter;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

@SuppressLint("CustomViewStyleable")
public class WFAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    private static final String TAG = WFAutoCompleteTextView.class.getSimpleName();

    public WFAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!this.isInEditMode()) {
            String fontAsset = null;

            TypedArray a = context.obtainStyledAttributes(attrs, ResStyleable.WFTextView);
            if (a != null) {
                fontAsset = a.getString(ResStyleable.WFTextView_wfFont);
                // Recycled right after reading, since TypedArray instances are pooled and must be
                // returned.
                a.recycle();
            }

            if (fontAsset == null || fontAsset.isEmpty()) {
                fontAsset = context.getResources().getString(ResString.default_font_asset);
            }

            FontCache fontCache = FontCache.getInstance();

            Typeface typefaceToUse = fontCache.getFont(fontAsset);

            // Reading the style before setTypeface keeps bold or italic from XML on the new font.
            int textStyle = getTypeface() != null ? getTypeface().getStyle() : Typeface.NORMAL;


            if (typefaceToUse != null) {
                setTypeface(typefaceToUse, textStyle);
            } else {
                String errorMsg = String.format("Could not create a font from asset: %s", fontAsset);
                LogFrameworkStarter.INSTANCE.logError(TAG, "loadTypeface failed", new Exception(errorMsg), null);
            }
        }
    }
}
