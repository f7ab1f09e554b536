/*
 * Binds the landing screen: a ScrollView root wraps a ConstraintLayout that holds disclosure and
 * FAQ-header texts, a FAQ container and four included sections (header, promo, prequal, perks).
 * setViewModel, or a change notice from a registered object, sets bits in mDirtyFlags.
 * executeBindings takes a snapshot of the bits and clears them, rereads only the getters whose
 * masks match, and re-registers the observable pieces. It then pushes the values into views and
 * included bindings and flushes those bindings. Each viewModel pass rebuilds the FAQ container,
 * inflating one question row per non-null item.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.text.method.MovementMethod;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import bindingadapters.TextViewBindings;
import app.productcard.adapters.BindingAdaptersComponents;
import app.core.main.BR;
import app2.LayoutIds;
import app.citi.landing.ui.ExpandableQuestionItem;
import app.citi.landing.ui.LandingContentItem;
import app.citi.landing.ui.OverviewViewModel;
import app.citi.landing.ui.PerksSection;
import app.citi.landing.ui.PrequalSection;
import app.citi.landing.ui.PromoSection;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

public class CitiLandingBinding extends CitiLandingBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ScrollView mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1;

    static {
        // Nine slots: 0 is the ScrollView, 1 the ConstraintLayout, 2 to 4 the tagged text and
        // container views, and 5 to 8 the four included bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(
            9);
        // The includes sit inside view 1; header, promo, prequal and perks land in slots 5, 6, 7
        // and 8, matching the casts in the constructor.
        sIncludes.setIncludes(1
            , new String[]{"credit_card_citi_landing_header", "credit_card_citi_landing_promo", "credit_card_citi_landing_prequal", "credit_card_citi_landing_perks"}
            , new int[]{5, 6, 7, 8}
            , new int[]{LayoutIds.credit_card_citi_landing_header, LayoutIds.credit_card_citi_landing_promo, LayoutIds.credit_card_citi_landing_prequal, LayoutIds.credit_card_citi_landing_perks});
        // With no id-mapped views, every slot is found by its tag.
        sViewsWithIds = null;
    }

    public CitiLandingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CitiLandingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 local fields are ids 0 to 10 in onFieldChange.
        super(bindingComponent, root, 11
                , (TextComponent) bindings[4]
                , (TextComponent) bindings[2]
                , (LinearLayout) bindings[3]
                , (OfferCardBinding) bindings[5]
                , (CardPerksBinding) bindings[8]
                , (PrequalBinding) bindings[7]
                , (PromoCardBinding) bindings[6]
                , (ConstraintLayout) bindings[1]);
        // Clears the tags used to locate these views during mapping.
        this.disclosures.setTag(null);
        this.faqHeader.setTag(null);
        this.faqsContainer.setTag(null);
        this.setContainedBinding(this.header);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.setContainedBinding(this.perks);
        this.setContainedBinding(this.prequal);
        this.setContainedBinding(this.promo);
        this.rootLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be found from the view.
        root.setTag(R.id.dataBinding, this);
        // Sets the full-refresh bit 0x800, so the first executeBindings reads every getter.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes the snapshot and resets the flags under the lock, so bits set during this pass
            // are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.getMovementMethod()
        MovementMethod viewModelGetMovementMethod = null;
        // viewModel
        OverviewViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getFaqs()
        Iterable<ExpandableQuestionItem> viewModelFaqs = null;
        // viewModel.getDisclosuresViewModel()
        TextComponent.TextViewModel viewModelDisclosuresViewModel = null;
        // viewModel.getHeader()
        LandingContentItem viewModelHeader = null;
        // viewModel.getPrequal()
        PrequalSection viewModelPrequal = null;
        // viewModel.getFaqHeader()
        TextComponent.TextViewModel viewModelFaqHeader = null;
        // viewModel.getPerks()
        PerksSection viewModelPerks = null;
        // viewModel.getPromo()
        PromoSection viewModelPromo = null;

        // 0xaf6 is the union of the masks below. It leaves out 0x1, 0x8, 0x100 and 0x400, the bits
        // set by included bindings, so a change reported by an include rereads no getter here.
        if ((dirtyFlags & 0xaf6L) != 0) {

                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);


                // Movement method and FAQ list have no slot of their own, so only a viewModel
                // change (0x40) or a full refresh (0x800) rereads them.
                if ((dirtyFlags & 0x840L) != 0) {

                        if (viewModelJavaLangObjectNull) {
                            // read viewModel.getMovementMethod()
                            viewModelGetMovementMethod = viewModel.getMovementMethod();
                            // read viewModel.getFaqs()
                            viewModelFaqs = viewModel.getFaqs();
                        }
                }
                if ((dirtyFlags & 0x842L) != 0) {

                        if (viewModelJavaLangObjectNull) {
                            // read viewModel.getDisclosuresViewModel()
                            viewModelDisclosuresViewModel = viewModel.getDisclosuresViewModel();
                        }
                        // Runs outside the null check, so slot 1 follows the current value, null
                        // included. A later change in that text model comes back as local field 1
                        // and bit 0x2.
                        updateRegistration(1, viewModelDisclosuresViewModel);
                }
                if ((dirtyFlags & 0x844L) != 0) {

                        if (viewModelJavaLangObjectNull) {
                            // read viewModel.getPrequal()
                            viewModelPrequal = viewModel.getPrequal();
                        }
                        updateRegistration(2, viewModelPrequal);
                }
                if ((dirtyFlags & 0x850L) != 0) {

                        if (viewModelJavaLangObjectNull) {
                            // read viewModel.getHeader()
                            viewModelHeader = viewModel.getHeader();
                        }
                        // Slot 4 is routed to onChangeViewModelHeader, which sets 0x10. That bit
                        // is part of mask 0x850, so a header-item change rereads only this getter.
                        updateRegistration(4, viewModelHeader);
                }
                if ((dirtyFlags & 0x860L) != 0) {

                        if (viewModelJavaLangObjectNull) {
                            // read viewModel.getPerks()
                            viewModelPerks = viewModel.getPerks();
                        }
                        updateRegistration(5, viewModelPerks);
                }
                if ((dirtyFlags & 0x8c0L) != 0) {

                        if (viewModelJavaLangObjectNull) {
                            // read viewModel.getFaqHeader()
                            viewModelFaqHeader = viewModel.getFaqHeader();
                        }
                        updateRegistration(7, viewModelFaqHeader);
                }
                if ((dirtyFlags & 0xa40L) != 0) {

                        if (viewModelJavaLangObjectNull) {
                            // read viewModel.getPromo()
                            viewModelPromo = viewModel.getPromo();
                        }
                        // Slot 9 is routed to onChangeViewModelPromo (bit 0x200). That bit only
                        // matches mask 0xa40, so promo changes rebind only the promo include.
                        updateRegistration(9, viewModelPromo);
                }
        }
        // Example: a disclosures change sets 0x2. 0x2 & 0x842 is nonzero but 0x2 & 0x840 is zero,
        // so the disclosures text is rebound while the FAQ rows are left alone.
        if ((dirtyFlags & 0x842L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.disclosures, viewModelDisclosuresViewModel);
        }
        if ((dirtyFlags & 0x840L) != 0) {

            TextViewBindings.setMovementMethodValue(this.disclosures, viewModelGetMovementMethod);
            // rebuild the FAQ rows, one inflated question layout per item
            ViewGroup viewGroup = this.faqsContainer;
            // Rows from the previous pass are dropped before new ones are inflated. Their bindings
            // are not reused.
            viewGroup.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            // A null view model leaves viewModelFaqs null, which also leaves the container empty.
            if (viewModelFaqs != null) {
                for (ExpandableQuestionItem item : viewModelFaqs) {
                    // Null entries produce no row.
                    if (item == null) {
                        continue;
                    }
                    // Inflates without attaching; the row is added explicitly after its view model
                    // is set.
                    ViewDataBinding binding = androidx.databinding.DataBindingUtil.inflate(inflater, LayoutIds.credit_card_citi_landing_faq, viewGroup, false);
                    // The cast relies on the FAQ row layout producing a QuestionBinding. Any other
                    // binding type would throw a ClassCastException.
                    QuestionBinding questionBinding = (QuestionBinding) binding;
                    questionBinding.setViewModel(item);
                    viewGroup.addView(questionBinding.getRoot());
                }
            }
        }
        if ((dirtyFlags & 0x8c0L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.faqHeader, viewModelFaqHeader);
        }
        if ((dirtyFlags & 0x850L) != 0) {

            // The included bindings get null when the view model is null, because the locals keep
            // their defaults.
            this.header.setViewModel(viewModelHeader);
        }
        if ((dirtyFlags & 0x860L) != 0) {

            this.perks.setViewModel(viewModelPerks);
        }
        if ((dirtyFlags & 0x844L) != 0) {

            this.prequal.setViewModel(viewModelPrequal);
        }
        if ((dirtyFlags & 0xa40L) != 0) {

            this.promo.setViewModel(viewModelPromo);
        }
        // Runs on every pass, whatever the flags. A change reported by an include (bits 0x1, 0x8,
        // 0x100, 0x400) is therefore applied here, since no block above reacts to those bits.
        this.header.executePendingBindings();
        this.promo.executePendingBindings();
        this.prequal.executePendingBindings();
        this.perks.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include also counts, checked in the order header, promo, prequal,
        // perks.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        if (this.promo.hasPendingBindings()) {
            return true;
        }
        if (this.prequal.hasPendingBindings()) {
            return true;
        }
        if (this.perks.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x800 is in every mask in executeBindings, so the next pass rereads every value from the view
            // model.
            mDirtyFlags = 0x800L;
        }
        // Each include is marked fully dirty as well, so the rebind refreshes the whole screen.
        this.header.invalidateAll();
        this.promo.invalidateAll();
        this.prequal.invalidateAll();
        this.perks.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 3, 8 and 10 carry the included bindings. The other ids carry the view model and
        // its parts, matching the slots passed to updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((OfferCardBinding) object, fieldId);
            case 1 :
                return onChangeDisclosuresViewModel((TextComponent.TextViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelPrequal((PrequalSection) object, fieldId);
            case 3 :
                return onChangePerks((CardPerksBinding) object, fieldId);
            case 4 :
                return onChangeViewModelHeader((LandingContentItem) object, fieldId);
            case 5 :
                return onChangeViewModelPerks((PerksSection) object, fieldId);
            case 6 :
                return onChangeViewModel((OverviewViewModel) object, fieldId);
            case 7 :
                return onChangeViewModelFaqHeader((TextComponent.TextViewModel) object, fieldId);
            case 8 :
                return onChangePromo((PromoCardBinding) object, fieldId);
            case 9 :
                return onChangeViewModelPromo((PromoSection) object, fieldId);
            case 10 :
                return onChangePrequal((PrequalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(OfferCardBinding Header, int fieldId) {
        // Only BR._all sets a bit; a single-property id returns false and changes nothing. The
        // same pattern holds for every handler below, each with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is the disclosures text model. Its bit, 0x2, reaches only the 0x842 blocks.
     */
    private boolean onChangeDisclosuresViewModel(TextComponent.TextViewModel DisclosuresViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrequal(PrequalSection ViewModelPrequal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePerks(CardPerksBinding Perks, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeader(LandingContentItem ViewModelHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPerks(PerksSection ViewModelPerks, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is in every mask in executeBindings, so a full notification from the view model
     * rereads every getter and rebuilds the FAQ rows.
     */
    private boolean onChangeViewModel(OverviewViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFaqHeader(TextComponent.TextViewModel ViewModelFaqHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePromo(PromoCardBinding Promo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPromo(PromoSection ViewModelPromo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrequal(PrequalBinding Prequal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((OverviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(OverviewViewModel viewModel) {
        // Slot 6 is the id that onFieldChange routes to onChangeViewModel.
        updateRegistration(6, viewModel);
        // The field is assigned after registering, so the observer slot and mViewModel end up
        // holding the same object.
        this.mViewModel = viewModel;
        synchronized(this) {
            // Every mask in executeBindings includes 0x40, so this bit alone reaches every block.
            mDirtyFlags |= 0x40L;
        }
        // Lets anyone observing this binding's viewModel property hear of the change.
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings instead of running it right away.
        requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): viewModel.disclosuresViewModel
        flag 2 (0x4L): viewModel.prequal
        flag 3 (0x8L): perks
        flag 4 (0x10L): viewModel.header
        flag 5 (0x20L): viewModel.perks
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): viewModel.faqHeader
        flag 8 (0x100L): promo
        flag 9 (0x200L): viewModel.promo
        flag 10 (0x400L): prequal
        flag 11 (0x800L): null
    flag mapping end*/
}
