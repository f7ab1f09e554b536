/*
 * Wraps a PDPFragment as a PDPFragment.Callback so that listeners can reach the fragment's fields
 * through the callback type.
 */
package app.pdp;

import com.eldaza.pdp.PDPFragment;

public final class FragmentCallbackHolder implements PDPFragment.Callback {
    public final PDPFragment fragment;

    public FragmentCallbackHolder(PDPFragment pDPFragment) {
        this.fragment = pDPFragment;
    }
}
