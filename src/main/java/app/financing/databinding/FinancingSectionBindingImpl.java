/*
 * Binds a FinancingLanding.Section to one section layout by handing its header, body and image
 * view models each to one component through the shared binding adapter. setModel, invalidateAll
 * and change callbacks on the three children set bits in a dirty mask. requestRebind then
 * schedules executeBindings, which takes and clears the mask and rebinds only the affected
 * components. The section object itself is stored but not observed; only the three children it
 * returns are registered. On the landing screen, the parent binding sets the model and runs the
 * pending bindings.
 */
package app.financing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.financing.landing.FinancingLanding;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

public class FinancingSectionBindingImpl extends FinancingSectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout mboundView0;

    public FinancingSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout at 0, then image, header and body at 1 to 3, as cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FinancingSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local observable ids: 0 for body, 1 for image and 2 for header, matching bits 0x1, 0x2
        // and 0x4.
        super(bindingComponent, root, 3
            , (TextComponent) bindings[3]
            , (TextComponent) bindings[2]
            , (ImageComponent) bindings[1]
            );
        this.financingSectionBody.setTag(null);
        this.financingSectionHeader.setTag(null);
        this.financingSectionImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Starts with only 0x10 set, which every read mask contains, so the first pass binds all
        // three components.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so bits set during this pass are kept for the next
            // one.
            mDirtyFlags = 0;
        }
        FinancingLanding.Section model = mModel;
        TextComponent.TextViewModel modelLocalizedViewModelHeader = null;
        TextComponent.TextViewModel modelLocalizedViewModelBody = null;
        ImageComponent.ImageViewModel modelLocalizedViewModelImage = null;

        if ((dirtyFlags & 0x1fL) != 0) {



                // 0x19 = invalidateAll (0x10) | model (0x8) | body (0x1). Image uses 0x1a and
                // header uses 0x1c in the same way, so a new model re-reads all three children.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (model != null) {
                        // read model.body
                        modelLocalizedViewModelBody = model.getBody();
                    }
                    // Observed under id 0, so a change to the body marks only 0x1; with a null
                    // model, null is registered and bound.
                    updateRegistration(0, modelLocalizedViewModelBody);
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (model != null) {
                        // read model.image
                        modelLocalizedViewModelImage = model.getImage();
                    }
                    updateRegistration(1, modelLocalizedViewModelImage);
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (model != null) {
                        // read model.header
                        modelLocalizedViewModelHeader = model.getHeader();
                    }
                    updateRegistration(2, modelLocalizedViewModelHeader);
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            app.productcard.adapters.BindingAdaptersComponents.bindComponentViewModel(this.financingSectionBody, modelLocalizedViewModelBody);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            app.productcard.adapters.BindingAdaptersComponents.bindComponentViewModel(this.financingSectionHeader, modelLocalizedViewModelHeader);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            app.productcard.adapters.BindingAdaptersComponents.bindComponentViewModel(this.financingSectionImage, modelLocalizedViewModelImage);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the id used in updateRegistration; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelLocalizedViewModelBody(((TextComponent.TextViewModel) object), fieldId);
            case 1 :
                return onChangeModelLocalizedViewModelImage(((ImageComponent.ImageViewModel) object), fieldId);
            case 2 :
                return onChangeModelLocalizedViewModelHeader(((TextComponent.TextViewModel) object), fieldId);
        }
        return false;
    }
    private boolean onChangeModelLocalizedViewModelBody(TextComponent.TextViewModel ModelLocalizedViewModelBody, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit and returns true; the image and header
        // handlers follow the same rule.
        if (fieldId == app.core.main.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLocalizedViewModelImage(ImageComponent.ImageViewModel ModelLocalizedViewModelImage, int fieldId) {
        if (fieldId == app.core.main.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLocalizedViewModelHeader(TextComponent.TextViewModel ModelLocalizedViewModelHeader, int fieldId) {
        if (fieldId == app.core.main.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces pending bits with 0x10, which is enough to rebind all three components.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only BR.model is accepted; other ids return false and change nothing.
            if (app.core.main.BR.model == variableId) {
                setModel((FinancingLanding.Section) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable FinancingLanding.Section Model) {
        // There is no updateRegistration here, so a new section is noticed only through this
        // setter, not through changes inside the section object.
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 is in all three read masks, so each child is re-read from the new section.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(app.core.main.BR.model);
        // Schedules executeBindings rather than running it now; on the landing screen the parent
        // also runs executePendingBindings after setting the models.
        super.requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.body
        flag 1 (0x2L): model.image
        flag 2 (0x4L): model.header
        flag 3 (0x8L): model
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
