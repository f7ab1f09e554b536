/*
 * Concrete binding that fills a reviewer-info layout, a location text view plus name and
 * statistics text components, from a ReviewPurchasesViewModel. setViewModel and the onChange
 * handlers set bits in mDirtyFlags and a rebind runs executeBindings, which takes and clears the
 * bits under the lock and rereads only the values whose masks match. The view model sits in
 * observation slot 1 and the two text models it hands out sit in slots 0 and 2, so a change on any
 * of them lands in onFieldChange with that index. The location view's click listener is built with
 * this binding as its callback, and onSourceClick forwards clicks to the view model.
 */
package app.ugc.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.core.main.BR;
import app.ugc.clicks.SourceClickListener;
import ugc.review.prompt.ReviewPurchasesViewModel;

import androidx.databinding.DataBindingComponent;

import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public class ReviewerInfoBinding2 extends ReviewerInfoBinding implements SourceClickListener.Callback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    
    private final ConstraintLayout mboundView0;
    
    private final View.OnClickListener mSourceClickListener;
    
    /**
     * Bits: 0x1 statistics model, 0x2 whole view model, 0x4 name model, 0x8 location text
     * property, 0x10 full refresh from invalidateAll. Starting at -1 sets every bit, but the
     * constructor's invalidateAll replaces that with 0x10.
     */
    private long mDirtyFlags = -1L;

    public ReviewerInfoBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    // Receives the views found by mapBindings.
    private ReviewerInfoBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 3 is the number of observation slots, matching indices 0 to 2 in onFieldChange.
        super(bindingComponent, view, 3, (WFTextView) bindings[2], (TextComponent) bindings[1], (TextComponent) bindings[3]
        );
        
        this.mboundView0 = (ConstraintLayout) bindings[0];
        
        this.mboundView0.setTag(null);
        
        this.reviewerLocation.setTag(null);
        this.reviewerName.setTag(null);
        this.reviewerStats.setTag(null);
        
        view.setTag(R.id.dataBinding, this);
        // Built once here and attached in executeBindings only when bit 0x10 is set, which happens
        // after invalidateAll.
        mSourceClickListener = new SourceClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means changes that arrive while views
            // are being written set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    
        ReviewPurchasesViewModel viewModel = mViewModel;
        SpannableString viewModelUserLocationInfoChangeText = null;
        TextComponent.TextViewModel viewModelUserStatisticsViewModel = null;
        TextComponent.TextViewModel viewModelUserNameViewModel = null;
    
            if ((dirtyFlags & 0x1fL) != 0L) {
    
                    // 0x1a is 0x2, 0x8 and 0x10: the label from buildChangeLabel is rebuilt on a
                    // new view model, a full refresh or a userLocationInfoChangeText change, but
                    // not when only a text model changes.
                    if ((dirtyFlags & 0x1aL) != 0L) {
    
                            if (viewModel != null) {
                                viewModelUserLocationInfoChangeText = viewModel.buildChangeLabel();
                    }
                    }
                    if ((dirtyFlags & 0x13L) != 0L) {
    
                            if (viewModel != null) {
                                // read viewModel.userStatisticsViewModel
                                viewModelUserStatisticsViewModel = viewModel.getUserStatisticsViewModel();
                    }
    
                        // Points slot 0 at the current statistics model so its later changes come
                        // back through onChangeUserStatisticsViewModel.
                        updateRegistration(0, viewModelUserStatisticsViewModel);
                    }
                    if ((dirtyFlags & 0x16L) != 0L) {
    
                            if (viewModel != null) {
                                // read viewModel.userNameViewModel
                                viewModelUserNameViewModel = viewModel.getUserNameViewModel();
                    }
    
                        updateRegistration(2, viewModelUserNameViewModel);
                    }
            }
            if ((dirtyFlags & 0x10L) != 0) {
                this.reviewerLocation.setOnClickListener(mSourceClickListener);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewerLocation, viewModelUserLocationInfoChangeText);
            }
            if ((dirtyFlags & 0x16L) != 0) {
                BindingAdaptersComponents.bindComponentViewModel(this.reviewerName, viewModelUserNameViewModel);
            }
            if ((dirtyFlags & 0x13L) != 0) {
                BindingAdaptersComponents.bindComponentViewModel(this.reviewerStats, viewModelUserStatisticsViewModel);
            }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) { return true; }
        }
        
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object viewModel, int fieldId) {
        switch (index) {
        
            case 0 :
            
                return onChangeUserStatisticsViewModel((TextComponent.TextViewModel) viewModel, fieldId);
            
            case 1 :
            
                return onChangeViewModel((ReviewPurchasesViewModel) viewModel, fieldId);
            
            case 2 :
            
                return onChangeUserNameViewModel((TextComponent.TextViewModel) viewModel, fieldId);
            
        }
        return false;
    }

    private boolean onChangeUserStatisticsViewModel(TextComponent.TextViewModel UserStatisticsViewModel, int fieldId) {
        
            // Only a whole-object change (BR._all) counts; any other field id returns false and
            // sets no bit.
            if (fieldId == BR._all) {
                synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
            
    }
    private boolean onChangeViewModel(ReviewPurchasesViewModel ViewModel, int fieldId) {
        
            // A whole view model change sets 0x2, which every mask in executeBindings includes, so
            // all three values are reread; a single property change sets only its own bit.
            // Example: a userNameViewModel change sets 0x4, which matches only 0x16, so only the
            // name component is rebound.
            if (fieldId == BR._all) {
                synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
            }
                else if (fieldId == BR.userNameViewModel) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                else if (fieldId == BR.userLocationInfoChangeText) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                else if (fieldId == BR.userStatisticsViewModel) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
            return false;
            
    }
    private boolean onChangeUserNameViewModel(TextComponent.TextViewModel UserNameViewModel, int fieldId) {
        
            if (fieldId == BR._all) {
                synchronized(this) {
                    this.mDirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
            
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            
            setViewModel((ReviewPurchasesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ReviewPurchasesViewModel ViewModel) {
        // Registering before storing moves observation slot 1 to the new view model, so its
        // property changes reach onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Trace: after the constructor the flags are 0x10; setting a view model makes them
            // 0x12, and the next executeBindings matches 0x1a, 0x13 and 0x16 and also attaches the
            // click listener.
            this.mDirtyFlags |= 0x2L;
        }
        
        notifyPropertyChanged(BR.viewModel);
        
        requestRebind();
    }
    
    @Override
    public final void onSourceClick(int sourceId, View view) {
        ReviewPurchasesViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // The view model is read into a local once and null-checked, so a click before
        // setViewModel does nothing; sourceId and view are not used.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onPrimaryActionClicked();
        }
    }
}
