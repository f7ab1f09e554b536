/*
 * Concrete binding for the write-review screen, driven by a WriteReviewPresenter. The public
 * constructor has mapBindings fill a 12-slot array, including the purchase review layout nested
 * inside the container at slot 1, and the private constructor hands the views to
 * WriteReviewBinding and clears their tags. setViewModel and the onChange handlers set bits in
 * mDirtyFlags; executeBindings takes and clears them under the lock, rereads only the matching
 * presenter values, writes the views and then flushes the nested reviewCard binding. The presenter
 * object itself is not observed; only the six models it returns are registered, in slots 0 to 5.
 */
package app.ugc.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.productcard.adapters.BindingAdaptersComponents;
import app.core.main.BR;
import app.resources2.ViewIds2;
import ui.purchasereview.PurchaseReviewBannerViewModel;
import app.review.write.WriteReviewPresenter;
import app.databinding24.LayoutIds;
import d.a.v5.databinding.PurchaseReviewBindingBase;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.textinput.TextInputComponent;
import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public class WriteReviewBinding2 extends WriteReviewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 the root ScrollView, 1 to 7 the bound views, 8 the included review card,
        // and 9 to 11 the views found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Marks the view at slot 1 as hosting the ugc_domain_purchase_review_component include and
        // puts that layout's binding into slot 8, which the constructor casts to
        // PurchaseReviewBindingBase.
        sIncludes.setIncludes(1, 
            new String[] {"ugc_domain_purchase_review_component"},
            new int[] {8},
            new int[] {LayoutIds.ugc_domain_purchase_review_component});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds2.upload_photos_message, 9);
        sViewsWithIds.put(ViewIds2.review_uploaded_photos_list, 10);
        sViewsWithIds.put(ViewIds2.review_text, 11);
    }
    
    private final ScrollView mboundView0;
    
    /**
     * Bits: 0x1 cancel button model, 0x2 action text model, 0x4 permission state, 0x8 status
     * observable, 0x10 rating state, 0x20 submit button model, 0x40 review card, 0x80 new
     * presenter, 0x100 full refresh. Each read block's mask is 0x180 plus its own bit, so a new
     * presenter or invalidateAll rereads everything.
     */
    private long mDirtyFlags = -1L;

    public WriteReviewBinding2(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated view tree once and returns the views by slot, which the
        // private constructor casts into fields.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    // Receives the views found by mapBindings.
    private WriteReviewBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 7 is the number of observation slots, matching indices 0 to 6 in onFieldChange.
        super(bindingComponent, view, 7, (ActionTextComponent) bindings[7], (PurchaseReviewBindingBase) bindings[8], (TextInputComponent) bindings[11], (RecyclerView) bindings[10], (WFTextView) bindings[5], (ButtonComponent) bindings[6], (WFTextView) bindings[4], (WFTextView) bindings[3], (ConstraintLayout) bindings[1], (ButtonComponent) bindings[2], (WFTextView) bindings[9]
        );
        this.deleteReview.setTag(null);
        
        this.mboundView0 = (ScrollView) bindings[0];
        
        this.mboundView0.setTag(null);
        
        // Makes this binding the container of the included review card, so the card's rebind
        // requests are routed through this binding.
        setContainedBinding(this.reviewCard);
        this.reviewerInfo.setTag(null);
        this.submitButton.setTag(null);
        this.ugcTriedAndTrueCharCount.setTag(null);
        this.ugcTriedAndTrueCharHelperText.setTag(null);
        this.ugcWriteReviewContainer.setTag(null);
        this.uploadPhotosButton.setTag(null);
        
        view.setTag(R.id.dataBinding, this);
        
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock means changes arriving during the view writes set
            // fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0L;
        }
    
        // Defaults used when the presenter or an observable is null: 0 for the int values, which
        // as a visibility is View.VISIBLE and as a text color is fully transparent, and null for
        // the models and text.
        int presenterTriedAndTrueViewPhotoBtnVisibility = 0;
        SpannableString presenterReviewHeader = null;
        ButtonComponent.ButtonViewModel presenterCancelButtonModel = null;
        int presenterTermsOfSubmissionVisibility = 0;
        String presenterTermsAndConditionsText = null;
        WriteReviewPresenter presenter = mPresenter;
        ObservableInt presenterPermissionState = null;
        PurchaseReviewBannerViewModel presenterRatingState = null;
        ButtonComponent.ButtonViewModel presenterSubmitButtonModel = null;
        ActionTextComponent.ActionTextViewModel presenterActionTextModel = null;
        int permissionStateVal = 0;
        String presenterCharCount = null;
        ObservableInt presenterStatusObservable = null;
        int permissionStateA = 0;
    
            // 0x1bf is every bit except 0x40, so a change reported on the review card alone reads
            // no presenter value.
            if ((dirtyFlags & 0x1bfL) != 0L) {
    
                    // Only a new presenter or invalidateAll refreshes these four values, since
                    // none of them sits in an observation slot.
                    if ((dirtyFlags & 0x180L) != 0L) {
    
                            if (presenter != null) {
                                presenterTriedAndTrueViewPhotoBtnVisibility = presenter.getPhotoCount();
                                presenterReviewHeader = presenter.getTermsAndConditionsText();
                                presenterTermsOfSubmissionVisibility = presenter.getPhotoLimit();
                                presenterTermsAndConditionsText = presenter.getReviewComment();
                    }
                    }
                    if ((dirtyFlags & 0x181L) != 0L) {
    
                            if (presenter != null) {
                                // read presenter.cancelButtonModel
                                presenterCancelButtonModel = presenter.getCancelButtonModel();
                    }
    
                        updateRegistration(0, presenterCancelButtonModel);
                    }
                    if ((dirtyFlags & 0x182L) != 0L) {
    
                            if (presenter != null) {
                                // read presenter.actionTextModel
                                presenterActionTextModel = presenter.getActionTextModel();
                    }
    
                        updateRegistration(1, presenterActionTextModel);
                    }
                    if ((dirtyFlags & 0x184L) != 0L) {
    
                            if (presenter != null) {
                                // read presenter.permissionState
                                presenterPermissionState = presenter.getPermissionState();
                    }
    
                        // Slot 2 observes the ObservableInt itself, so a change to its value sets
                        // 0x4 and only the two text colors below are rewritten.
                        updateRegistration(2, presenterPermissionState);
    
                            if (presenterPermissionState != null) {
                                // read presenter.permissionState.value
                                permissionStateA = presenterPermissionState.get();
                            }
                    }
                    if ((dirtyFlags & 0x188L) != 0L) {
    
                            if (presenter != null) {
                                // read presenter.statusObservable
                                presenterStatusObservable = presenter.getStatusObservable();
                    }
    
                        updateRegistration(3, presenterStatusObservable);
    
                            // Example: if the status observable holds 42 the character count text
                            // becomes "42"; a null observable leaves the value at 0, giving "0".
                            if (presenterStatusObservable != null) {
                                // read presenter.statusObservable.value
                                permissionStateVal = presenterStatusObservable.get();
                            }
    
                        // read String.valueOf(presenter.statusObservable.value)
                        presenterCharCount = String.valueOf(permissionStateVal);
                    }
                    if ((dirtyFlags & 0x190L) != 0L) {
    
                            if (presenter != null) {
                                // read presenter.ratingState
                                presenterRatingState = presenter.getRatingState();
                    }
    
                        updateRegistration(4, presenterRatingState);
                    }
                    if ((dirtyFlags & 0x1a0L) != 0L) {
    
                            if (presenter != null) {
                                // read presenter.submitButtonModel
                                presenterSubmitButtonModel = presenter.getSubmitButtonModel();
                    }
    
                        // Slot 5 tracks the submit button model; a change there rebinds only
                        // uploadPhotosButton, the view that model is given to.
                        updateRegistration(5, presenterSubmitButtonModel);
                    }
            }
            if ((dirtyFlags & 0x180L) != 0) {
                this.deleteReview.setVisibility(presenterTriedAndTrueViewPhotoBtnVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewerInfo, presenterReviewHeader);
                this.ugcTriedAndTrueCharCount.setVisibility(presenterTermsOfSubmissionVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ugcTriedAndTrueCharHelperText, presenterTermsAndConditionsText);
                
                this.ugcTriedAndTrueCharHelperText.setVisibility(presenterTermsOfSubmissionVisibility);
            }
            if ((dirtyFlags & 0x182L) != 0) {
                BindingAdaptersComponents.bindComponentViewModel(this.deleteReview, presenterActionTextModel);
            }
            // Passing the rating state to the nested binding's setViewModel lets that binding bind
            // it in its own pass, which executePendingBindings below forces.
            if ((dirtyFlags & 0x190L) != 0) {
                this.reviewCard.setViewModel(presenterRatingState);
            }
            if ((dirtyFlags & 0x181L) != 0) {
                BindingAdaptersComponents.bindComponentViewModel(this.submitButton, presenterCancelButtonModel);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ugcTriedAndTrueCharCount, presenterCharCount);
            }
            if ((dirtyFlags & 0x184L) != 0) {
                this.ugcTriedAndTrueCharCount.setTextColor(permissionStateA);
                this.ugcTriedAndTrueCharHelperText.setTextColor(permissionStateA);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                BindingAdaptersComponents.bindComponentViewModel(this.uploadPhotosButton, presenterSubmitButtonModel);
            }
        // Called on every pass, even when no flag matched, so the nested card's pending changes
        // are applied together with this layout's.
        this.reviewCard.executePendingBindings();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) { return true; }
        }
        // A dirty review card counts as pending here, since this binding is the one that flushes
        // it in executeBindings.
        if (reviewCard.hasPendingBindings()) { return true; }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, dropping any single-object bits, since 0x100 already
            // makes every block run.
            this.mDirtyFlags = 0x100L;
        }
        // Invalidating the card as well makes the nested layout rebind on the same pass as this
        // one.
        this.reviewCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object viewModel, int fieldId) {
        // Indices 0 to 5 match the slots given to updateRegistration in executeBindings; index 6
        // is routed to the review card handler.
        switch (index) {
        
            case 0 :
            
                return onChangePresenterCancelButtonModel((ButtonComponent.ButtonViewModel) viewModel, fieldId);
            
            case 1 :
            
                return onChangePresenterActionTextModel((ActionTextComponent.ActionTextViewModel) viewModel, fieldId);
            
            case 2 :
            
                return onChangePresenterPermissionState((ObservableInt) viewModel, fieldId);
            
            case 3 :
            
                return onChangePresenterStatusObservable((ObservableInt) viewModel, fieldId);
            
            case 4 :
            
                return onChangePresenterRatingState((PurchaseReviewBannerViewModel) viewModel, fieldId);
            
            case 5 :
            
                return onChangePresenterSubmitButtonModel((ButtonComponent.ButtonViewModel) viewModel, fieldId);
            
            case 6 :
            
                return onChangeReviewCard((PurchaseReviewBindingBase) viewModel, fieldId);
            
        }
        return false;
    }

    private boolean onChangePresenterCancelButtonModel(ButtonComponent.ButtonViewModel PresenterCancelButtonModel, int fieldId) {
        
            // Only a whole-object change counts; other field ids return false and set no bit. Each
            // handler below follows the same pattern with its own bit.
            if (fieldId == BR._all) {
                synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
            
    }
    private boolean onChangePresenterActionTextModel(ActionTextComponent.ActionTextViewModel PresenterActionTextModel, int fieldId) {
        
            if (fieldId == BR._all) {
                synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
            
    }
    private boolean onChangePresenterPermissionState(ObservableInt PresenterPermissionState, int fieldId) {
        
            if (fieldId == BR._all) {
                synchronized(this) {
                    this.mDirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
            
    }
    private boolean onChangePresenterStatusObservable(ObservableInt PresenterStatusObservable, int fieldId) {
        
            if (fieldId == BR._all) {
                synchronized(this) {
                    this.mDirtyFlags |= 0x8L;
                }
                return true;
            }
            return false;
            
    }
    private boolean onChangePresenterRatingState(PurchaseReviewBannerViewModel PresenterRatingState, int fieldId) {
        
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
            
    }
    private boolean onChangePresenterSubmitButtonModel(ButtonComponent.ButtonViewModel PresenterSubmitButtonModel, int fieldId) {
        
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
            
    }
    private boolean onChangeReviewCard(PurchaseReviewBindingBase ReviewCard, int fieldId) {
        
        if (fieldId == BR._all) {
            synchronized(this) {
                // 0x40 is in no mask of executeBindings, so this only keeps hasPendingBindings
                // true until the next pass clears the flags.
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
            
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            
            // Only BR.presenter is accepted; other ids return false and change nothing.
            setViewModel((WriteReviewPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(WriteReviewPresenter ViewModel) {
        // Replacing the presenter sets 0x80, which every read mask includes, so every value is
        // reread on the rebind.
        this.mPresenter = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 0x80L;
        }
        
        // Announces the new presenter value to listeners on this binding before the rebind is
        // requested.
        notifyPropertyChanged(BR.presenter);
        
        requestRebind();
    }
}
