/*
 * Reads the integer list stored under "matched_options" in the PhotoDrawerFragment's arguments. It
 * returns Kotlin's EmptyList when the fragment has no arguments or the key is absent.
 */
package d.a.k5.photodrawer;

import android.os.Bundle;

import com.eldaza.jalremex.photodrawer.PhotoDrawerFragment;

import java.util.List;

import javax.inject.Provider;

import kotlin.collections.EmptyList;

public final class MatchedOptionsFactory implements Provider {
    private Provider<PhotoDrawerFragment> fragmentProvider;

    @Override
    public Object get() {
        return provideMatchedOptions(this.fragmentProvider.get());
    }

    public static List<Integer> provideMatchedOptions(PhotoDrawerFragment photoDrawerFragment) {
        Bundle arguments = photoDrawerFragment.getArguments();
        List list;
        if (arguments == null) {
            list = null;
        } else {
            list = arguments.getIntegerArrayList("matched_options");
        }
        // Callers never receive null, so they can iterate the result without a null check.
        return list == null ? EmptyList.INSTANCE : list;
    }
}
