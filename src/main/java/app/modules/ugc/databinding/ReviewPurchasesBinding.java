package app.modules.ugc.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.main.BR;
import app.resources2.UgcLayoutResources;
import app.ugc.databinding.BannerComponentTextBinding;
import app.ugc.databinding.ImpactStatBinding;
import app.ugc.databinding.NoReviewsBaseBinding;
import app.ugc.databinding.ReviewContainerBaseBinding;
import app.ugc.databinding.ReviewerInfoBinding;
import app.ugc.databinding.ReviewsBaseBinding;
import app.ugc.databinding.SectionHeaderBinding;
import app.ugc.reviews.PurchaseReviewsPresenter;
import com.eldaza.component.common.adbanner.AdBannerComponent;
import com.eldaza.jossandmain.R;
import d.a.v5.databinding.ViewModelBindingBase;

/**
 * Binding of ugc_fragment_review_purchases, the purchases-to-review page of ReviewPurchasesFragment:
 * its sections are included layouts (the stats, the open, pending and past review containers, the
 * no-purchases card, the sweepstakes header, the violation banner, the community guidelines) and the
 * tried-and-true ad banner, in a scrolling column; the fragment binds each section's view model itself. Dirty bits: 0x1 the
 * presenter, 0x2 a full rebind.
 */
public class ReviewPurchasesBinding extends ReviewsBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(12,
            new String[] {"ugc_review_purchases_user_statistics", "ugc_review_impact_stats", "ugc_review_impact_stats",
                "ugc_tried_and_true_violation_banner", "ugc_customer_review_header", "ugc_review_container",
                "ugc_review_container", "ugc_review_container", "ugc_customer_no_review_product",
                "ugc_domain_community_guidelines"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10},
            new int[] {UgcLayoutResources.ugc_review_purchases_user_statistics, UgcLayoutResources.ugc_review_impact_stats,
                UgcLayoutResources.ugc_review_impact_stats, UgcLayoutResources.ugc_tried_and_true_violation_banner,
                UgcLayoutResources.ugc_customer_review_header, UgcLayoutResources.ugc_review_container,
                UgcLayoutResources.ugc_review_container, UgcLayoutResources.ugc_review_container,
                UgcLayoutResources.ugc_customer_no_review_product, R.layout.ugc_domain_community_guidelines});
    }

    private final android.widget.ScrollView mboundView0;
    private final android.widget.LinearLayout mboundView12;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ReviewPurchasesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, null));
    }

    private ReviewPurchasesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ViewModelBindingBase) bindings[10]
            , (ImpactStatBinding) bindings[3]
            , (NoReviewsBaseBinding) bindings[9]
            , (ReviewContainerBaseBinding) bindings[6]
            , (ReviewContainerBaseBinding) bindings[8]
            , (ReviewContainerBaseBinding) bindings[7]
            , (ImpactStatBinding) bindings[2]
            , (SectionHeaderBinding) bindings[5]
            , (AdBannerComponent) bindings[11]
            , (BannerComponentTextBinding) bindings[4]
            , (ReviewerInfoBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.triedAndTrueAdLob.setTag(null);
        for (ViewDataBinding section : sections()) {
            setContainedBinding(section);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private ViewDataBinding[] sections() {
        return new ViewDataBinding[] {userStats, reviewStats, helpfulStats, triedAndTrueViolationBanner, sweepstakes,
            openReviewsContainer, pendingReviewContainer, pastReviewsContainer, noPurchasesContainer, communityGuidelines};
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        for (ViewDataBinding section : sections()) {
            section.invalidateAll();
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
        for (ViewDataBinding section : sections()) {
            if (section.hasPendingBindings()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((PurchaseReviewsPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(PurchaseReviewsPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        for (ViewDataBinding section : sections()) {
            executeBindingsOn(section);
        }
    }
}
