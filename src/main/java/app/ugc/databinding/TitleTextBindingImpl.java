/*
 * Binds the title text view model of a FaqHeaderViewModel to the single title TextComponent. Three
 * dirty bits drive it: 1 for the title view model, set by its own whole-object change or by the
 * header's titleViewModel property; 2 for a new or wholly changed header; and 4 for a full
 * invalidation. The change handlers and setVariable only set bits and request a rebind.
 * executeBindings snapshots and clears the bits under the lock, fetches the title view model
 * again, moves the slot 0 observer onto it and binds it.
 */
package app.ugc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.component.foundational.text.TextComponent.TextViewModel;
import com.eldaza.jossandmain.R;

import app.productcard.adapters.BindingAdaptersComponents;
import app.resources2.ViewIds;
import app.ugc.triedandtrue.FaqHeaderViewModel;

public class TitleTextBindingImpl extends TitleTextBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no layout view needs an id beyond the bound ones, so mapBindings fills only the
     * root and the title.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;

    public TitleTextBindingImpl(DataBindingComponent component, View root) {
        // Two slots: 0 is the root ConstraintLayout and 1 is the title.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, sIncludes, sViewsWithIds));
    }

    private TitleTextBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 2, (TextComponent) bindings[1]);
        // All ones until invalidateAll below narrows the value to 4, which the mask of 7 in
        // executeBindings still matches.
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        TextViewModel titleTextViewModel;
        TextViewModel textViewModel;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The value is cleared in the same locked step as the read, so a change arriving
            // during binding triggers another pass.
            this.mDirtyFlags = 0;
        }
        FaqHeaderViewModel viewModel = this.mViewModel;
        // 7 covers bits 1, 2 and 4, so any pending change fetches and rebinds the title. With no
        // header the title receives null and the slot 0 observer is dropped.
        long titleFlags = dirtyFlags & 7;
        if (titleFlags != 0) {
            if (viewModel != null) {
                textViewModel = viewModel.getTitleViewModel();
            } else {
                textViewModel = null;
            }
            updateRegistration(0, textViewModel);
            titleTextViewModel = textViewModel;
        } else {
            titleTextViewModel = null;
        }
        if (titleFlags != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.title, titleTextViewModel);
        }
    }

    private boolean onChangeViewModelTitleViewModel(TextViewModel textViewModel, int fieldId) {
        if (fieldId != ViewIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModel(FaqHeaderViewModel faqHeaderViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId != ViewIds.titleViewModel) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitleViewModel((TextViewModel) object, fieldId);
            case 1:
                return onChangeViewModel((FaqHeaderViewModel) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (ViewIds.viewModel != variableId) {
            return false;
        }
        FaqHeaderViewModel viewModel = (FaqHeaderViewModel) variable;
        // Slot 1 observes the header so its notifications reach onChangeViewModel; the
        // registration is moved before the field is assigned.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(ViewIds.viewModel);
        requestRebind();
        return true;
    }
}
