/*
 * Binds a FinanceOfferViewModel to a column of finance offer texts: a title, an over-500 line that
 * hides when empty, four fine-print lines and the rewards disclaimer. The view model is observed
 * in local slot 0. Any dirty bit, whether from setVariable, a whole-object change notification or
 * invalidateAll, rereads every value from the view model's FinanceDataModel and rewrites all seven
 * text views.
 */
package app.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.databinding26.base.BaseViewModel;
import bindingadapters.WFTextViewBindings;
import app.cart.basket.ViewIds;
import app.lantenia.finance.model.FinanceDataModel;
import app.lantenia.finance.viewmodel.FinanceOfferViewModel;

public class RewardsInfoBinding extends RewardsDisclaimerBinding {

    /**
     * Bits are 0x1 view model and 0x2 full invalidate; the field starts with all bits set until
     * the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    private final WFTextView mboundView1;
    private final WFTextView mboundView2;
    private final WFTextView mboundView3;
    private final WFTextView mboundView4;
    private final WFTextView mboundView5;
    private final WFTextView mboundView6;

    public RewardsInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Eight views are mapped: index 0 is the root LinearLayout, 1 to 6 are text views kept in
        // this class, and 7 is the rewards disclaimer held by the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and handed on to the superclass and this constructor
    private RewardsInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for the view model.
        super(bindingComponent, root, 1
            , (WFTextView) bindings[7]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (WFTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (WFTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (WFTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (WFTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (WFTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (WFTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rewardsDisclaimer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The setter is inlined here. The variable is cast to FinanceOfferViewModel, so any other
        // non-null type throws ClassCastException, and slot 0 is moved to observe it before it is
        // stored.
        if (ViewIds.viewModel == variableId) {
            FinanceOfferViewModel ViewModel = (FinanceOfferViewModel) variable;
            updateRegistration(0, ViewModel);
            this.mViewModel = ViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((FinanceOfferViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(FinanceOfferViewModel ViewModel, int fieldId) {
        // Only a notification for all properties marks the view model dirty; changes to named
        // properties return false.
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a change arriving mid-pass raises
            // a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelOver500TextLength = 0;
        java.lang.String viewModelCardMembersMayChoose = null;
        int viewModelOver500TextLengthInt0View8View0 = 0;
        java.lang.String viewModelTwelveMonthsFinePrint = null;
        java.lang.String viewModelNoInterestFinePrint = null;
        java.lang.String viewModelRewardsDisclaimer = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelInterestWillBeChargedIf = null;
        java.lang.String viewModelOver500Text = null;

        // The field is read as a BaseViewModel, so each getter below casts getDataModel() to
        // FinanceDataModel; a data model of any other type throws ClassCastException.
        BaseViewModel viewModel = mViewModel;
        long dirtyBits = dirtyFlags & 0x3L;
        // With no dirty bit, nothing is read or written. With a null view model, every text is set
        // to null and the over-500 line keeps visibility 0, which is View.VISIBLE.
        if (dirtyBits != 0L) {
            if (viewModel != null) {
                viewModelCardMembersMayChoose = ((FinanceDataModel) viewModel.getDataModel()).getCardMembersMayChoose();
                viewModelTwelveMonthsFinePrint = ((FinanceDataModel) viewModel.getDataModel()).getTwelveMonthsFinePrint();
                viewModelRewardsDisclaimer = ((FinanceDataModel) viewModel.getDataModel()).getRewardsDisclaimer();
                viewModelOver500TextLength = ((FinanceDataModel) viewModel.getDataModel()).getOver500Text().length();
                viewModelNoInterestFinePrint = ((FinanceDataModel) viewModel.getDataModel()).getNoInterestFinePrint();
                viewModelTitle = ((FinanceDataModel) viewModel.getDataModel()).getTitle();
                viewModelInterestWillBeChargedIf = ((FinanceDataModel) viewModel.getDataModel()).getInterestWillBeChargedIf();
                viewModelOver500Text = ((FinanceDataModel) viewModel.getDataModel()).getOver500Text();

                {
                    // 0 is View.VISIBLE and 8 is View.GONE. An over-500 text of length 4 shows,
                    // while an empty one has length 0 and is hidden.
                    boolean viewModelOver500TextLengthInt0 = viewModelOver500TextLength > 0;
                    if (viewModelOver500TextLengthInt0) { viewModelOver500TextLengthInt0View8View0 = 0; } else { viewModelOver500TextLengthInt0View8View0 = 8;}
                }
            }
        }
        if (dirtyBits != 0L) {
            // The title and the over-500 line use the plain text setter, while the other five
            // texts go through WFTextViewBindings.setHtmlText.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelOver500Text);
            this.mboundView2.setVisibility(viewModelOver500TextLengthInt0View8View0);
            WFTextViewBindings.setHtmlText(this.mboundView3, viewModelInterestWillBeChargedIf);
            WFTextViewBindings.setHtmlText(this.mboundView4, viewModelCardMembersMayChoose);
            WFTextViewBindings.setHtmlText(this.mboundView5, viewModelNoInterestFinePrint);
            WFTextViewBindings.setHtmlText(this.mboundView6, viewModelTwelveMonthsFinePrint);
            WFTextViewBindings.setHtmlText(this.rewardsDisclaimer, viewModelRewardsDisclaimer);
        }
    }
}
