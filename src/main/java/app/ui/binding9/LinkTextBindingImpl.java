/*
 * Binds an OfferMessageViewModel to a single root TextComponent: the offer message becomes the
 * component's view model and the model's movement method is applied to it. setViewModel,
 * invalidateAll and the observer callbacks set dirty bits and lead to a rebind; executeBindings
 * later consumes the bits and updates only what they touch. Slot 0 observes the view model, slot 1
 * the current offer message.
 */
package app.ui.binding9;

import android.text.method.MovementMethod;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import bindingadapters.TextViewBindings;
import app.cyletra.ViewIds;
import d.a.n.c.cyletra.OfferMessageViewModel;

public class LinkTextBindingImpl extends LinkTextBinding {

    private final TextComponent mboundView0;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // Dirty bits: 0x1 view model, 0x2 option message, 0x4 invalidate all
    private long mDirtyFlags = -1L;

    public LinkTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects one view, the root TextComponent, into bindings[0]; there are no
        // includes or id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private LinkTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed-field slots, matching the indexes passed to updateRegistration.
        super(bindingComponent, root, 2);
        this.mboundView0 = (com.eldaza.component.foundational.text.TextComponent) bindings[0];
        this.mboundView0.setTag(null);
        // bind data binding and view to each other
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial all-ones flags with 0x4 so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear the flags under the lock so a change arriving mid-pass sets fresh
        // bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OfferMessageViewModel viewModel = mViewModel;
        MovementMethod boundViewModelMovementMethod = null;
        TextComponent.TextViewModel boundTextTextViewModel = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // 0x5 is view model or invalidate-all. Example: flags 0x2 (offer message only) gives
            // 0x2 & 0x5 = 0, so the movement method is not re-read and only the text model is
            // re-fetched and re-set.
            if ((dirtyFlags & 0x5L) != 0) {
                if (viewModel != null) {
                    boundViewModelMovementMethod = viewModel.getMovementMethod();
                }
            }
            if (viewModel != null) {
                boundTextTextViewModel = viewModel.getOfferMessage();
            }
            // Re-registering moves the slot-1 listener to the message object just read; a null
            // message, as when viewModel is null, unregisters it.
            updateRegistration(1, boundTextTextViewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView0.setComponentViewModel(boundTextTextViewModel);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindings.setMovementMethodValue(this.mboundView0, boundViewModelMovementMethod);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match updateRegistration: 0 is the view model, 1 the offer message; any other
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((d.a.n.c.cyletra.OfferMessageViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelOptionMessageViewModel((com.eldaza.component.foundational.text.TextComponent.TextViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(d.a.n.c.cyletra.OfferMessageViewModel ViewModel, int fieldId) {
        // Only a whole-object change (ViewIds._all) marks the model dirty; individual property ids
        // return false and cause no rebind.
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOptionMessageViewModel(com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModelOptionMessageViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (ViewIds.viewModel == variableId) {
            setViewModel((d.a.n.c.cyletra.OfferMessageViewModel) variable);
        }
        else {
            // false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(d.a.n.c.cyletra.OfferMessageViewModel ViewModel) {
        // Registers the new model in slot 0, replacing the previous one, before storing it, so its
        // _all notifications reach onChangeViewModel.
        updateRegistration(0, ViewModel);

        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ViewIds.viewModel);
        requestRebind();
    }
}
