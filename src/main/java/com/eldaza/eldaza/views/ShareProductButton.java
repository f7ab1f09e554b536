/*
 * Image button that shows a share icon tinted with a color resource chosen in XML. The attribute
 * constructor reads that color resource id from the ShareProductButton styleable, then
 * tintShareIcon inflates the vector icon, tints it and sets it as the button image.
 */
package com.eldaza.eldaza.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

import app.databinding19.ColorResourceIds;
import app.databinding19.DomainOptionResources;
import app.databinding19.StyleableResourceIds;

import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

public class ShareProductButton extends AppCompatImageButton {

    private int shareProductButtonColor;

    public ShareProductButton(Context context) {
        super(context, null);
        tintShareIcon(context);
    }

    public ShareProductButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray attributes = context.obtainStyledAttributes(attrs, StyleableResourceIds.ShareProductButton);
        // Stores a resource id, not a color value; it is resolved to a color only in
        // tintShareIcon. Without the attribute it falls back to legacy_color_black.
        shareProductButtonColor = attributes.getResourceId(StyleableResourceIds.ShareProductButton_shareProductButtonColor, ColorResourceIds.legacy_color_black);
        attributes.recycle();
        tintShareIcon(context);
    }

    public final void tintShareIcon(Context context) {
        int shareIcon = DomainOptionResources.domain_ic_share_icon;
        int shareIconColor = shareProductButtonColor;

        VectorDrawableCompat shareDrawable = VectorDrawableCompat.create(context.getResources(), shareIcon, null);
        int shareColor = ContextCompat.getColor(context, shareIconColor);
        // mutate() gives this drawable its own state, so the tint does not carry over to other
        // drawables loaded from the same icon.
        shareDrawable.mutate();
        shareDrawable.setTint(shareColor);

        setImageDrawable(shareDrawable);
    }
}
