/*
 * Binds a CreditCardBanner's title and image child models into a card layout, tracking changes in
 * four bits of mDirtyFlags: 0x1 title, 0x2 image, 0x4 a new view model and 0x8 a full rebind.
 * setViewModel, invalidateAll and the two onChange helpers raise bits under the object's lock, and
 * requestRebind schedules executeBindings. That pass clears the bits and rebinds only the
 * components whose masks match.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.core.main.BR;
import app.creditcard.banner.CreditCardBanner;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;
import androidx.databinding.DataBindingComponent;

public class BannerCardBinding extends BannerItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public BannerCardBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots: the CardView root at 0, the image at 1 and the title at 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private BannerCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 2 matches onFieldChange's cases: title is local field 0 and image is 1.
        super(bindingComponent, view, 2,
                (CardView) bindings[0],
                (ImageComponent) bindings[1],
                (TextComponent) bindings[2]);
        // The root CardView goes up to the superclass as bannerContainer, so no separate root
        // field is kept here.
        this.bannerContainer.setTag(null);
        this.image.setTag(null);
        this.title.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with 0x8 and schedules a first pass that binds both components,
        // with nulls until a banner is set.
        invalidateAll();
    }

    // Pushes the changed parts of the view model into the views.
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreditCardBanner viewModel = mViewModel;
        TextComponent.TextViewModel viewModelTitle = null;
        ImageComponent.ImageViewModel viewModelImage = null;

        // 0x0d is 0x1, 0x4 and 0x8, and 0x0e is 0x2, 0x4 and 0x8. For example, an image change
        // sets 0x2, which matches only 0x0e, so getTitle is not called and the title keeps its
        // last binding.
        if ((dirtyFlags & 0x0fL) != 0) {
            if ((dirtyFlags & 0x0dL) != 0) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }
                // Local field 0 must mean the title here and in onFieldChange. Re-registering also
                // drops the listener on any previous title model.
                updateRegistration(0, viewModelTitle);
            }
            if ((dirtyFlags & 0x0eL) != 0) {
                if (viewModel != null) {
                    viewModelImage = viewModel.getImage();
                }
                updateRegistration(1, viewModelImage);
            }
        }
        // Same masks as the fetch block, so a component is only rebound in a pass where its child
        // model was re-read and is not left as the null default.
        if ((dirtyFlags & 0x0eL) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.image, viewModelImage);
        }
        if ((dirtyFlags & 0x0dL) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.title, viewModelTitle);
        }
    }

    // Reports whether bindings are waiting to be applied.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    // Marks all bindings dirty and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x8 sits in both masks, so both components are redone.
            mDirtyFlags = 0x08L;
        }
        requestRebind();
    }

    // Marks the binding of a changed observable field dirty.
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean dirty;
        switch (localFieldId) {
            case 0:
                dirty = onChangeViewModelTitle((TextComponent.TextViewModel) object, fieldId);
                break;
            case 1:
                dirty = onChangeViewModelImage((ImageComponent.ImageViewModel) object, fieldId);
                break;
            default:
                return false;
        }
        return dirty;
    }

    private boolean onChangeViewModelTitle(TextComponent.TextViewModel viewModel, int fieldId) {
        // Only a whole-object notification, with fieldId equal to BR._all, marks the title dirty;
        // property-level notifications return false. The image helper does the same with 0x2.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelImage(ImageComponent.ImageViewModel viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // Sets the view model when given its binding variable id.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CreditCardBanner) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(CreditCardBanner viewModel) {
        // Written before 0x4 is raised, so the next executeBindings reads the new banner.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }
}
