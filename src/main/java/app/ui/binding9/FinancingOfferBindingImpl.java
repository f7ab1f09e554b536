/*
 * Binds a FinancingOfferViewModel to an offer row: a radio button with a checked state and a click
 * listener, a title text component, and a container holding one inflated row per offer message.
 * The view model is observed in slot 1 and its title in slot 0, and onFieldChange turns their
 * notifications into bits of mDirtyFlags. executeBindings consumes those bits to update only the
 * affected views. A whole-object change rebuilds the message rows, while a selected-property
 * change only updates the radio button.
 */
package app.ui.binding9;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import app.core.main.BR;
import app.ui.cyletra.Layouts;
import app.cyletra.ViewIds;
import d.a.n.c.cyletra.FinancingOfferViewModel;
import d.a.n.c.cyletra.OfferMessageViewModel;

/**
 * ViewDataBinding module for the Financing Offer.
 */
public class FinancingOfferBindingImpl extends FinancingOfferBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // text_container has no binding expression, so it is captured by id and placed at index 4
        // of the mapBindings result, where the base-class textContainer field picks it up.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.text_container, 4);
    }
    // views
    private final ConstraintLayout mboundView0;
    private final TextComponent mboundView2;
    private final LinearLayout mboundView3;

    public FinancingOfferBindingImpl(DataBindingComponent bindingComponent, android.view.View root) {
        // Five views come back: 0 the root, 1 the radio button, 2 the title component, 3 the
        // message container and 4 the id-only text container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FinancingOfferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the offer title and 1 for the view model.
        super(bindingComponent, root, 2
            , (android.widget.RadioButton) bindings[1], (android.widget.LinearLayout) bindings[4]);
        this.mDirtyFlags = -1L;
        this.financingOfferRadioButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.eldaza.component.foundational.text.TextComponent) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and sits in every mask of executeBindings.
                mDirtyFlags = 0x8L;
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((FinancingOfferViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(FinancingOfferViewModel ViewModel) {
        // Registering in slot 1 lets the view model's own notifications reach onChangeViewModel;
        // null drops the previous registration.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in masks 0xa, 0xb and 0xe, so a new view model refreshes every view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOfferTitle((TextComponent.TextViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((FinancingOfferViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOfferTitle(TextComponent.TextViewModel ViewModelOfferTitle, int fieldId) {
        if (fieldId == app.core.main.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(FinancingOfferViewModel ViewModel, int fieldId) {
        if (fieldId == app.core.main.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == app.core.main.BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during this pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModelOfferTitle = null;
        FinancingOfferViewModel ViewModel = mViewModel;
        android.text.method.MovementMethod ViewModelMovementMethod = null;
        boolean viewModelSelectedStateViewModelSelected = false;
        android.view.View.OnClickListener ViewModelClickListener = null;
        // Defaults to an empty list, so with no view model the container is cleared and no rows
        // are inflated.
        java.lang.Iterable<OfferMessageViewModel> ViewModelMessages = java.util.Collections.emptyList();

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xa is the view-model bit plus the full refresh; the movement method, messages and
            // click listener are not observed separately.
            if ((dirtyFlags & 0xaL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.movementMethod
                        ViewModelMovementMethod = ViewModel.getMovementMethod();
                        // read ViewModel.messages
                        ViewModelMessages = ViewModel.getMessages();
                        // read ViewModel.clickListener
                        ViewModelClickListener = ViewModel.getClickListener();
                    }
            }
            if ((dirtyFlags & 0xbL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.offerTitle
                        ViewModelOfferTitle = ViewModel.getOfferTitle();
                    }
                    updateRegistration(0, ViewModelOfferTitle);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    // Worked example: when the view model reports BR.selected the flags are 0x4;
                    // 0x4 & 0xe is nonzero but 0x4 & 0xa and 0x4 & 0xb are zero, so only
                    // isSelected is reread and applied.
                    if (ViewModel != null) {
                        // read ViewModel.selectedStateViewModel
                        FinancingOfferViewModel.SelectedStateViewModel viewModelSelectedStateViewModel = ViewModel.getSelectedStateViewModel();
                        // read ViewModel.selectedStateViewModel.selected
                        viewModelSelectedStateViewModelSelected = viewModelSelectedStateViewModel.isSelected();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With no view model the value stays false, so the radio button is unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.financingOfferRadioButton, viewModelSelectedStateViewModelSelected);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.financingOfferRadioButton.setOnClickListener(ViewModelClickListener);
            bindingadapters.TextViewBindings.setMovementMethodValue(this.mboundView2, ViewModelMovementMethod);
            // rebuild one message row per offer message
            this.mboundView3.removeAllViews();;
            // Each row is inflated with attachToParent false and then added by hand, so it enters
            // the container exactly once; every rebuild starts from an empty container.
            LayoutInflater inflater = LayoutInflater.from(mboundView3.getContext());
            for (OfferMessageViewModel ViewModelVar : ViewModelMessages) {
                LinkTextBinding offerMessageBinding = DataBindingUtil
                    .inflate(inflater, Layouts.cyletra_offer_message, mboundView3, false);
                offerMessageBinding.setViewModel(ViewModelVar);
                mboundView3.addView(offerMessageBinding.getRoot());
            }
        }
        // The title follows mask 0xb, so its own notification (0x1) refreshes it without touching
        // the radio button or the message rows.
        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView2.setComponentViewModel(ViewModelOfferTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
