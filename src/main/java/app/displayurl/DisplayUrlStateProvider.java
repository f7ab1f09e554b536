/*
 * Supplies a DisplayUrlArgs by asking the injected provider for a DisplayUrlFragment and taking
 * that fragment's initial state, or a freshly built default args object when that state is null.
 */
package app.displayurl;

import com.eldaza.eldaza.displayurl.DisplayUrlFragment;

import javax.inject.Provider;

import app.displayurl.args.DisplayUrlArgs;

public final class DisplayUrlStateProvider implements Provider {

    private Provider<DisplayUrlFragment> fragmentProvider;

    public DisplayUrlStateProvider(Provider<DisplayUrlFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public Object get() {
        // Each call pulls a new value from the provider, so the result follows whichever fragment
        // the provider hands out at that moment.
        return resolveInitialState(fragmentProvider.get());
    }

    /**
     * Static so it can be used without a provider; a null fragment throws NullPointerException at
     * getInitialState.
     */
    public static DisplayUrlArgs resolveInitialState(final DisplayUrlFragment fragment) {
        final DisplayUrlArgs args = fragment.getInitialState();
        // every argument after the first at its default value
        return (args != null) ? args : new DisplayUrlArgs("", null, false, false, false, false,
                                                            null, false, null, false, false, false);
    }
}
