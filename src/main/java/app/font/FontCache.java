/*
 * Loads Typeface objects from the asset manager by name and caches each one that loads, so later
 * calls return the same object. The shared instance exists only after initialize runs; getInstance
 * returns null before that. Each initialize call replaces the instance and drops its cached fonts.
 */
package app.font;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

import logging.frontend.LogFrameworkStarter;

public final class FontCache {

    private static final String TAG = "a";
    private static FontCache instance;
    private Map<String, Typeface> fonts;
    private AssetManager assetManager;

    public FontCache(AssetManager assetManager) {
        this.assetManager = assetManager;
        fonts = new HashMap<>();
    }

    public static FontCache getInstance() {
        return instance;
    }

    public static void initialize(AssetManager assetManager) {
        instance = new FontCache(assetManager);
    }

    public Typeface getFont(String fontName) {
        if (fonts.containsKey(fontName)) {
            return fonts.get(fontName);
        }

        Typeface typeface = null;
        // If loading throws, nothing is cached and null is returned, so the next call for that
        // name tries again.
        try {
            typeface = Typeface.createFromAsset(assetManager, fontName);
            fonts.put(fontName, typeface);
        } catch (Exception e) {
            LogFrameworkStarter.INSTANCE.logMessage(TAG, "getFont failed", e, null);
        }

        return typeface;
    }
}
