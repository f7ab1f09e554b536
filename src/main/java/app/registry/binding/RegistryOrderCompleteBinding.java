/*
 * Declares the view references for RegistryOrderCompleteBindingImpl. That class fills them in its
 * constructor and writes the cell's texts, two visibilities and a toggle action into them.
 * mViewModel carries the GifterContributionCell that its binding pass reads.
 */
package app.registry.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.registry.cyrotro.cells.GifterContributionCell;

public abstract class RegistryOrderCompleteBinding extends ViewDataBinding {
    public final WFTextView contributionPrice;

    /**
     * Looked up through the id entry in the implementation's sViewsWithIds table. executeBindings
     * never writes to it.
     */
    public final View divider;
    public final WFTextView guestName;
    public final WFTextView note;
    public final WFTextView orderCompleteData;
    public final WFTextView registryOrderNumber;
    /**
     * Receives the cell's toggle action view model, or null when no cell is bound.
     */
    public final ActionTextComponent showGifter;
    /**
     * Assigned through setVariable in the implementation and may be null. When it is null, the next executeBindings pass
     * passes null texts to the views.
     */
    public GifterContributionCell mViewModel;

    public RegistryOrderCompleteBinding(Object obj, View view, int i, WFTextView contributionPrice, View divider, WFTextView guestName, WFTextView note, WFTextView orderCompleteData, WFTextView registryOrderNumber, ActionTextComponent showGifter) {
        super(obj, view, i);
        this.contributionPrice = contributionPrice;
        this.divider = divider;
        this.guestName = guestName;
        this.note = note;
        this.orderCompleteData = orderCompleteData;
        this.registryOrderNumber = registryOrderNumber;
        this.showGifter = showGifter;
    }
}
