/*
 * Binds a LandingContentItem to the offer card views. setViewModel, invalidateAll and change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings takes the bits and
 * rereads only the child view models whose own bit, item bit or invalidate bit is set. It
 * re-registers observers on them and passes each to
 * BindingAdaptersComponents.bindComponentViewModel for its view. Nine observer slots are used: 0
 * to 7 for the eight children and 8 for the item itself, so a whole-object change on the item
 * refreshes every view, while one on a child refreshes just that child's view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.main.BR;
import app.citi.landing.ui.LandingContentItem;
import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

public class OfferCardBindingImpl extends OfferCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public OfferCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects nine views from the root: the root layout at index 0 and the eight
        // components at 1 to 8, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OfferCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 here is the observer slot count, not the view count, though both are nine. The casts
        // follow the parent's alphabetical parameter order; for example, applyNowButton comes from
        // bindings[6] and backgroundImage from bindings[1].
        super(bindingComponent, root, 9
            , (com.eldaza.component.foundational.button.ButtonComponent) bindings[6]
            , (com.eldaza.component.foundational.image.ImageComponent) bindings[1]
            , (com.eldaza.component.foundational.image.ImageComponent) bindings[5]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[3]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[2]
            , (com.eldaza.component.foundational.actiontext.ActionTextComponent) bindings[8]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[7]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[4]
            );
        // Clears the layout tags mapBindings relied on, for each view including the root.
        this.applyNowButton.setTag(null);
        this.backgroundImage.setTag(null);
        this.cardImage.setTag(null);
        this.headerSubtitle.setTag(null);
        this.headerTitle.setTag(null);
        this.manageActionText.setTag(null);
        this.manageText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.promoText.setTag(null);
        // Stores this binding on the root view under the dataBinding key, so it can be found from
        // that view.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first pass; with no item set, every component is bound with null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 9 (0x200) alone: every mask in executeBindings includes 0x200, so all eight
                // views are reread and rebound. Assigning instead of OR-ing also replaces the
                // all-ones initial value.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, read under the same lock that executeBindings clears it with.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than the view model's, leaving state untouched.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LandingContentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LandingContentItem ViewModel) {
        // Moves observer slot 8 to the new item before storing it, so later whole-item changes
        // reach onChangeViewModel; with null, no item is observed in slot 8.
        updateRegistration(8, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is in all eight child masks, so a new item, or the same item passed again,
            // rereads every child.
            mDirtyFlags |= 0x100L;
        }
        // Notifies listeners of this binding that its view model variable changed; the rebind
        // itself is only requested here, not run.
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPromoText((TextComponent.TextViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((TextComponent.TextViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelApplyNow((ButtonComponent.ButtonViewModel.PrimaryButtonViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelManageActionText((ActionTextComponent.ActionTextViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelManageText((TextComponent.TextViewModel) object, fieldId);
            case 5 :
                return onChangeViewModelBackgroundImage((ImageComponent.ImageViewModel) object, fieldId);
            case 6 :
                return onChangeViewModelSubtitle((TextComponent.TextViewModel) object, fieldId);
            case 7 :
                return onChangeViewModelCardImage((ImageComponent.ImageViewModel) object, fieldId);
            case 8 :
                return onChangeViewModel((LandingContentItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPromoText(TextComponent.TextViewModel object, int fieldId) {
        // Only a whole-object notification (BR._all) marks promoText dirty and returns true; a
        // single-property notification is ignored with false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The child read through getTitle is shown in the headerTitle view; it uses slot 1 and flag
     * 0x2.
     */
    private boolean onChangeViewModelTitle(TextComponent.TextViewModel object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelApplyNow(ButtonComponent.ButtonViewModel.PrimaryButtonViewModel object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelManageActionText(ActionTextComponent.ActionTextViewModel object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelManageText(TextComponent.TextViewModel object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackgroundImage(ImageComponent.ImageViewModel object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * The child read through getSubtitle is shown in the headerSubtitle view; it uses slot 6 and
     * flag 0x40.
     */
    private boolean onChangeViewModelSubtitle(TextComponent.TextViewModel object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardImage(ImageComponent.ImageViewModel object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-item change sets 0x100, the same bit setViewModel sets, so every child is reread and
     * re-registered on the next pass.
     */
    private boolean onChangeViewModel(LandingContentItem object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the bits in one locked step; bits set by changes during this pass
            // survive for the next pass.
            mDirtyFlags = 0;
        }
        com.eldaza.component.foundational.text.TextComponent.TextViewModel viewModelPromoText = null;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel viewModelTitle = null;
        com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel.PrimaryButtonViewModel viewModelApplyNow = null;
        com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel viewModelManageActionText = null;
        com.eldaza.component.foundational.image.ImageComponent.ImageViewModel viewModelBackgroundImage = null;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel viewModelManageText = null;
        // Read once into a local so every child in this pass comes from the same item, even if
        // setViewModel runs meanwhile.
        LandingContentItem viewModel = mViewModel;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel viewModelSubtitle = null;
        com.eldaza.component.foundational.image.ImageComponent.ImageViewModel viewModelCardImage = null;

        // 0x3ff spans all ten flags, so with none set nothing is reread.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Each block tests its own child bit plus 0x100 and 0x200. Example: a cardImage change
            // sets only 0x80, so just the 0x380 block runs and only cardImage is rebound. A
            // dirtyFlags value of 0x100 enters all eight blocks.
            if ((dirtyFlags & 0x301L) != 0) {

                if (viewModel != null) {
                    // read viewModel.promoText
                    viewModelPromoText = viewModel.getPromoText();
                }
                // Points slot 0 at the child just read, or null if the item is null, so
                // onFieldChange case 0 follows the item's current promo text model.
                updateRegistration(0, viewModelPromoText);
            }
            if ((dirtyFlags & 0x302L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateRegistration(1, viewModelTitle);
            }
            if ((dirtyFlags & 0x304L) != 0) {

                if (viewModel != null) {
                    // read viewModel.applyNow
                    viewModelApplyNow = viewModel.getApplyNow();
                }
                updateRegistration(2, viewModelApplyNow);
            }
            if ((dirtyFlags & 0x308L) != 0) {

                if (viewModel != null) {
                    // read viewModel.manageActionText
                    viewModelManageActionText = viewModel.getManageActionText();
                }
                updateRegistration(3, viewModelManageActionText);
            }
            if ((dirtyFlags & 0x310L) != 0) {

                if (viewModel != null) {
                    // read viewModel.manageText
                    viewModelManageText = viewModel.getManageText();
                }
                updateRegistration(4, viewModelManageText);
            }
            if ((dirtyFlags & 0x320L) != 0) {

                if (viewModel != null) {
                    // read viewModel.backgroundImage
                    viewModelBackgroundImage = viewModel.getBackgroundImage();
                }
                updateRegistration(5, viewModelBackgroundImage);
            }
            if ((dirtyFlags & 0x340L) != 0) {

                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                }
                updateRegistration(6, viewModelSubtitle);
            }
            if ((dirtyFlags & 0x380L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cardImage
                    viewModelCardImage = viewModel.getCardImage();
                }
                updateRegistration(7, viewModelCardImage);
            }
        }
        // Bind calls use the same masks as the read blocks, so a view only receives a local that
        // was actually read in this pass rather than its null default.
        if ((dirtyFlags & 0x304L) != 0) {

            app.productcard.adapters.BindingAdaptersComponents.bindComponentViewModel(this.applyNowButton, viewModelApplyNow);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            app.productcard.adapters.BindingAdaptersComponents.bindComponentViewModel(this.backgroundImage, viewModelBackgroundImage);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            app.productcard.adapters.BindingAdaptersComponents.bindComponentViewModel(this.cardImage, viewModelCardImage);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            app.productcard.adapters.BindingAdaptersComponents.bindComponentViewModel(this.headerSubtitle, viewModelSubtitle);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            app.productcard.adapters.BindingAdaptersComponents.bindComponentViewModel(this.headerTitle, viewModelTitle);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            app.productcard.adapters.BindingAdaptersComponents.bindComponentViewModel(this.manageActionText, viewModelManageActionText);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            app.productcard.adapters.BindingAdaptersComponents.bindComponentViewModel(this.manageText, viewModelManageText);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            app.productcard.adapters.BindingAdaptersComponents.bindComponentViewModel(this.promoText, viewModelPromoText);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x200 before any
     * pass; the bits follow the mapping below.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.promoText
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.applyNow
        flag 3 (0x8L): viewModel.manageActionText
        flag 4 (0x10L): viewModel.manageText
        flag 5 (0x20L): viewModel.backgroundImage
        flag 6 (0x40L): viewModel.subtitle
        flag 7 (0x80L): viewModel.cardImage
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
