/*
 * Sets the three help texts from a ServicesInfoViewModel using a two-bit dirty mask. Bit 1 means a
 * new or changed view model and bit 2 means a full invalidate. setVariable and onFieldChange raise
 * bit 1 and request a rebind. executeBindings sets the mask to zero under the lock and, if any bit
 * was set, reads the header, main and additional strings from the view model's data model and
 * writes them through TextViewBindingAdapter.
 */
package app.warranty.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import belbetia.ViewIds;
import d.a.services.model.ServicesInfoModel;
import d.a.services.viewmodel.ServicesInfoViewModel;

public class ServiceInfoHelpBindingImpl extends ServiceInfoHelpBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ServiceInfoHelpBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four views are mapped: the LinearLayout root at index 0 and the three text views at
        // indexes 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ServiceInfoHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 3 is the additional note, 1 the header and 2 the main text; only one observed
        // field, the view model, is declared to the base class.
        super(bindingComponent, root, 1, (WFTextView) bindings[3], (WFTextView) bindings[1], (WFTextView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.serviceInfoHelpAdditionalNoteText.setTag(null);
        this.serviceInfoHelpHeaderText.setTag(null);
        this.serviceInfoHelpMainText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 falls within mask 3 in executeBindings, so every text is written again on the
            // next pass.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (ViewIds.viewModel == variableId) {
            ServicesInfoViewModel ViewModel = (ServicesInfoViewModel) variable;
            // Observing field 0 sends the view model's property changes to onFieldChange.
            this.updateRegistration(0, ViewModel);
            this.mViewModel = ViewModel;
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(ViewIds.viewModel);
            this.requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                // Only a notification for all properties marks the views dirty; a change to one
                // named property returns false and leaves the texts as they are.
                if (fieldId == ViewIds._all) {
                    synchronized(this) {
                        this.mDirtyFlags |= 1L;
                        return true;
                    }
                } else {
                    return false;
                }
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ServicesInfoViewModel ViewModel = this.mViewModel;
        String ViewModelU1ServicesAdditionalInfo = null;
        String ViewModelU1ServicesInfo = null;
        String ViewModelU1ServicesHeaderInfo = null;
        // Mask 3 covers both bits, and nothing is tracked per text, so any pending change rereads
        // all three strings.
        long dirtyFlagsAndViewModelNull = dirtyFlags & 3L;
        if (dirtyFlagsAndViewModelNull != 0L) {
            // With a null view model the three strings stay null and the views are cleared.
            if (ViewModel != null) {
                // getDataModel is called and cast once for each string, so its result must be a
                // ServicesInfoModel for every cast to succeed.
                ViewModelU1ServicesAdditionalInfo = ((ServicesInfoModel) ViewModel.getDataModel()).getServicesAdditionalInfo();
                ViewModelU1ServicesInfo = ((ServicesInfoModel) ViewModel.getDataModel()).getServicesInfo();
                ViewModelU1ServicesHeaderInfo = ((ServicesInfoModel) ViewModel.getDataModel()).getServicesHeaderInfo();
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.serviceInfoHelpAdditionalNoteText, ViewModelU1ServicesAdditionalInfo);
            TextViewBindingAdapter.setText(this.serviceInfoHelpHeaderText, ViewModelU1ServicesHeaderInfo);
            TextViewBindingAdapter.setText(this.serviceInfoHelpMainText, ViewModelU1ServicesInfo);
        }

    }
}
