package app.registry.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.registry.cyrotro.cells.GifterShowHideCell;

/**
 * View fields are final and set once in the constructor. mViewModel is assigned through setVariable in the
 * implementation and may be null.
 */
public abstract class RegistryGuestBinding extends ViewDataBinding {
    public final WFTextView guestName;
    public final WFTextView headerText;
    public final WFTextView note;
    public GifterShowHideCell mViewModel;

    public RegistryGuestBinding(Object obj, View view, int i, WFTextView guestName, WFTextView headerText, WFTextView note) {
        super(obj, view, i);
        this.guestName = guestName;
        this.headerText = headerText;
        this.note = note;
    }
}
