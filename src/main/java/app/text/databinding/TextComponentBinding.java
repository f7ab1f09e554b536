/*
 * Binds one TextComponent view to a GallaLorPolicyComponent view model using a three-bit dirty
 * mask. setVariable, the two change callbacks and invalidateAll set bits under the object lock and
 * request a rebind. executeBindings then swaps the mask to zero and pushes the view model's policy
 * text and movement method into the view. Observation slot 0 tracks the policy text and slot 1 the
 * view model.
 */
package app.text.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

public class TextComponentBinding extends AbstractViewModelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final TextComponent textComponent;

    // 0x1: policy text changed, 0x2: view model changed, 0x4: full rebind
    private long mDirtyFlags = -1;

    public TextComponentBinding(DataBindingComponent bindingComponent, View view) {
        // Two sizes the observation slots: 0 for the policy text and 1 for the view model,
        // matching the cases in onFieldChange.
        super(bindingComponent, view, 2);
        // Collects one bound view from the root, and bindings[0] is kept as the TextComponent for
        // every later update.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds);
        this.textComponent = (TextComponent) bindings[0];
        this.textComponent.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // Sets the full-rebind bit so the first pass fills the view even before setVariable is
        // called.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the mask under the lock means bits set by another thread during this
        // pass are kept for the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.policy.GallaLorPolicyComponent viewModel = mViewModel;
        android.text.method.MovementMethod viewModelMovementMethod = null;
        // 7 covers all three bits, so any pending change rebinds the text. Example: a mask of 0x1
        // gives 1 here but 0 for the 6 test below, so only the text is refreshed and the movement
        // method is left as it was.
        long dirtyFlagsAndBindingComponent = dirtyFlags & 7;
        TextComponent.TextViewModel viewModelPolicyText = null;
        if (dirtyFlagsAndBindingComponent != 0) {
            if ((dirtyFlags & 6) != 0) {
                if (viewModel != null) {
                    viewModelMovementMethod = viewModel.getMovementMethod();
                }
            }
            if (viewModel != null) {
                viewModelPolicyText = viewModel.getPolicyText();
            }
        if (dirtyFlagsAndBindingComponent != 0) {
            // Points slot 0 at the current policy text, so later changes to that object reach
            // onChangePolicyText.
            this.updateRegistration(0, viewModelPolicyText);
        }
        }
        if (dirtyFlagsAndBindingComponent != 0) {
            app.productcard.adapters.BindingAdaptersComponents.bindComponentViewModel(this.textComponent, viewModelPolicyText);
        }
        if ((dirtyFlags & 6) != 0) {
            this.textComponent.setMovementMethod(viewModelMovementMethod);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. The value 4 alone passes both the 7 and the 6 masks, so no
            // pending work is lost.
            mDirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangePolicyText((TextComponent.TextViewModel) object, fieldId);
        case 1 :
            return onChangeViewModel((app.policy.GallaLorPolicyComponent) object, fieldId);
        }
        return false;
    }
    private boolean onChangePolicyText(TextComponent.TextViewModel PolicyText, int fieldId) {
        // Only a change reported for all properties (_all) marks the text dirty. Other field ids
        // return false and leave the mask untouched.
        if (fieldId == app.gallalor.JalvoRia._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(app.policy.GallaLorPolicyComponent ViewModel, int fieldId) {
            if (fieldId == app.gallalor.JalvoRia._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (app.gallalor.JalvoRia.viewModel == variableId) {
            app.policy.GallaLorPolicyComponent ViewModel = (app.policy.GallaLorPolicyComponent) variable;
            // Moves slot 1 to the new view model before storing it, so its later change notices
            // set bit 0x2.
            this.updateRegistration(1, ViewModel);
            this.mViewModel = ViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            this.notifyPropertyChanged(app.gallalor.JalvoRia.viewModel);
            this.requestRebind();
        }
        else {
            // Any other variable id is ignored and reported back as not set.
            variableSet = false;
        }
            return variableSet;
    }

}
