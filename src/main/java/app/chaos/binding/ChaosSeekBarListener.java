/*
 * Adapts seek bar progress callbacks for data binding by passing each progress value to the stored
 * interactions as the new drop percentage.
 */
package app.chaos.binding;

import android.widget.SeekBar;

import androidx.databinding.adapters.SeekBarBindingAdapter;

/**
 *  Seek bar progress listener holding the network debug section interactions.
 */

public final class ChaosSeekBarListener implements SeekBarBindingAdapter.OnProgressChanged {

    public final NetworkDebugSection.Interactions interactions;

    public ChaosSeekBarListener(NetworkDebugSection.Interactions interactions) {
        this.interactions = interactions;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The seek bar and the fromUser flag are ignored, so progress set from code is forwarded
        // just like a drag.
        interactions.onDropPercentageChanged(progress);
    }
}
