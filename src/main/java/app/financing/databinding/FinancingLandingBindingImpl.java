/*
 * Binds a FinancingLanding view model to the landing screen: a header section's body and image, a
 * continue button, a lending header, and three section models, each handed to an included section
 * binding. setViewModel, invalidateAll and callbacks from observed child view models set bits in a
 * dirty mask, and requestRebind schedules executeBindings. executeBindings takes and clears the
 * mask and reads only the values whose masks intersect it. It pushes them to views through a
 * shared binding adapter, then runs the sections' own pending bindings. invalidateAll and
 * hasPendingBindings also reach into the three sections, so the screen refreshes and reports as a
 * whole.
 */
package app.financing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.financing.landing.FinancingLanding;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

public class FinancingLandingBindingImpl extends FinancingLandingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Container at slot 2 that holds the three included section layouts; it is kept only to clear
     * its tag.
     */
    @NonNull
    private final ConstraintLayout mboundView2;

    static {
        // 11 view slots in total; the three section layouts are included inside the view at slot
        // 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Layout names, slot indexes 7 to 9 and layout resource ids are parallel arrays with one
        // entry per include; these local names reuse the section field names but hold only these
        // arrays.
        String[] financingSection1 = {"financing_landing_section", "financing_landing_section", "financing_landing_section"};
        int[] financingSection2 = {7, 8, 9};
        int[] financingSection3 = {app.databinding25.ViewResourceIds.financing_landing_section, app.databinding25.ViewResourceIds.financing_landing_section, app.databinding25.ViewResourceIds.financing_landing_section};
        sIncludes.setIncludes(2, financingSection1, financingSection2, financingSection3);

        sViewsWithIds = new SparseIntArray();
        // The lender brick (slot 6) and the continue card (slot 10) carry no expressions and are
        // found by id only.
        sViewsWithIds.put(app.databinding25.FinancingIds.financing_lender_brick, 6);
        sViewsWithIds.put(app.databinding25.FinancingIds.financing_continue_card, 10);
    }


    public FinancingLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 11 slots, creating the section bindings for slots 7 to 9 from the
        // includes above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FinancingLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 local observable ids, 0 to 7, one per flag bit 0x1 to 0x80; bindings[7] to [9] hold
        // section bindings, not views.
        super(bindingComponent, root, 8
            , (com.eldaza.component.foundational.button.ButtonComponent) bindings[1]
            , (android.widget.FrameLayout) bindings[10]
            , (android.view.View) bindings[6]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[5]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[4]
            , (app.financing.databinding.FinancingSectionBinding) bindings[7]
            , (app.financing.databinding.FinancingSectionBinding) bindings[8]
            , (app.financing.databinding.FinancingSectionBinding) bindings[9]
            , (com.eldaza.component.foundational.image.ImageComponent) bindings[3]
            );
        this.financingContinueButton.setTag(null);
        this.financingLenderHeader.setTag(null);
        this.financingLogoBody.setTag(null);
        // Marks each included section binding as contained by this one.
        setContainedBinding(financingSection1);
        setContainedBinding(financingSection2);
        setContainedBinding(financingSection3);
        this.financingPelbetorLogo.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets only the invalidateAll bit 0x100, which is present in every read mask, and
        // invalidates the three sections too, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock; bits set during this pass survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextComponent.TextViewModel viewModelLendingHeader = null;
        FinancingLanding viewModel = mViewModel;
        FinancingLanding.Section viewModelSection2 = null;
        FinancingLanding.Section viewModelSection3 = null;
        ImageComponent.ImageViewModel viewModelHeaderSectionLocalizedC = null;
        ButtonComponent.ButtonViewModel.PrimaryButtonViewModel viewModelContinueButton = null;
        TextComponent.TextViewModel viewModelHeaderSectionLocalizedA = null;
        FinancingLanding.Section viewModelSection1 = null;

        // 0x1f4 is invalidateAll, viewModel, lendingHeader, continueButton, headerSection.image
        // and headerSection.body. The section bits 0x1, 0x2 and 0x8 are in neither this mask nor
        // any mask below, so a section change reported here triggers no reads in this method.
        if ((dirtyFlags & 0x1f4L) != 0) {


                // 0x140 = invalidateAll | viewModel. The three sections are not registered, so
                // they are re-read only when the view model itself is replaced or everything is
                // invalidated.
                if ((dirtyFlags & 0x140L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.section2
                            viewModelSection2 = viewModel.getSection2();
                            // read viewModel.section3
                            viewModelSection3 = viewModel.getSection3();
                            // read viewModel.section1
                            viewModelSection1 = viewModel.getSection1();
                        }
                }


                // 0x154 covers both header children: 0x144 for body and 0x150 for image, each
                // adding its own bit (0x4 or 0x10) to viewModel and invalidateAll. headerSection
                // is read once and shared by both.
                if ((dirtyFlags & 0x154L) != 0) {

                        // read viewModel.headerSection
                        FinancingLanding.Section viewModelHeaderSection = null;
                        if (viewModel != null) {
                            viewModelHeaderSection = viewModel.getHeaderSection();
                        }
                        if ((dirtyFlags & 0x144L) != 0) {
                            if (viewModelHeaderSection != null) {
                                // read viewModel.headerSection.body
                                viewModelHeaderSectionLocalizedA = viewModelHeaderSection.getBody();
                            }
                            // Registers the body under id 2 so that its changes set bit 0x4; with
                            // no view model or header section, null is registered and the logo
                            // body is bound to null.
                            updateRegistration(2, viewModelHeaderSectionLocalizedA);
                        }
                        if ((dirtyFlags & 0x150L) != 0) {
                            if (viewModelHeaderSection != null) {
                                // read viewModel.headerSection.image
                                viewModelHeaderSectionLocalizedC = viewModelHeaderSection.getImage();
                            }
                            updateRegistration(4, viewModelHeaderSectionLocalizedC);
                        }
                }
                // 0x160 adds the continue button bit 0x20; the button is observed under id 5.
                if ((dirtyFlags & 0x160L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.continueButton
                        viewModelContinueButton = viewModel.getContinueButton();
                    }
                    updateRegistration(5, viewModelContinueButton);
                }

                // 0x1c0 adds the lending header bit 0x80; the header is observed under id 7.
                if ((dirtyFlags & 0x1c0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.lendingHeader
                        viewModelLendingHeader = viewModel.getLendingHeader();
                    }
                    updateRegistration(7, viewModelLendingHeader);
                }
        }
        // The adapter calls use the same masks as the reads, so each view is touched only when its
        // value may have changed.
        if ((dirtyFlags & 0x160L) != 0) {

            app.productcard.adapters.BindingAdaptersComponents.bindComponentViewModel(this.financingContinueButton, viewModelContinueButton);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            app.productcard.adapters.BindingAdaptersComponents.bindComponentViewModel(this.financingLenderHeader, viewModelLendingHeader);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            app.productcard.adapters.BindingAdaptersComponents.bindComponentViewModel(this.financingLogoBody, viewModelHeaderSectionLocalizedA);
        }
        // All three sections get new models together under one mask; a null view model passes null
        // to each.
        if ((dirtyFlags & 0x140L) != 0) {

            this.financingSection1.setModel(viewModelSection1);
            this.financingSection2.setModel(viewModelSection2);
            this.financingSection3.setModel(viewModelSection3);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            app.productcard.adapters.BindingAdaptersComponents.bindComponentViewModel(this.financingPelbetorLogo, viewModelHeaderSectionLocalizedC);
        }
        // run the pending bindings of the included sections
        financingSection1.executePendingBindings();
        financingSection2.executePendingBindings();
        financingSection3.executePendingBindings();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 3 are the sections; 2, 4, 5 and 7 are the header body, header image,
        // continue button and lending header; 6 is the view model. Each handler sets the bit whose
        // position equals its id.
        switch (localFieldId) {
            case 0 :
                return onChangeSection1(((app.financing.databinding.FinancingSectionBinding) object), fieldId);
            case 1 :
                return onChangeSection2(((app.financing.databinding.FinancingSectionBinding) object), fieldId);
            case 2 :
                return onChangeViewModelHeaderSectionLocalizedA(((TextComponent.TextViewModel) object), fieldId);
            case 3 :
                return onChangeSection3(((app.financing.databinding.FinancingSectionBinding) object), fieldId);
            case 4 :
                return onChangeViewModelHeaderSectionLocalizedC(((ImageComponent.ImageViewModel) object), fieldId);
            case 5 :
                return onChangeViewModelContinueButton(((ButtonComponent.ButtonViewModel.PrimaryButtonViewModel) object), fieldId);
            case 6 :
                return onChangeViewModel(((FinancingLanding) object), fieldId);
            case 7 :
                return onChangeViewModelLendingHeader(((TextComponent.TextViewModel) object), fieldId);
        }
        return false;
    }
    private boolean onChangeSection1(app.financing.databinding.FinancingSectionBinding ViewModelSection1, int fieldId) {
        // As in every handler here, only BR._all marks the bit and returns true; other field ids
        // change nothing.
        if (fieldId == app.core.main.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSection2(app.financing.databinding.FinancingSectionBinding ViewModelSection2, int fieldId) {
        if (fieldId == app.core.main.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderSectionLocalizedA(TextComponent.TextViewModel ViewModelHeaderSectionLocalizedA, int fieldId) {
        if (fieldId == app.core.main.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSection3(app.financing.databinding.FinancingSectionBinding ViewModelSection3, int fieldId) {
        if (fieldId == app.core.main.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderSectionLocalizedC(ImageComponent.ImageViewModel ViewModelHeaderSectionLocalizedC, int fieldId) {
        if (fieldId == app.core.main.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContinueButton(ButtonComponent.ButtonViewModel.PrimaryButtonViewModel ViewModelContinueButton, int fieldId) {
        if (fieldId == app.core.main.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(FinancingLanding ViewModel, int fieldId) {
        if (fieldId == app.core.main.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLendingHeader(TextComponent.TextViewModel ViewModelLendingHeader, int fieldId) {
        if (fieldId == app.core.main.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces pending bits with 0x100 alone, which every read mask in executeBindings
            // contains.
            mDirtyFlags = 0x100L;
        }
        // The sections are invalidated too, so their views refresh from their current models when
        // this binding's pass runs their pending bindings.
        financingSection1.invalidateAll();
        financingSection2.invalidateAll();
        financingSection3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending if any included section is, even when its own mask is
        // zero.
        if (financingSection1.hasPendingBindings()) {
            return true;
        }
        if (financingSection2.hasPendingBindings()) {
            return true;
        }
        if (financingSection3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only BR.viewModel is accepted; other ids return false and change nothing.
            if (app.core.main.BR.viewModel == variableId) {
                setViewModel((FinancingLanding) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FinancingLanding ViewModel) {
        // Observed under id 6, bit 0x40. Registering before mViewModel is replaced moves the
        // listener off the old model, and null leaves none.
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every read mask, so the next pass re-reads every value from the new
            // model.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(app.core.main.BR.viewModel);
        // Schedules executeBindings instead of running it here, after notifyPropertyChanged has
        // told observers of this binding that viewModel changed.
        super.requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): financingSection1
        flag 1 (0x2L): financingSection2
        flag 2 (0x4L): viewModel.headerSection.body
        flag 3 (0x8L): financingSection3
        flag 4 (0x10L): viewModel.headerSection.image
        flag 5 (0x20L): viewModel.continueButton
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): viewModel.lendingHeader
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
