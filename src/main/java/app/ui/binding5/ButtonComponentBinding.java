/*
 * Binds a SubmitViewModel to a single ButtonComponent inside a LinearLayoutCompat root. The view
 * model does not supply the button directly: every binding pass with a dirty bit calls its
 * createSubmitButton and hands the result to BindingAdaptersComponents. Two objects are observed,
 * the SubmitViewModel on local field 1 and the built button model on local field 0. A change to
 * either sets its flag and leads to a rebuilt, rebound button.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import myaccount.filter.viewmodel.SubmitViewModel;
import app.productcard.adapters.BindingAdaptersComponents;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.jossandmain.R;
import androidx.databinding.DataBindingComponent;
import ui.attributes.AttributeIds;

public class ButtonComponentBinding extends AbstractPairBinding {

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // Bit 1: button, bit 2: view model, bit 4: rebind all
    private long mDirtyFlags;

    private final LinearLayoutCompat mboundView0;

    private final ButtonComponent mboundView1;

    public ButtonComponentBinding(DataBindingComponent dataBindingComponent, View view) {
        // Declares 2 observed local fields before the views are mapped; slot 0 of mapBindings is
        // the root and slot 1 the ButtonComponent.
        super(dataBindingComponent, view, 2);
        this.mDirtyFlags = -1;
        Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayoutCompat) mapBindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ButtonComponent) mapBindings[1];
        this.mboundView1.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ButtonComponent.ButtonViewModel buttonViewModel = null;
        SubmitViewModel submitViewModel = this.mViewModel;
        // Any of the three bits triggers a rebuild; for example, flags of 1 after the button model
        // changes give 1 & 7 = 1, so createSubmitButton runs again.
        long j2 = j & 7;
        if (j2 != 0) {
            if (submitViewModel != null) {
                buttonViewModel = submitViewModel.createSubmitButton();
            }
            // Re-points field 0 at the newly built button model, or clears it when there is no
            // view model, so the button model's changes come back through onFieldChange.
            updateRegistration(0, buttonViewModel);
        }
        if (j2 != 0) {
            // Receives null when no SubmitViewModel is set.
            BindingAdaptersComponents.bindComponentViewModel(this.mboundView1, buttonViewModel);
        }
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

    private boolean onChangeViewModelButton(ButtonComponent.ButtonViewModel buttonViewModel, int i) {
        if (i == AttributeIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelViewModel(SubmitViewModel submitViewModel, int i) {
        if (i == AttributeIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Field 0 is the built button model and field 1 the SubmitViewModel; any other field id is
        // not handled.
        if (i == 0) {
            return onChangeViewModelButton((ButtonComponent.ButtonViewModel) obj, i2);
        }
        if (i != 1) {
            return false;
        }
        return onChangeViewModelViewModel((SubmitViewModel) obj, i2);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        int viewModel = AttributeIds.viewModel;
        if (viewModel != i) {
            return false;
        }
        SubmitViewModel submitViewModel = (SubmitViewModel) obj;
        // Observed on field 1, whose whole-object changes set bit 2 just as this call does.
        updateRegistration(1, submitViewModel);
        this.mViewModel = submitViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(viewModel);
        requestRebind();
        return true;
    }
}
