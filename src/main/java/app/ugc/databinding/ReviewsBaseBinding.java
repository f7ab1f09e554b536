/*
 * Abstract base for the purchase-reviews screen binding: it holds the nested bindings of the
 * included sections (reviewer info, two impact stats, three review containers, the no-purchases
 * view, a section header, a text banner and the community guidelines) plus one ad banner view, and
 * leaves assigning the presenter to a subclass.
 */
package app.ugc.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ugc.reviews.PurchaseReviewsPresenter;
import d.a.v5.databinding.ViewModelBindingBase;

import com.eldaza.component.common.adbanner.AdBannerComponent;

public abstract class ReviewsBaseBinding extends ViewDataBinding {
    public final ViewModelBindingBase communityGuidelines;
    public final ImpactStatBinding helpfulStats;
    public final NoReviewsBaseBinding noPurchasesContainer;
    public final ReviewContainerBaseBinding openReviewsContainer;
    /**
     * The open, past and pending sections all share the ReviewContainerBaseBinding type, so only
     * the field tells them apart.
     */
    public final ReviewContainerBaseBinding pastReviewsContainer;
    public final ReviewContainerBaseBinding pendingReviewContainer;
    public final ImpactStatBinding reviewStats;

    public final SectionHeaderBinding sweepstakes;
    public final AdBannerComponent triedAndTrueAdLob;
    public final BannerComponentTextBinding triedAndTrueViolationBanner;
    public final ReviewerInfoBinding userStats;

    /**
     * Nothing in this class assigns or reads it; setPresenter is left abstract for a concrete
     * subclass.
     */
    public PurchaseReviewsPresenter mPresenter;

    /**
     * Every reference is stored as given, with no null checks; the int is passed to
     * ViewDataBinding as its count of observed local fields.
     */
    public ReviewsBaseBinding(Object bindingComponent, View view, int i, ViewModelBindingBase communityGuidelines, ImpactStatBinding helpfulStats, NoReviewsBaseBinding noPurchasesContainer, ReviewContainerBaseBinding openReviewsContainer, ReviewContainerBaseBinding pastReviewsContainer, ReviewContainerBaseBinding pendingReviewContainer, ImpactStatBinding reviewStats, SectionHeaderBinding sweepstakes, AdBannerComponent triedAndTrueAdLob, BannerComponentTextBinding triedAndTrueViolationBanner, ReviewerInfoBinding userStats) {
        super(bindingComponent, view, i);
        this.communityGuidelines = communityGuidelines;
        this.helpfulStats = helpfulStats;
        this.noPurchasesContainer = noPurchasesContainer;
        this.openReviewsContainer = openReviewsContainer;
        this.pastReviewsContainer = pastReviewsContainer;
        this.pendingReviewContainer = pendingReviewContainer;
        this.reviewStats = reviewStats;
        this.sweepstakes = sweepstakes;
        this.triedAndTrueAdLob = triedAndTrueAdLob;
        this.triedAndTrueViolationBanner = triedAndTrueViolationBanner;
        this.userStats = userStats;
    }

    public abstract void setPresenter(PurchaseReviewsPresenter presenter);
}
