/*
 * Drives the enrollment drawer's five component views from an EnableBiometricViewModel through a
 * bit set of dirty flags. setViewModel and the change callbacks only set bits and request a
 * rebind. executeBindings then copies and clears the bits, fetches each child view model whose
 * mask matches, re-registers it under a field id and hands it to its view. Bits 0x1 to 0x10 stand
 * for the maybe-later, icon, subheader, header and button view models, 0x20 for a newly assigned
 * parent view model and 0x40 for a full rebind. Each read and write of mDirtyFlags in the methods
 * is made under the instance lock.
 */
package app.databinding23;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.button.LoadingButtonComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;
import login.biometric.viewmodel.EnableBiometricViewModel;
import androidx.databinding.DataBindingComponent;
import ui.components.ids.ViewIds;

public class EnrollmentDrawerBindingImpl extends EnrollmentDrawerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Root LinearLayout at bindings[0]. It is bound to no data, and the constructor only clears
     * its tag.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public EnrollmentDrawerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the view tree once and returns 6 slots indexed by each view's binding
        // tag, which the private constructor then casts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    // bindings holds the layout's views, mapped once by their tag index
    private EnrollmentDrawerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        // Field ids 0 to 4 can be observed, one for each child view model. Each index must match
        // the view's tag from mapBindings, or the cast fails or a view of the same type gets the
        // wrong data.
        super(bindingComponent, view, 5
                , (LoadingButtonComponent) bindings[4]
                , (TextComponent) bindings[2]
                , (ImageComponent) bindings[1]
                , (ActionTextComponent) bindings[5]
                , (TextComponent) bindings[3]
        );
        // The mapping tags are no longer needed once the views are held in fields.
        this.enrollmentDrawerEnrollButton.setTag(null);
        this.enrollmentDrawerHeaderText.setTag(null);
        this.enrollmentDrawerIcon.setTag(null);
        this.enrollmentDrawerMaybeLater.setTag(null);
        this.enrollmentDrawerSubheaderText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be found from the
        // view later.
        view.setTag(R.id.dataBinding, this);
        // Replaces the all-ones start value with 0x40 and schedules the first pass.
        this.invalidateAll();
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public void executeBindings() {
        long oldDirtyFlags;
        // Copying and clearing the flags in one locked step means a change that arrives while the
        // pass runs sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            oldDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Inputs
        EnableBiometricViewModel viewModel = this.mViewModel;
        // Each local stays null unless its mask matches and the view model is non-null. Every view
        // setter below uses the same mask as its getter, so a skipped getter never pushes a null
        // into a view. A null parent view model clears all five components.
        LoadingButtonComponent.LoadingButtonViewModel enrollmentDrawerEnrollButtonViewModel = null;
        TextComponent.TextViewModel enrollmentDrawerHeaderTextViewModel = null;
        ImageComponent.ImageViewModel enrollmentDrawerIconViewModel = null;
        ActionTextComponent.ActionTextViewModel enrollmentDrawerMaybeLaterViewModel = null;
        TextComponent.TextViewModel enrollmentDrawerSubheaderTextViewModel = null;
        // 0x7f is the union of every mask below, so with no bit set nothing is fetched.
        if ((oldDirtyFlags & 0x7fL) != 0) {
            // Example: the maybe-later view model notifies _all, and onFieldChange sets 0x1. Here
            // 0x1 & 0x61 is non-zero, while 0x1 & 0x62, 0x64, 0x68 and 0x70 are all zero, so only
            // this child is fetched, re-registered and rebound.
            if ((oldDirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    enrollmentDrawerMaybeLaterViewModel = viewModel.getMaybeLaterViewModel();
                }
                // The field ids 0 to 4 used with updateRegistration must match the onFieldChange cases
                // and the onChange bits. If one changes, change all three. updateRegistration also
                // receives null when the view model is null.
                this.updateRegistration(0, enrollmentDrawerMaybeLaterViewModel);
            }
            if ((oldDirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    enrollmentDrawerIconViewModel = viewModel.getImageViewModel();
                }
                this.updateRegistration(1, enrollmentDrawerIconViewModel);
            }
            if ((oldDirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    enrollmentDrawerSubheaderTextViewModel = viewModel.getSubtitleViewModel();
                }
                this.updateRegistration(2, enrollmentDrawerSubheaderTextViewModel);
            }
            if ((oldDirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    enrollmentDrawerHeaderTextViewModel = viewModel.getTitleViewModel();
                }
                this.updateRegistration(3, enrollmentDrawerHeaderTextViewModel);
            }
            if ((oldDirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    enrollmentDrawerEnrollButtonViewModel = viewModel.getEnableBiometricButtonViewModel();
                }
                this.updateRegistration(4, enrollmentDrawerEnrollButtonViewModel);
            }
        }
        // The views are updated only after all registrations are done.
        if ((oldDirtyFlags & 0x70L) != 0) {
            this.enrollmentDrawerEnrollButton.setComponentViewModel(enrollmentDrawerEnrollButtonViewModel);
        }
        if ((oldDirtyFlags & 0x68L) != 0) {
            this.enrollmentDrawerHeaderText.setComponentViewModel(enrollmentDrawerHeaderTextViewModel);
        }
        if ((oldDirtyFlags & 0x62L) != 0) {
            this.enrollmentDrawerIcon.setComponentViewModel(enrollmentDrawerIconViewModel);
        }
        if ((oldDirtyFlags & 0x61L) != 0) {
            this.enrollmentDrawerMaybeLater.setComponentViewModel(enrollmentDrawerMaybeLaterViewModel);
        }
        if ((oldDirtyFlags & 0x64L) != 0) {
            this.enrollmentDrawerSubheaderText.setComponentViewModel(enrollmentDrawerSubheaderTextViewModel);
        }
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones value that is present before the
            // constructor calls invalidateAll.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is in every mask, so after invalidateAll every getter and setter runs once.
            this.mDirtyFlags = 64L;
        }
        this.requestRebind();
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object varObject, int dataBindingId) {
        // Ids outside 0 to 4 return false, which means no rebind is needed.
        switch(localFieldId){
            case 0 : {
                return this.onChangeEnrollmentDrawerMaybeLater((ActionTextComponent.ActionTextViewModel)varObject, dataBindingId);
            }
            case 1 : {
                return this.onChangeEnrollmentDrawerIcon((ImageComponent.ImageViewModel)varObject, dataBindingId);
            }
            case 2 : {
                return this.onChangeEnrollmentDrawerSubheaderText((TextComponent.TextViewModel)varObject, dataBindingId);
            }
            case 3 : {
                return this.onChangeEnrollmentDrawerHeaderText(( TextComponent.TextViewModel)varObject, dataBindingId);
            }
            case 4 : {
                return this.onChangeEnrollmentDrawerEnrollButton((LoadingButtonComponent.LoadingButtonViewModel)varObject, dataBindingId);
            }
        }
        return false;
    }

    /**
     * Only _all notifications mark the child dirty. A notification for a single property id
     * returns false and leaves the view as it is.
     */
    private boolean onChangeEnrollmentDrawerMaybeLater(ActionTextComponent.ActionTextViewModel varObject, int dataBindingId) {
        if (dataBindingId == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnrollmentDrawerIcon(ImageComponent.ImageViewModel varObject, int dataBindingId) {
        if (dataBindingId == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnrollmentDrawerSubheaderText(TextComponent.TextViewModel varObject, int dataBindingId) {
        if (dataBindingId == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnrollmentDrawerHeaderText(TextComponent.TextViewModel varObject, int dataBindingId) {
        if (dataBindingId == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnrollmentDrawerEnrollButton( LoadingButtonComponent.LoadingButtonViewModel varObject, int dataBindingId) {
        if (dataBindingId == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Any other variable id returns false, so the caller knows this layout does not declare
        // it.
        if (ViewIds.viewModel == variableId) {
            this.setViewModel((EnableBiometricViewModel) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public  void setViewModel(@Nullable EnableBiometricViewModel viewModel) {
        // The parent view model gets no field id of its own, so only a new assignment sets 0x20.
        // 0x20 is in every child mask, so all five getters run on the next pass.
        this.mViewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that the viewModel variable changed, then schedules the
        // pass.
        this.notifyPropertyChanged(ViewIds.viewModel);
        this.requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
