/*
 * Binds a HeadlineDescriptionViewModel to a card that holds a headline TextComponent and a
 * ReadMoreComponent description. The model is observed as local field 1, its headline as field 0
 * and its component description as field 2, and invalidateAll sets flag 0x8. executeBindings binds
 * each child model to its view and sets each view's visibility from the model's two visibility
 * values. It chooses what to refresh with bit masks over the flags.
 */
package app.binding.productcard;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.readmore.ReadMoreComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import app.core.main.BR;
import app.brivetec.cards.HeadlineDescriptionViewModel;
import app.productcard.adapters.BindingAdaptersComponents;

public class ReadMoreTextBinding extends ReadMoreTextBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final CardView cardView;
    private final TextComponent headlineText;

    // flag mapping
    private long mDirtyFlags = -1L;

    public ReadMoreTextBinding(
            DataBindingComponent bindingComponent,
            View root
    ) {
        // Slot 0 is the CardView, slot 1 is the headline text and slot 2 is the read-more
        // component passed to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ReadMoreTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (ReadMoreComponent) bindings[2]);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.descriptionText.setTag(null);
        this.headlineText = (TextComponent) bindings[1];
        this.headlineText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        int viewModel = BR.viewModel;
        boolean variableSet = true;
        if (viewModel == variableId) {
            HeadlineDescriptionViewModel headlineDescriptionViewModel = (HeadlineDescriptionViewModel) variable;
            // A null model removes the listener on local field 1, and executeBindings then falls
            // back to default values.
            updateRegistration(1, headlineDescriptionViewModel);
            this.mViewModel = headlineDescriptionViewModel;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(viewModel);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids match the updateRegistration calls: 0 is the headline, 1 is the view model and
        // 2 is the component description.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeadline((TextComponent.TextViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((HeadlineDescriptionViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelComponentDescription((ReadMoreComponent.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeadline(TextComponent.TextViewModel viewModelHeadline, int fieldId) {
        // Only a whole-object notification counts. A single-property change on the headline model
        // returns false and leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(HeadlineDescriptionViewModel viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComponentDescription(ReadMoreComponent.ViewModel viewModelComponentDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both visibilities default to 0, which is View.VISIBLE, so with a null view model the
        // headline and description stay shown.
        int viewModelComponentDescriptionVisibility = 0;
        TextComponent.TextViewModel viewModelHeadline = null;
        int viewModelHeadlineVisibility = 0;
        ReadMoreComponent.ViewModel viewModelComponentDescription = null;
        HeadlineDescriptionViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xa is 0x2 | 0x8, so the visibilities are re-read only when the view model itself
            // was set or notified, or on a full rebind. Example: a headline notification gives
            // flags of 0x1. Since 0x1 & 0xa is 0, visibility is not refreshed, but 0x1 & 0xb
            // passes, so the headline is rebound.
            if ((dirtyFlags & 0xaL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.componentDescriptionVisibility
                        viewModelComponentDescriptionVisibility = viewModel.getComponentDescriptionVisibility();
                        // read viewModel.headlineVisibility
                        viewModelHeadlineVisibility = viewModel.getHeadlineVisibility();
                    }
            }
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headline
                        viewModelHeadline = viewModel.getHeadline();
                    }
                // Registration follows the fresh read, so notifications come from the current
                // headline model. A null model leaves field 0 unobserved.
                updateRegistration(0, viewModelHeadline);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.componentDescription
                        viewModelComponentDescription = viewModel.getComponentDescription();
                    }
                // The description is registered the same way, under local field 2.
                updateRegistration(2, viewModelComponentDescription);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.descriptionText, viewModelComponentDescription);
        }
        // Both visibilities are written together because they are read together under the same
        // mask.
        if ((dirtyFlags & 0xaL) != 0) {

            this.descriptionText.setVisibility(viewModelComponentDescriptionVisibility);
            this.headlineText.setVisibility(viewModelHeadlineVisibility);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.headlineText, viewModelHeadline);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.headline
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.componentDescription
        flag 3 (0x8L): null
    flag mapping end*/
}
