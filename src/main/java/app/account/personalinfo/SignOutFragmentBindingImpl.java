/*
 * Binds an AccountViewModel to a root layout holding an app-version text and a sign-out button.
 * The button and text receive their component models, and two Integer LiveData values set the
 * visibility of the version text and of the whole root layout. Each of the five observed sources
 * sets its own bit in mDirtyFlags through onFieldChange, and executeBindings snapshots the bits
 * and refreshes only the parts whose mask they hit. setViewModel and invalidateAll start the
 * cycle; after construction, mDirtyFlags is read and written only under synchronized(this).
 */
package app.account.personalinfo;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.core.main.BR;
import account.ui.AccountViewModel;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import androidx.lifecycle.MutableLiveData;

public class SignOutFragmentBindingImpl extends SignOutFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Dirty bits: 0x1 button model, 0x2 version text model, 0x4 view model, 0x8 version-visibility
     * LiveData, 0x10 root-visibility LiveData, 0x20 full rebind; the starting -1 becomes 0x20 in
     * the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    private final LinearLayout mboundView0;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SignOutFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three views are mapped: index 0 is the root layout, 1 the sign-out button and 2 the
        // version text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SignOutFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go to the parent in its parameter order, text before button, which reverses
        // their indexes in the mapped array.
        super(bindingComponent, root, 5,
                (TextComponent) bindings[2],
                (ButtonComponent) bindings[1]
        );
        this.appVersion.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.signOutButton.setTag(null);
        // Tags the root with this binding so it can be found from the view, then schedules the
        // first full bind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, because 0x20 alone lies inside all four masks in executeBindings.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int bindingLocal) {
        // Field ids match those passed to updateRegistration and updateLiveDataRegistration;
        // returning true makes the base class schedule a rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSignOutButtonViewModel((ButtonComponent.ButtonViewModel.PrimaryButtonViewModel) object, bindingLocal);
            case 1 :
                return onChangeAppVersionToBeDisplayed((TextComponent.TextViewModel) object, bindingLocal);
            case 2 :
                return onChangeViewModel((AccountViewModel) object, bindingLocal);
            case 3 :
                return onChangeSignOutAppVersionVisibility((MutableLiveData) object, bindingLocal);
            case 4 :
                return onChangeSignOutVisibility((MutableLiveData) object, bindingLocal);
        }
        return false;
    }
    private boolean onChangeSignOutButtonViewModel(ButtonComponent.ButtonViewModel.PrimaryButtonViewModel object, int fieldId) {
        // Only BR._all notifications count, and a change to one named property returns false and
        // marks nothing; the other handlers apply the same rule to their own bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppVersionToBeDisplayed(TextComponent.TextViewModel object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(AccountViewModel object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignOutAppVersionVisibility(MutableLiveData object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignOutVisibility(MutableLiveData object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change that arrives mid-bind starts a
        // new pass instead of being dropped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer signOutAppVersionVisibilityViewModelValue = null;
        java.lang.Integer signOutVisibilityViewModelValue = null;
        LiveData<java.lang.Integer> signOutAppVersionVisibilityViewModel = null;
        LiveData<java.lang.Integer> signOutVisibilityViewModel = null;
        AccountViewModel viewModel = mViewModel;
        ButtonComponent.ButtonViewModel.PrimaryButtonViewModel signOutButtonViewModel = null;
        TextComponent.TextViewModel appVersionToBeDisplayedViewModel = null;
        // These keep their default of 0 when their branch is skipped, but the matching
        // setVisibility is skipped too.
        int viewModelSignOutAppVersionVisibilityGetVLUE = 0;
        int viewModelSignOutVisibilityGetVLUE = 0;

        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x25 is 0x20|0x4|0x1: a full rebind, a new view model, or a change in the button
            // model, which is re-registered as field 0.
            if ((dirtyFlags & 0x25L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.signOutButtonViewModel
                        signOutButtonViewModel = viewModel.getSignOutButtonViewModel();
                    }
                updateRegistration(0, signOutButtonViewModel);
            }
            // 0x26 is 0x20|0x4|0x2, the same pattern applied to the version text model on field 1.
            if ((dirtyFlags & 0x26L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.appVersionToBeDisplayed
                        appVersionToBeDisplayedViewModel = viewModel.getAppVersionToBeDisplayed();
                    }
                updateRegistration(1, appVersionToBeDisplayedViewModel);
            }
            // 0x2c is 0x20|0x8|0x4; a version-visibility emission sets only 0x8, so only this
            // branch and the version setVisibility run.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.signOutAppVersionVisibility
                        signOutAppVersionVisibilityViewModel = viewModel.getSignOutAppVersionVisibility();
                    }
                // Points observer 3 at the current LiveData, or clears it when the view model is
                // null.
                updateLiveDataRegistration(3, signOutAppVersionVisibilityViewModel);


                    if (signOutAppVersionVisibilityViewModel != null) {
                        // read viewModel.signOutAppVersionVisibility.getValue()
                        signOutAppVersionVisibilityViewModelValue = signOutAppVersionVisibilityViewModel.getValue();
                    }


                // safeUnbox turns a null Integer into 0, which equals View.VISIBLE, so a missing
                // view model, LiveData or value leaves the version text shown.
                viewModelSignOutAppVersionVisibilityGetVLUE = ViewDataBinding.safeUnbox(signOutAppVersionVisibilityViewModelValue);
            }
            // 0x34 is 0x20|0x10|0x4, tied to the root layout's visibility on field 4.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.signOutVisibility
                        signOutVisibilityViewModel = viewModel.getSignOutVisibility();
                    }
                updateLiveDataRegistration(4, signOutVisibilityViewModel);


                    if (signOutVisibilityViewModel != null) {
                        // read viewModel.signOutVisibility.getValue()
                        signOutVisibilityViewModelValue = signOutVisibilityViewModel.getValue();
                    }


                // As above, null unboxes to 0, so the whole layout stays visible when no value is
                // available.
                viewModelSignOutVisibilityGetVLUE = ViewDataBinding.safeUnbox(signOutVisibilityViewModelValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2cL) != 0) {

            this.appVersion.setVisibility(viewModelSignOutAppVersionVisibilityGetVLUE);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            this.appVersion.setComponentViewModel(appVersionToBeDisplayedViewModel);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Shows or hides the entire root layout, including the button and the version text.
            this.mboundView0.setVisibility(viewModelSignOutVisibilityGetVLUE);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Receives null when the view model is null.
            this.signOutButton.setComponentViewModel(signOutButtonViewModel);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // Throws ClassCastException if the value is not an AccountViewModel.
            setViewModel((AccountViewModel) variable);
        }
        else {
            // Other variable ids are refused with false and change nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(AccountViewModel ViewModel) {
        // Moves observer 2 to the new model before storing it; bit 0x4 lies in every mask, so the
        // next pass re-reads all four sources.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding, then asks for the rebind that applies the change.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
