/*
 * Binds a TriedAndTrueFooterBrick to the tried-and-true join-now footer. The brick builds the
 * child view models for the button, the terms link, the terms statement and the new-product title
 * and description. This class creates the image view model itself and binds each child to its
 * component. Bits 1 to 32 of mDirtyFlags stand for the six children (link, image, button,
 * description, title, statement), 64 for the brick and 128 for a full invalidation. Observers sit
 * in slots 0 to 6; their handlers and setVariable only set bits and request a rebind.
 * executeBindings snapshots and clears the bits, rebuilds what is dirty and then binds it.
 */
package app.ugc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.image.ImageComponent.ImageViewModel;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.component.foundational.text.TextComponent.TextViewModel;
import com.eldaza.jossandmain.R;

import app.productcard.adapters.BindingAdaptersComponents;
import app.resources2.StringRes;
import app.resources2.ViewIds;
import app.resources2.ViewIds2;
import app.ugc.triedandtrue.TriedAndTrueFooterBrick;
import app.ui.image.ImageComponentFactory;

import java.util.Objects;

public class TriedAndTrueJoinNowBinding2 extends TriedAndTrueJoinNowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids of layout views without binding expressions, mapped to slots 7 to 11 so the constructor
     * can hand the guidelines and containers to the base class.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds2.vertical_guideline, 7);
        sViewsWithIds.put(ViewIds2.join_now_container, 8);
        sViewsWithIds.put(ViewIds2.join_now_intro, 9);
        sViewsWithIds.put(ViewIds2.start_horizontal_guideline, 10);
        sViewsWithIds.put(ViewIds2.end_horizontal_guideline, 11);
    }

    public TriedAndTrueJoinNowBinding2(DataBindingComponent component, View root) {
        // Twelve slots: 0 is the root, 1 to 6 are the bound components and 7 to 11 are the ids
        // above.
        this(component, root, mapBindings(component, root, 12, sIncludes, sViewsWithIds));
    }

    private TriedAndTrueJoinNowBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // 7 local fields match observable slots 0 to 6 in onFieldChange. The array indices follow
        // the slot table; for example, the button is in 5 and the image in 6.
        super(component, root, 7, (Guideline) bindings[11], (LinearLayout) bindings[8], (ConstraintLayout) bindings[9], (Guideline) bindings[10], (ButtonComponent) bindings[5], (ImageComponent) bindings[6], (TextComponent) bindings[2], (TextComponent) bindings[1], (ActionTextComponent) bindings[4], (TextComponent) bindings[3], (Guideline) bindings[7]);
        // -1 is replaced by 128 in invalidateAll. 128 is part of every mask tested in
        // executeBindings, so the first pass builds and binds every child.
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.triedAndTrueJoinNowButton.setTag(null);
        this.triedAndTrueJoinNowImage.setTag(null);
        this.triedAndTrueShopNewProductDesc.setTag(null);
        this.triedAndTrueShopNewProductText.setTag(null);
        this.triedAndTrueTnc.setTag(null);
        this.triedAndTrueTncStatement.setTag(null);
        // Lets DataBindingUtil.getBinding return this instance from the root view.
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
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Read and reset together under the lock, so a bit set after this point triggers a
            // later pass instead of being lost.
            this.mDirtyFlags = 0;
        }
        TriedAndTrueFooterBrick viewModel = this.mViewModel;
        // Each child starts as null and is built and bound only under the same mask. When the
        // brick is null, its component receives null.
        ButtonViewModel joinNowButtonViewModel = null;
        ActionTextViewModel tncViewModel = null;
        int joinNowImageVisibility = 0;
        ImageViewModel joinNowimageViewModelViewModel = null;
        TextViewModel shopNewProductDescViewModel = null;
        TextViewModel tncStatementViewModel = null;
        TextViewModel shopNewProductTextViewModel = null;
        // 255 is every bit from 1 to 128.
        if ((255 & dirtyFlags) != 0) {
            joinNowImageVisibility = 0;
            // 193 is 128 + 64 + 1: the terms link is rebuilt on a full invalidation, on a new
            // brick, or on its own _all notification.
            if ((dirtyFlags & 193) != 0) {
                ActionTextViewModel currentTncViewModel;
                if (viewModel != null) {
                    // buildTermsLink is called on each qualifying pass, and slot 0 is registered
                    // on whatever it returns.
                    currentTncViewModel = viewModel.buildTermsLink();
                } else {
                    // tncViewModel is still null here, so a null brick clears the link and its
                    // observer.
                    currentTncViewModel = tncViewModel;
                }
                updateRegistration(0, currentTncViewModel);
                tncViewModel = currentTncViewModel;
            }
            if ((dirtyFlags & 194) != 0) {
                if (viewModel != null) {
                    // A new image view model is created on each qualifying pass. With a null brick
                    // the variable stays null and the slot 1 observer is removed.
                    joinNowimageViewModelViewModel = ImageComponentFactory.INSTANCE.createImage();
                    // The resource holder is only null-checked; the drawable id itself is a constant.
                    Objects.requireNonNull(viewModel.getResources());
                    joinNowimageViewModelViewModel.setDrawableResId(StringRes.ugc_join_now);
                }
                updateRegistration(1, joinNowimageViewModelViewModel);
            }
            if ((dirtyFlags & 196) != 0) {
                ButtonViewModel currentJoinNowButtonViewModel;
                if (viewModel != null) {
                    currentJoinNowButtonViewModel = viewModel.buildPrimaryButton();
                } else {
                    currentJoinNowButtonViewModel = joinNowButtonViewModel;
                }
                updateRegistration(2, currentJoinNowButtonViewModel);
                joinNowButtonViewModel = currentJoinNowButtonViewModel;
            }
            if ((dirtyFlags & 200) != 0) {
                TextViewModel currentShopNewProductDescViewModel;
                if (viewModel != null) {
                    currentShopNewProductDescViewModel = viewModel.buildNewProductDescription();
                } else {
                    currentShopNewProductDescViewModel = shopNewProductDescViewModel;
                }
                updateRegistration(3, currentShopNewProductDescViewModel);
                shopNewProductDescViewModel = currentShopNewProductDescViewModel;
            }
            // 192 means only a new brick or an invalidation recomputes visibility; with no brick
            // the value stays 0, which is View.VISIBLE.
            if ((dirtyFlags & 192) != 0) {
                if (viewModel != null) {
                    joinNowImageVisibility = viewModel.getVisibility();
                }
            }
            if ((dirtyFlags & 208) != 0) {
                TextViewModel currentShopNewProductTextViewModel;
                if (viewModel != null) {
                    currentShopNewProductTextViewModel = viewModel.buildNewProductTitle();
                } else {
                    currentShopNewProductTextViewModel = shopNewProductTextViewModel;
                }
                updateRegistration(4, currentShopNewProductTextViewModel);
                shopNewProductTextViewModel = currentShopNewProductTextViewModel;
            }
            // 224 is 128 + 64 + 32. Bit 32 is also set when the brick reports
            // triedAndTrueTermsAndConditionViewModel, so that notification rebuilds the terms
            // statement.
            if ((dirtyFlags & 224) != 0) {
                TextViewModel currentTncStatementViewModel;
                if (viewModel != null) {
                    currentTncStatementViewModel = viewModel.buildTermsText();
                } else {
                    currentTncStatementViewModel = tncStatementViewModel;
                }
                updateRegistration(5, currentTncStatementViewModel);
                tncStatementViewModel = currentTncStatementViewModel;
            }
        }
        // Binding starts only after every child is built, and each step tests the mask that built
        // its view model.
        if ((dirtyFlags & 196) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.triedAndTrueJoinNowButton, joinNowButtonViewModel);
        }
        if ((dirtyFlags & 192) != 0) {
            // The visibility is applied before the image view model is bound, under the broader
            // 192 mask.
            this.triedAndTrueJoinNowImage.setVisibility(joinNowImageVisibility);
        }
        if ((dirtyFlags & 194) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.triedAndTrueJoinNowImage, joinNowimageViewModelViewModel);
        }
        if ((dirtyFlags & 200) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.triedAndTrueShopNewProductDesc, shopNewProductDescViewModel);
        }
        if ((dirtyFlags & 208) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.triedAndTrueShopNewProductText, shopNewProductTextViewModel);
        }
        if ((dirtyFlags & 193) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.triedAndTrueTnc, tncViewModel);
        }
        if ((dirtyFlags & 224) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.triedAndTrueTncStatement, tncStatementViewModel);
        }
    }

    /**
     * Slot 0 handler for the terms link. Only a whole-object (_all) notification counts, setting
     * bit 1; other property changes return false and cause no rebind.
     */
    private boolean onChangeViewModelTriedAndTrueTermsAndConditionViewModel(ActionTextViewModel actionTextViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 handler for the image view model created in executeBindings; sets bit 2.
     */
    private boolean onChangeViewModelTriedAndTrueFaqHeaderViewModel(ImageViewModel imageViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 handler for the join-now button; sets bit 4.
     */
    private boolean onChangeViewModelTriedAndTrueJoinNowButton(ButtonViewModel buttonViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 handler for the new-product description; sets bit 8.
     */
    private boolean onChangeViewModelTriedAndTrueProductTextViewModel(TextViewModel textViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 handler for the new-product title; sets bit 16.
     */
    private boolean onChangeViewModelTriedAndTrueProductTitleViewModel(TextViewModel textViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 handler for the terms statement; sets bit 32.
     */
    private boolean onChangeViewModelTriedAndTrueTermsAndConditionStatement(TextViewModel textViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 observes the brick. _all sets 64 and rebuilds every child. Two named properties set
     * narrower bits: 32 for triedAndTrueTermsAndConditionViewModel and 4 for
     * triedAndTrueJoinNowButton. Any other property returns false.
     */
    private boolean onChangeViewModel(TriedAndTrueFooterBrick footerBrick, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 64;
            }
            return true;
        } else if (fieldId == ViewIds.triedAndTrueTermsAndConditionViewModel) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 32;
            }
            return true;
        } else {
            if (fieldId != ViewIds.triedAndTrueJoinNowButton) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 4;
            }
            return true;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTriedAndTrueTermsAndConditionViewModel((ActionTextViewModel) object, fieldId);
            case 1:
                return onChangeViewModelTriedAndTrueFaqHeaderViewModel((ImageViewModel) object, fieldId);
            case 2:
                return onChangeViewModelTriedAndTrueJoinNowButton((ButtonViewModel) object, fieldId);
            case 3:
                return onChangeViewModelTriedAndTrueProductTextViewModel((TextViewModel) object, fieldId);
            case 4:
                return onChangeViewModelTriedAndTrueProductTitleViewModel((TextViewModel) object, fieldId);
            case 5:
                return onChangeViewModelTriedAndTrueTermsAndConditionStatement((TextViewModel) object, fieldId);
            case 6:
                return onChangeViewModel((TriedAndTrueFooterBrick) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (ViewIds.viewModel != variableId) {
            return false;
        }
        TriedAndTrueFooterBrick viewModel = (TriedAndTrueFooterBrick) variable;
        updateRegistration(6, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 64;
        }
        notifyPropertyChanged(ViewIds.viewModel);
        requestRebind();
        return true;
    }
}
