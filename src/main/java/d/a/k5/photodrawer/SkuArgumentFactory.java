/*
 * Reads the "sku" string from the PhotoDrawerFragment's arguments for injection, falling back to
 * an empty string.
 */
package d.a.k5.photodrawer;

import android.os.Bundle;

import com.eldaza.jalremex.photodrawer.PhotoDrawerFragment;

import javax.inject.Provider;

public final class SkuArgumentFactory implements Provider {
    private Provider<PhotoDrawerFragment> fragmentProvider;

    @Override
    public Object get() {
        return provideSku(this.fragmentProvider.get());
    }

    public static String provideSku(PhotoDrawerFragment photoDrawerFragment) {
        Bundle arguments = photoDrawerFragment.getArguments();
        if (arguments != null) {
            String string = arguments.getString("sku");
            if (string != null) {
                return string;
            }
        }
        // Reached when the arguments are null or hold no sku, so callers get "" instead of null
        // and can use isEmpty() to detect a missing sku.
        return "";
    }
}
