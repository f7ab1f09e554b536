/*
 * Binds a ValriViaTitleViewModel to the header text component of the photo strip layout, observing
 * both that model and the TextViewModel it exposes for the header. Slot 1 holds the outer model,
 * registered in setViewModel; slot 0 holds the nested text model, re-registered in executeBindings
 * whenever the title is recomputed so the observer follows whichever nested model is current.
 * Property changes set bits in mDirtyFlags, and executeBindings updates only the header content or
 * its visibility as those bits require. The photo list is exposed but never written here.
 */
package app.reviews.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.productcard.adapters.BindingAdaptersComponents;
import app.reviews.ViewIds;
import app.resources2.ViewIds2;
import app.reviews.ui2.ValriViaTitleViewModel;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

public class ValriViaBindingImpl extends ValriViaBindingBase {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;

    static {
        // Only the list needs an id mapping, at slot 2; the header text comes from the layout's
        // binding tag at slot 1.
        sViewsWithIds.put(ViewIds2.customer_photos_list, 2);
    }

    public ValriViaBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ValriViaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 for the nested TextViewModel, slot 1 for the
        // ValriViaTitleViewModel.
        super(bindingComponent, root, 2, (RecyclerView) bindings[2], (TextComponent) bindings[1]);
        this.headerText.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            // Snapshot and reset under the lock so changes during this pass are kept for the next
            // one.
            this.mDirtyFlags = 0;
        }
        TextComponent.TextViewModel valriViaTitleViewModel = null;
        ValriViaTitleViewModel viewModel = this.mViewModel;
        int headerTextVisibilty = 0;
        // 15 covers bits 1, 2, 4 and 8; 11 (1, 2, 8) selects the header content and 14 (2, 4, 8)
        // its visibility.
        if ((15 & j) != 0) {
            if ((j & 11) != 0) {
                if (viewModel != null) {
                    valriViaTitleViewModel = viewModel.getValriViaTitleViewModel();
                }
                // Runs even when viewModel is null, passing null, so slot 0 never keeps observing
                // a text model the header no longer shows.
                updateRegistration(0, valriViaTitleViewModel);
            }
            if ((j & 14) != 0 && viewModel != null) {
                // Stays 0 (View.VISIBLE) when there is no view model.
                headerTextVisibilty = viewModel.getValriViaTitleVisibility();
            }
        }
        if ((j & 11) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.headerText, valriViaTitleViewModel);
        }
        // Example: a visibility change sets bit 4, so j = 4 fails the 11 mask and passes 14, and
        // only setVisibility runs.
        if ((j & 14) != 0) {
            this.headerText.setVisibility(headerTextVisibilty);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the invalidate-all bit and lies inside both masks 11 and 14.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        if (ViewIds.viewModel == variableId) {
            setViewModel((ValriViaTitleViewModel) variable);
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public void setViewModel(ValriViaTitleViewModel ViewModel) {
        // Bit 2 is in both masks, so swapping the view model refreshes the header content, its
        // visibility and the slot 0 registration.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(ViewIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0, the nested text model: only an all-properties change is handled, setting bit
            // 1 so just the header content is rebound; others return false.
            case 0:
                TextComponent.TextViewModel textViewModel = (TextComponent.TextViewModel) object;
                if (fieldId == ViewIds._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            // Slot 1, the outer model: bit 2 for an all-properties change, bit 1 when the nested
            // text model property changes, bit 4 for visibility.
            case 1:
                ValriViaTitleViewModel valriViaTitleViewModel = (ValriViaTitleViewModel) object;
                if (fieldId == ViewIds._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                    }
                } else if (fieldId == ViewIds.valriViaTitleViewModel) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                } else if (fieldId == ViewIds.valriViaTitleVisibility) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                } else {
                    return false;
                }
                return true;
            default:
                return false;
        }
    }
}
