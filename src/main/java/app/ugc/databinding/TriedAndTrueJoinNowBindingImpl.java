/*
 * Concrete binding for the join-now footer. It maps nine views, observes the
 * TriedAndTrueFooterBrick view model plus six child view models it builds from it, and pushes
 * those children into the views. Its state is mDirtyFlags: one bit per observed slot (0x1 through
 * 0x40, with slot 6 being the footer view model itself) and 0x80 for a full invalidate.
 * setVariable and onFieldChange only set bits and request a rebind. executeBindings later takes
 * and clears the bits, rebuilds the children whose bits are set, re-registers them in their slots
 * and binds them to views. Each write to mDirtyFlags happens under the instance lock.
 */
package app.ugc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.resources2.StringRes;
import app.resources2.ViewIds;
import app.resources2.ViewIds2;
import app.ugc.triedandtrue.TriedAndTrueFooterBrick;
import app.ui.image.ImageComponentFactory;

import com.eldaza.jossandmain.R;

import androidx.databinding.DataBindingComponent;

import java.util.Objects;

public class TriedAndTrueJoinNowBindingImpl extends TriedAndTrueJoinNowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two guidelines are located by id, landing in slots 7 and 8; mapBindings fills
        // slots 0 to 6 from the layout.
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(ViewIds2.start_horizontal_guideline, 7);
        sViewsWithIds.put(ViewIds2.end_horizontal_guideline, 8);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Nine slots: 0 is the ConstraintLayout kept as mboundView0, 1 to 6 are the bound components,
     * and 7 and 8 are the guidelines.
     */
    public TriedAndTrueJoinNowBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TriedAndTrueJoinNowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed local fields, matching slots 0 to 6 in onFieldChange.
        // joinNowContainer, joinNowIntro and verticalGuideline receive null here.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.LinearLayout) null
            , (androidx.constraintlayout.widget.ConstraintLayout) null
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.eldaza.component.foundational.button.ButtonComponent) bindings[6]
            , (com.eldaza.component.foundational.image.ImageComponent) bindings[1]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[3]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[2]
            , (com.eldaza.component.foundational.actiontext.ActionTextComponent) bindings[5]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) null
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once mapBindings has used them to locate the views.
        this.mboundView0.setTag(null);
        this.triedAndTrueJoinNowButton.setTag(null);
        this.triedAndTrueJoinNowImage.setTag(null);
        this.triedAndTrueShopNewProductDesc.setTag(null);
        this.triedAndTrueShopNewProductText.setTag(null);
        this.triedAndTrueTnc.setTag(null);
        this.triedAndTrueTncStatement.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets data-binding lookups find
        // it from the view.
        root.setTag(R.id.dataBinding, this);
        // mDirtyFlags starts as all ones. invalidateAll narrows it to 0x80 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial 0x80, means a change has not yet been bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is in every mask in executeBindings, so one full pass rebuilds and rebinds all
            // six children and the visibility.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and changes nothing.
        if (ViewIds.viewModel == variableId) {
            TriedAndTrueFooterBrick viewModel = (TriedAndTrueFooterBrick) variable;
            // Registering in slot 6 routes later property notifications from the footer view model
            // to onFieldChange with localFieldId 6.
            updateRegistration(6, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                // 0x40 is also in every executeBindings mask, so a new view model causes all six
                // children to be rebuilt from it and the visibility to be reapplied.
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(ViewIds.viewModel);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls: 0 to 5 are the child models built in
        // executeBindings, 6 is the footer view model, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTriedAndTrueTncStatementViewModelTriedAndTrueTncStatementViewModel((com.eldaza.component.foundational.image.ImageComponent.ImageViewModel) object, fieldId);
            case 1 :
                return onChangeTriedAndTrueTncViewModelTriedAndTrueTncViewModel((com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel) object, fieldId);
            case 2 :
                return onChangeTriedAndTrueJoinNowButtonViewModelTriedAndTrueJoinNowButtonViewModel((com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel) object, fieldId);
            case 3 :
                return onChangeTriedAndTrueShopNewProductDescViewModelTriedAndTrueShopNewProductDescViewModel((com.eldaza.component.foundational.text.TextComponent.TextViewModel) object, fieldId);
            case 4 :
                return onChangeTriedAndTrueShopNewProductTextViewModelTriedAndTrueShopNewProductTextViewModel((com.eldaza.component.foundational.text.TextComponent.TextViewModel) object, fieldId);
            case 5 :
                return onChangeTriedAndTrueTncTermsViewModelTriedAndTrueTncTermsViewModel((com.eldaza.component.foundational.text.TextComponent.TextViewModel) object, fieldId);
            case 6 :
                return onChangeViewModel((TriedAndTrueFooterBrick) object, fieldId);
        }
        return false;
    }
    /**
     * Each child handler reacts only to a whole-object notification (_all) and sets that child's
     * own bit; a single-property notification returns false and schedules nothing. Example: the
     * image model signals _all, the bits become 0x1, and in executeBindings only the 0xc1 masks
     * match, so only the image model is recreated and rebound.
     */
    private boolean onChangeTriedAndTrueTncStatementViewModelTriedAndTrueTncStatementViewModel(com.eldaza.component.foundational.image.ImageComponent.ImageViewModel TriedAndTrueTncStatementViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTriedAndTrueTncViewModelTriedAndTrueTncViewModel(com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel TriedAndTrueTncViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTriedAndTrueJoinNowButtonViewModelTriedAndTrueJoinNowButtonViewModel(com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel TriedAndTrueJoinNowButtonViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTriedAndTrueShopNewProductDescViewModelTriedAndTrueShopNewProductDescViewModel(com.eldaza.component.foundational.text.TextComponent.TextViewModel TriedAndTrueShopNewProductDescViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTriedAndTrueShopNewProductTextViewModelTriedAndTrueShopNewProductTextViewModel(com.eldaza.component.foundational.text.TextComponent.TextViewModel TriedAndTrueShopNewProductTextViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTriedAndTrueTncTermsViewModelTriedAndTrueTncTermsViewModel(com.eldaza.component.foundational.text.TextComponent.TextViewModel TriedAndTrueTncTermsViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the footer view model, _all sets 0x40 and rebuilds everything. The two named properties
     * each map to one child: the terms-and-condition property sets 0x20 (the terms text bound to
     * triedAndTrueTncStatement), and the join-now button property sets 0x4.
     */
    private boolean onChangeViewModel(TriedAndTrueFooterBrick ViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == ViewIds.triedAndTrueTermsAndConditionViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == ViewIds.triedAndTrueJoinNowButton) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Bits are copied and cleared under the lock, so a change arriving while binding runs sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each child starts null, so with no view model its slot is registered with null and the
        // binding adapter receives null.
        com.eldaza.component.foundational.image.ImageComponent.ImageViewModel viewModelTriedAndTrueTncStatementViewModel = null;
        com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel viewModelTriedAndTrueTncViewModel = null;
        com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel viewModelTriedAndTrueJoinNowButtonViewModel = null;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel viewModelTriedAndTrueShopNewProductDescViewModel = null;
        // 0 is View.VISIBLE, which the image view gets when there is no view model.
        int viewModelVisibility = 0;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel viewModelTriedAndTrueShopNewProductTextViewModel = null;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel viewModelTriedAndTrueTncTermsViewModel = null;
        // Read once, so every branch in this pass works with the same view-model reference.
        TriedAndTrueFooterBrick viewModel = mViewModel;

        // 0xff covers all eight bits; with none set, nothing is built and each binding check below
        // also fails.
        if ((0xffL & dirtyFlags) != 0) {


            // Each mask is 0xc0 (full invalidate or new view model) plus the child's own bit. For
            // example, dirty 0x8 matches only 0xc8, so only the product description is rebuilt and
            // rebound.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // A fresh image model is created on each pass rather than obtained from
                        // the view model; only its drawable id is set from here.
                        viewModelTriedAndTrueTncStatementViewModel = ImageComponentFactory.INSTANCE.createImage();
                        // Throws NullPointerException when getResources returns null, before any
                        // drawable id is set.
                        Objects.requireNonNull(viewModel.getResources());
                        viewModelTriedAndTrueTncStatementViewModel.setDrawableResId(StringRes.ugc_join_now);
                    }
                    // Replacing the object observed in slot 0 means notifications from the
                    // previous image model no longer reach onFieldChange.
                    updateRegistration(0, viewModelTriedAndTrueTncStatementViewModel);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        viewModelTriedAndTrueTncViewModel = viewModel.buildTermsLink();
                    }
                    updateRegistration(1, viewModelTriedAndTrueTncViewModel);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        viewModelTriedAndTrueJoinNowButtonViewModel = viewModel.buildPrimaryButton();
                    }
                    updateRegistration(2, viewModelTriedAndTrueJoinNowButtonViewModel);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        viewModelTriedAndTrueShopNewProductDescViewModel = viewModel.buildNewProductDescription();
                    }
                    updateRegistration(3, viewModelTriedAndTrueShopNewProductDescViewModel);
            }
            // Visibility has no observed slot of its own, so it changes only on a full invalidate
            // or a new view model.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        viewModelVisibility = viewModel.getVisibility();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        viewModelTriedAndTrueShopNewProductTextViewModel = viewModel.buildNewProductTitle();
                    }
                    updateRegistration(4, viewModelTriedAndTrueShopNewProductTextViewModel);
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        viewModelTriedAndTrueTncTermsViewModel = viewModel.buildTermsText();
                    }
                    updateRegistration(5, viewModelTriedAndTrueTncTermsViewModel);
            }
        }
        // The binding step repeats the build masks, so a view is touched only when its child model
        // was recomputed above, possibly to null.
        if ((dirtyFlags & 0xc4L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.triedAndTrueJoinNowButton, viewModelTriedAndTrueJoinNowButtonViewModel);
        }
        // The image view gets the visibility and the image model under different masks, so a 0x1
        // change rebinds the model but leaves visibility as it was.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.triedAndTrueJoinNowImage.setVisibility(viewModelVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.triedAndTrueJoinNowImage, viewModelTriedAndTrueTncStatementViewModel);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.triedAndTrueShopNewProductDesc, viewModelTriedAndTrueShopNewProductDescViewModel);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.triedAndTrueShopNewProductText, viewModelTriedAndTrueShopNewProductTextViewModel);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.triedAndTrueTnc, viewModelTriedAndTrueTncViewModel);
        }
        // triedAndTrueTncStatement is bound to the terms text from buildTermsText on bit 0x20,
        // while triedAndTrueTnc above gets the link from buildTermsLink on bit 0x2.
        if ((dirtyFlags & 0xe0L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.triedAndTrueTncStatement, viewModelTriedAndTrueTncTermsViewModel);
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
