package app.chaos.binding;

import i2.m.s.k;

/**
 *  Seek bar progress listener holding the network debug section interactions.
 */

public final class ChaosSeekBarListener implements k {

    public final NetworkDebugSection.Interactions interactions;

    public ChaosSeekBarListener(NetworkDebugSection.Interactions interactions) {
        // Set once here; the listener never replaces it.
        this.interactions = interactions;
    }
}
