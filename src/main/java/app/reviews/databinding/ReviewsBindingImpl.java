/*
 * Binds a reviews screen layout to a single presenter. The constructor maps the inflated view tree
 * and nine included layouts into fields, and executeBindings copies the presenter's observable
 * values into views and child bindings. Each presenter value read here owns a local slot and a bit
 * in the long mask mDirtyFlags; the values are ObservableInt visibilities, ObservableField
 * holders, or the view models those holders or getters return. A change notification from a slot
 * sets its bit through onFieldChange and asks for a rebind. The next executeBindings snapshots and
 * clears the mask, re-reads only the values whose bits are set, and writes only the matching
 * views. setPresenter and invalidateAll set bits that every read mask includes, so either one
 * forces a full pass, and child bindings are invalidated, queried and flushed together with this
 * one.
 */
package app.reviews.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.jossandmain.R;

import app.core.main.BR;
import melnelio.histogram.databinding.HistogramBinding;

/**
 * Keeps only the two inner containers and the dirty mask as its own fields; the mapped views and
 * child bindings are inherited fields filled through the super call in the private constructor.
 */
public class ReviewsBindingImpl extends ReviewsListBindingBase {

    /**
     * Says which layouts are included inside which parent view and which binding slot each
     * included binding lands in; mapBindings reads it while walking the view tree.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that are located by id rather than by a binding
     * tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 17 is the size of the array mapBindings fills, slots 0 to 16, and matches the count
        // passed to mapBindings in the public constructor; every slot index used below must stay
        // under it.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The eight layouts included under view slot 1 land in slots 6 to 13 by position: the
        // first name pairs with slot 6 and the first layout id, the last name with slot 13 and the
        // last layout id. The three arrays must therefore keep the same length and order.
        sIncludes.setIncludes(1, new String[] {"productoverview_domain_srb_product_header", "productoverview_domain_product_header", "reviews_statistics", "reviews_srb_statistics", "melnelio_reviews_histogram", "reviews_customer_photos", "reviews_search", "reviews_count"},
            new int[] {6, 7, 8, 9, 10, 11, 12, 13},
            new int[] {app.ui.drawable.LayoutIds.productoverview_domain_srb_product_header, app.ui.drawable.LayoutIds.productoverview_domain_product_header,
               app.ui.drawable.LayoutIds.reviews_statistics, app.ui.drawable.LayoutIds.reviews_srb_statistics, app.ui.drawable.LayoutIds.melnelio_reviews_histogram,
               app.ui.drawable.LayoutIds.reviews_customer_photos, app.ui.drawable.LayoutIds.reviews_search, app.ui.drawable.LayoutIds.reviews_count});
        // The single layout included under view slot 4 lands in slot 14.
        sIncludes.setIncludes(4, new String[]{"reviews_search_no_reviews"}, new int[]{14}, new int[]{app.ui.drawable.LayoutIds.reviews_search_no_reviews});
        // Slots 5, 15 and 16 go to views looked up by id. Tagged views take slots 0 to 4 and
        // includes take 6 to 14, so each of the 17 slots is filled by exactly one entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.resources2.ViewIds2.bubble_filter_container, 5);
        sViewsWithIds.put(app.resources2.ViewIds2.app_bar_layout, 15);
        sViewsWithIds.put(app.resources2.ViewIds2.customer_reviews, 16);
    }
    /**
     * Kept only so the constructor can clear its binding tag; executeBindings never writes to it
     * or to mboundView4.
     */
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.LinearLayout mboundView4;

    /**
     * Walks root once with mapBindings to collect the 17 slot objects, then hands the array to the
     * private constructor. That constructor casts each slot to its expected type, so a layout
     * whose view at a slot has a different class throws ClassCastException there.
     */
    public ReviewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The 34 passed to super is the number of local observable slots, 0 to 33, that
     * updateRegistration and onFieldChange use. The array indices that follow are view slots from
     * mapBindings, which is a separate numbering.
     */
    private ReviewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 34
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (android.view.View) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (ReviewSearchNumbersBindingBase) bindings[13]
            , (ValriViaBindingBase) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (HistogramBinding) bindings[10]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[2]
            , (app.product.binding.ProductItemBindingBase) bindings[7]
            , (ReviewActionMessageBinding) bindings[14]
            , (ReviewSearchBinding) bindings[12]
            , (com.eldaza.component.foundational.actiontext.ActionTextComponent) bindings[3]
            , (app.product.binding.ProductSummaryBindingBase) bindings[6]
            , (ReviewsSummaryBinding) bindings[9]
            , (ReviewsHistogramBinding) bindings[8]
            );
        // The binding tags were only needed to locate views during mapBindings, so they are
        // cleared once each view sits in its field.
        this.coordinatorLayout.setTag(null);
        // setContainedBinding links each included binding to this one, so a rebind requested by a
        // child is routed through this binding; the nine children linked here are the same nine
        // used in executeBindings.
        setContainedBinding(this.count);
        setContainedBinding(this.valriVia);
        setContainedBinding(this.histogram);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mentionReviewTitleText.setTag(null);
        setContainedBinding(this.reviewCard);
        setContainedBinding(this.reviewsSearchNoReviews);
        setContainedBinding(this.search);
        this.sortBy.setTag(null);
        setContainedBinding(this.srbReviewCard);
        setContainedBinding(this.srbStatistics);
        setContainedBinding(this.statistics);
        View view = root;
        // Storing this binding under R.id.dataBinding on the root lets the binding library find it
        // again from the view.
        view.setTag(R.id.dataBinding, this);
        // Starts the first full pass: invalidateAll sets the bit that every read mask includes, so
        // the first executeBindings reads and writes every value.
        invalidateAll();
    }

    /**
     * Works in three steps: take and clear the dirty mask, read and re-register each dirty
     * presenter value, then push those values into views and child bindings and flush the
     * children.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the same lock the onFieldChange handlers take. A
        // notification that arrives during this pass therefore sets a fresh bit for the next pass
        // instead of being erased by this one.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The presenter is read once and every block uses this copy. A setPresenter call made
        // during the pass only takes effect on the next pass, which its own flag bit schedules.
        app.reviews.ReviewsPresenterView presenter = this.mPresenter;
        // Visibility locals start at 0, the value of View.VISIBLE, so a null presenter or a null
        // ObservableInt shows the view. View model locals start at null and are written as null.
        int srbStatisticsVisibilityVisibility = 0;
        int reviewsSearchVisibilityVisibility = 0;
        com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel presenterViewSortActionHolderViewModelGet = null;
        int mentionReviewTitleTextVisibilityVisibility = 0;
        int statisticsVisibilityVisibility = 0;
        int reviewCardVisibilityVisibility = 0;
        app.reviews.ui2.ReviewSummaryViewModel presenterPsdSummaryViewModelGet = null;
        app.reviews.ui2.ValriViaTitleViewModel presenterSrbValriViaTitleBarValriViaTitleViewModelGet = null;
        app.reviews.ui2.StarRatingsViewModel presenterPsdStatisticsOneSideStarRatingsViewModelGet = null;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel presenterReviewsTotalHeaderTextViewModelGet = null;
        app.reviews.ui2.ReviewCountViewModel presenterReviewsCountCountViewModelGet = null;
        app.reviews.ui2.ReviewMessageViewModel presenterReviewsSearchNoReviewsReviewMessageViewModelGet = null;
        app.product.header.ProductOverviewDomainModel presenterReviewsCardItem = null;
        app.product.header.ProductOverviewDomainModel presenterSrbReviewCardItem = null;
        app.reviews.ui2.SearchViewModel presenterSrbAllReviewsSearchSearchViewModelGet = null;
        int presenterSrbReviewCardVisibilityVisibility = 0;
        int presenterHistogramReviewsHistogramVisibilityVisibility = 0;
        int presenterReviewsSearchNoReviewsVisibilityVisibility = 0;

        // This mask is the union of every read mask below. Bits 0, 7 to 9, 15 to 18 and 27 are in
        // none of them, so a mask holding only those bits skips every read and write here; the
        // children still run their own work through executePendingBindings at the end.
        if ((dirtyFlags & 0xff7f87c7eL) != 0) {

            // Each block is guarded by its own bits plus 0xc00000000, which is presenter bit 34
            // and invalidate bit 35. For example, setPresenter leaves 0x400000000, and 0x400000000
            // & 0xc00000004 is nonzero, so this block re-reads the visibility; a change on slot 2
            // alone leaves 0x4, which matches too.
            if ((dirtyFlags & 0xc00000004L) != 0) {
                androidx.databinding.ObservableInt presenterSrbStatisticsVisibility = null;
                if (presenter != null) {
                    presenterSrbStatisticsVisibility = presenter.observeSortingOptionsVisibility();
                }
                // updateRegistration moves the slot 2 listener onto the ObservableInt just read. A
                // different object replaces the old listener, the same object keeps it, and null
                // removes it, so a new or null presenter leaves no listener on a stale value.
                updateRegistration(2, presenterSrbStatisticsVisibility);


                // The value is read after registering, so a change landing after this get() still
                // notifies and sets bit 2 again for the next pass.
                if (presenterSrbStatisticsVisibility != null) {
                    srbStatisticsVisibilityVisibility = presenterSrbStatisticsVisibility.get();
                }
            }
            // Slot 3 follows the same pattern; the int read here becomes the visibility of the
            // search binding's root in the write step.
            if ((dirtyFlags & 0xc00000008L) != 0) {
                androidx.databinding.ObservableInt presenterReviewsSearchVisibility = null;
                if (presenter != null) {
                    presenterReviewsSearchVisibility = presenter.observeLoadingVisibility();
                }
                updateRegistration(3, presenterReviewsSearchVisibility);


                if (presenterReviewsSearchVisibility != null) {
                    reviewsSearchVisibilityVisibility = presenterReviewsSearchVisibility.get();
                }
            }
            // Unlike the holder blocks, the count view model comes straight from a presenter
            // getter with no get() step, so the single slot 6 both tracks it and receives its
            // change notifications.
            if ((dirtyFlags & 0xc00000040L) != 0) {
                app.reviews.ui2.ReviewCountViewModel presenterReviewsCountCount = null;
                if (presenter != null) {
                    presenterReviewsCountCount = presenter.getReviewsFilter();
                }
                updateRegistration(6, presenterReviewsCountCount);


                presenterReviewsCountCountViewModelGet = presenterReviewsCountCount;
            }
            // Two-level read: the holder is registered at slot 10 and the value its get() returns
            // at slot 14. The mask 0xc00004400 covers both bits. A new holder value therefore also
            // moves the slot 14 listener to the new object.
            if ((dirtyFlags & 0xc00004400L) != 0) {
                androidx.databinding.ObservableField srbValriViaTitleBarValriViaTitle = null;
                if (presenter != null) {
                    srbValriViaTitleBarValriViaTitle = presenter.observeTabs();
                }
                updateRegistration(10, srbValriViaTitleBarValriViaTitle);


                // The cast throws ClassCastException if the holder holds any other type. A null holder
                // leaves the view model null.
                if (srbValriViaTitleBarValriViaTitle != null) {
                    presenterSrbValriViaTitleBarValriViaTitleViewModelGet = (app.reviews.ui2.ValriViaTitleViewModel) srbValriViaTitleBarValriViaTitle.get();
                }
                updateRegistration(14, presenterSrbValriViaTitleBarValriViaTitleViewModelGet);
            }
            if ((dirtyFlags & 0xc00000800L) != 0) {
                androidx.databinding.ObservableInt presenterStatisticsVisibility = null;
                if (presenter != null) {
                    presenterStatisticsVisibility = presenter.observeQuestionsVisibility();
                }
                updateRegistration(11, presenterStatisticsVisibility);


                if (presenterStatisticsVisibility != null) {
                    statisticsVisibilityVisibility = presenterStatisticsVisibility.get();
                }
            }
            // This is a two-level read, with the holder at slot 12 (bit 0x1000) and the value it
            // holds at slot 31 (bit 0x80000000). For example, a set() on the holder leaves 0x1000,
            // and 0x1000 & 0xc80001000 is nonzero, so get() runs again, slot 31 moves to the new
            // object and the write step hands it to reviewCard. A whole-object notification from
            // the held value leaves 0x80000000, which reruns this same block.
            if ((dirtyFlags & 0xc80001000L) != 0) {
                androidx.databinding.ObservableField presenterPsdReviewsCard = null;
                if (presenter != null) {
                    presenterPsdReviewsCard = presenter.observeProductQuestions();
                }
                updateRegistration(12, presenterPsdReviewsCard);


                if (presenterPsdReviewsCard != null) {
                    presenterReviewsCardItem = (app.product.header.ProductOverviewDomainModel) presenterPsdReviewsCard.get();
                }
                // Registering a null item, whether from a null holder or a holder holding null,
                // removes any slot 31 listener left from the previous value.
                updateRegistration(31, presenterReviewsCardItem);
            }
            // The holder sits at slot 13 (0x2000) and its message view model at slot 1 (0x2);
            // together with the presenter and invalidate bits they give 0xc00002002.
            if ((dirtyFlags & 0xc00002002L) != 0) {
                androidx.databinding.ObservableField presenterReviewsSearchNoReviewsMessage = null;
                if (presenter != null) {
                    presenterReviewsSearchNoReviewsMessage = presenter.observeReviewPhotos();
                }
                updateRegistration(13, presenterReviewsSearchNoReviewsMessage);


                if (presenterReviewsSearchNoReviewsMessage != null) {
                    presenterReviewsSearchNoReviewsReviewMessageViewModelGet = (app.reviews.ui2.ReviewMessageViewModel) presenterReviewsSearchNoReviewsMessage.get();
                }
                updateRegistration(1, presenterReviewsSearchNoReviewsReviewMessageViewModelGet);
            }
            // A plain ObservableInt read like slot 2: bit 0x80000 is slot 19, and the value
            // becomes the visibility of reviewCard's root.
            if ((dirtyFlags & 0xc00080000L) != 0) {
                androidx.databinding.ObservableInt presenterPsdReviewsCardVisibility = null;
                if (presenter != null) {
                    presenterPsdReviewsCardVisibility = presenter.observeRatingsVisibility();
                }
                updateRegistration(19, presenterPsdReviewsCardVisibility);


                if (presenterPsdReviewsCardVisibility != null) {
                    reviewCardVisibilityVisibility = presenterPsdReviewsCardVisibility.get();
                }
            }
            // Slot 20 (0x100000) supplies the visibility written to mentionReviewTitleText.
            if ((dirtyFlags & 0xc00100000L) != 0) {
                androidx.databinding.ObservableInt presenterMentionReviewTextVisibility = null;
                if (presenter != null) {
                    presenterMentionReviewTextVisibility = presenter.observeReviewsPhotosVisibility();
                }
                updateRegistration(20, presenterMentionReviewTextVisibility);


                if (presenterMentionReviewTextVisibility != null) {
                    mentionReviewTitleTextVisibilityVisibility = presenterMentionReviewTextVisibility.get();
                }
            }
            // Slot 21 (0x200000) supplies the visibility of the histogram child's root view.
            if ((dirtyFlags & 0xc00200000L) != 0) {
                androidx.databinding.ObservableInt presenterPsdHistogramVisibility = null;
                if (presenter != null) {
                    presenterPsdHistogramVisibility = presenter.observeErrors();
                }
                updateRegistration(21, presenterPsdHistogramVisibility);


                if (presenterPsdHistogramVisibility != null) {
                    presenterHistogramReviewsHistogramVisibilityVisibility = presenterPsdHistogramVisibility.get();
                }
            }
            // The holder sits at slot 22 (0x400000) and the search view model it holds at slot 5
            // (0x20), giving 0xc00400020.
            if ((dirtyFlags & 0xc00400020L) != 0) {
                androidx.databinding.ObservableField presenterSearchViewModel = null;
                if (presenter != null) {
                    presenterSearchViewModel = presenter.observeReviewItems();
                }
                updateRegistration(22, presenterSearchViewModel);


                if (presenterSearchViewModel != null) {
                    presenterSrbAllReviewsSearchSearchViewModelGet = (app.reviews.ui2.SearchViewModel) presenterSearchViewModel.get();
                }
                updateRegistration(5, presenterSrbAllReviewsSearchSearchViewModelGet);
            }
            // Like the count block, this is a direct getter: slot 23 tracks the action text view
            // model itself, and the result is written to sortBy under the same mask.
            if ((dirtyFlags & 0xc00800000L) != 0) {
                com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel presenterViewSortActionHolderViewModelGet1 = null;
                if (presenter != null) {
                    presenterViewSortActionHolderViewModelGet1 = presenter.getHeaderActionText();
                }
                updateRegistration(23, presenterViewSortActionHolderViewModelGet1);


                presenterViewSortActionHolderViewModelGet = presenterViewSortActionHolderViewModelGet1;
            }
            // Slot 24 (0x1000000) supplies the visibility of srbReviewCard's root.
            if ((dirtyFlags & 0xc01000000L) != 0) {
                androidx.databinding.ObservableInt presenterSrbReviewCardVisibility = null;
                if (presenter != null) {
                    presenterSrbReviewCardVisibility = presenter.observeReviewsHeaderVisibility();
                }
                updateRegistration(24, presenterSrbReviewCardVisibility);


                if (presenterSrbReviewCardVisibility != null) {
                    presenterSrbReviewCardVisibilityVisibility = presenterSrbReviewCardVisibility.get();
                }
            }
            // The holder sits at slot 25 (0x2000000) and the summary view model at slot 30
            // (0x40000000); 0x2000000 | 0x40000000 | 0xc00000000 = 0xc42000000. The one value read
            // here feeds two children in the write step.
            if ((dirtyFlags & 0xc42000000L) != 0) {
                androidx.databinding.ObservableField presenterPsdSummary = null;
                if (presenter != null) {
                    presenterPsdSummary = presenter.observeImageReviews();
                }
                updateRegistration(25, presenterPsdSummary);


                if (presenterPsdSummary != null) {
                    presenterPsdSummaryViewModelGet = (app.reviews.ui2.ReviewSummaryViewModel) presenterPsdSummary.get();
                }
                updateRegistration(30, presenterPsdSummaryViewModelGet);
            }
            // The holder sits at slot 26 (0x4000000) and the item it holds at slot 4 (0x10),
            // giving 0xc04000010; the item is written to srbReviewCard.
            if ((dirtyFlags & 0xc04000010L) != 0) {
                androidx.databinding.ObservableField presenterSrbReviewCard = null;
                if (presenter != null) {
                    presenterSrbReviewCard = presenter.observeAnswers();
                }
                updateRegistration(26, presenterSrbReviewCard);


                if (presenterSrbReviewCard != null) {
                    presenterSrbReviewCardItem = (app.product.header.ProductOverviewDomainModel) presenterSrbReviewCard.get();
                }
                updateRegistration(4, presenterSrbReviewCardItem);
            }
            // The holder sits at slot 28 and the star ratings view model at slot 29. Since
            // 0x10000000 | 0x20000000 = 0x30000000, adding the presenter and invalidate bits gives
            // 0xc30000000.
            if ((dirtyFlags & 0xc30000000L) != 0) {
                androidx.databinding.ObservableField presenterStatisticsOneStarRating = null;
                if (presenter != null) {
                    presenterStatisticsOneStarRating = presenter.observeFilterOptions();
                }
                updateRegistration(28, presenterStatisticsOneStarRating);


                if (presenterStatisticsOneStarRating != null) {
                    presenterPsdStatisticsOneSideStarRatingsViewModelGet = (app.reviews.ui2.StarRatingsViewModel) presenterStatisticsOneStarRating.get();
                }
                updateRegistration(29, presenterPsdStatisticsOneSideStarRatingsViewModelGet);
            }
            // Bit 32 lies above the int range, so the mask is 0x100000000 | 0xc00000000 =
            // 0xd00000000. These flag constants need the L suffix, since without it they would not
            // compile as int literals.
            if ((dirtyFlags & 0xd00000000L) != 0) {
                com.eldaza.component.foundational.text.TextComponent.TextViewModel presenterReviewsTotalHeaderText = null;
                if (presenter != null) {
                    presenterReviewsTotalHeaderText = presenter.getSubtitleText();
                }
                updateRegistration(32, presenterReviewsTotalHeaderText);


                presenterReviewsTotalHeaderTextViewModelGet = presenterReviewsTotalHeaderText;
            }
            // Bit 33 plus the presenter and invalidate bits: 0x200000000 | 0xc00000000 =
            // 0xe00000000.
            if ((dirtyFlags & 0xe00000000L) != 0) {
                androidx.databinding.ObservableInt presenterReviewsSearchNoReviewsVisibility = null;
                if (presenter != null) {
                    presenterReviewsSearchNoReviewsVisibility = presenter.observeReviewsVisibility();
                }
                updateRegistration(33, presenterReviewsSearchNoReviewsVisibility);


                if (presenterReviewsSearchNoReviewsVisibility != null) {
                    presenterReviewsSearchNoReviewsVisibilityVisibility = presenterReviewsSearchNoReviewsVisibility.get();
                }
            }
        }

        // In the write step, each view write reuses the exact mask of the read block that computed
        // its value. A view is therefore never written from a local that kept its default because
        // its block was skipped.
        if ((dirtyFlags & 0xc00000040L) != 0) {

            this.count.setViewModel(presenterReviewsCountCountViewModelGet);
        }
        if ((dirtyFlags & 0xc00004400L) != 0) {

            this.valriVia.setViewModel(presenterSrbValriViaTitleBarValriViaTitleViewModelGet);
        }
        if ((dirtyFlags & 0xc00200000L) != 0) {

            // The visibility goes onto the child binding's root view, which hides or shows the
            // whole included layout at once.
            this.histogram.getRoot().setVisibility(presenterHistogramReviewsHistogramVisibilityVisibility);
        }
        if ((dirtyFlags & 0xc30000000L) != 0) {

            // The histogram child takes its view model through bindViewModel rather than
            // setViewModel. It follows slots 28 and 29 while its visibility follows slot 21, so
            // either can change without redoing the other.
            this.histogram.bindViewModel(presenterPsdStatisticsOneSideStarRatingsViewModelGet);
        }
        if ((dirtyFlags & 0xc00100000L) != 0) {

            this.mentionReviewTitleText.setVisibility(mentionReviewTitleTextVisibilityVisibility);
        }
        // mentionReviewTitleText gets its visibility and its text view model under different
        // masks, slot 20 and slot 32, so a text change does not rewrite the visibility and the
        // reverse.
        if ((dirtyFlags & 0xd00000000L) != 0) {

            this.mentionReviewTitleText.setComponentViewModel(presenterReviewsTotalHeaderTextViewModelGet);
        }
        if ((dirtyFlags & 0xc00080000L) != 0) {

            this.reviewCard.getRoot().setVisibility(reviewCardVisibilityVisibility);
        }
        if ((dirtyFlags & 0xc80001000L) != 0) {

            this.reviewCard.setViewModel(presenterReviewsCardItem);
        }
        // reviewsSearchNoReviews takes its root visibility from slot 33 and its content from slots
        // 13 and 1.
        if ((dirtyFlags & 0xe00000000L) != 0) {

            this.reviewsSearchNoReviews.getRoot().setVisibility(presenterReviewsSearchNoReviewsVisibilityVisibility);
        }
        if ((dirtyFlags & 0xc00002002L) != 0) {

            this.reviewsSearchNoReviews.setViewModel(presenterReviewsSearchNoReviewsReviewMessageViewModelGet);
        }
        if ((dirtyFlags & 0xc00000008L) != 0) {

            this.search.getRoot().setVisibility(reviewsSearchVisibilityVisibility);
        }
        if ((dirtyFlags & 0xc00400020L) != 0) {

            this.search.setViewModel(presenterSrbAllReviewsSearchSearchViewModelGet);
        }
        if ((dirtyFlags & 0xc00800000L) != 0) {

            this.sortBy.setComponentViewModel(presenterViewSortActionHolderViewModelGet);
        }
        if ((dirtyFlags & 0xc01000000L) != 0) {

            this.srbReviewCard.getRoot().setVisibility(presenterSrbReviewCardVisibilityVisibility);
        }
        if ((dirtyFlags & 0xc04000010L) != 0) {

            this.srbReviewCard.setViewModel(presenterSrbReviewCardItem);
        }
        if ((dirtyFlags & 0xc00000004L) != 0) {

            this.srbStatistics.getRoot().setVisibility(srbStatisticsVisibilityVisibility);
        }
        // srbStatistics and statistics receive the same summary view model, so a change on slot 25
        // or 30 updates both children together.
        if ((dirtyFlags & 0xc42000000L) != 0) {

            this.srbStatistics.setViewModel(presenterPsdSummaryViewModelGet);
            this.statistics.setViewModel(presenterPsdSummaryViewModelGet);
        }
        if ((dirtyFlags & 0xc00000800L) != 0) {

            this.statistics.getRoot().setVisibility(statisticsVisibilityVisibility);
        }
        // Flushes each child now, so the values set above reach their views in this same pass
        // rather than in a later scheduled rebind. These are the nine children linked in the
        // constructor.
        this.srbReviewCard.executePendingBindings();
        this.reviewCard.executePendingBindings();
        this.statistics.executePendingBindings();
        this.srbStatistics.executePendingBindings();
        this.histogram.executePendingBindings();
        this.valriVia.executePendingBindings();
        this.search.executePendingBindings();
        this.count.executePendingBindings();
        this.reviewsSearchNoReviews.executePendingBindings();
    }
    /**
     * Starts with all 64 bits set, so any mask matches until the constructor's invalidateAll
     * replaces the value with bit 35 alone. Bit n pairs with slot n for n up to 33; bits 34 and 35
     * belong to setPresenter and invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): statistics
        flag 1 (0x2L): no reviews message view model
        flag 2 (0x4L): srbStatistics visibility
        flag 3 (0x8L): search visibility
        flag 4 (0x10L): srbReviewCard model
        flag 5 (0x20L): search view model
        flag 6 (0x40L): count view model
        flag 7 (0x80L): search
        flag 8 (0x100L): histogram
        flag 9 (0x200L): reviewsSearchNoReviews
        flag 10 (0x400L): customer photos view model holder
        flag 11 (0x800L): statistics visibility
        flag 12 (0x1000L): reviewCard model holder
        flag 13 (0x2000L): no reviews message view model holder
        flag 14 (0x4000L): customer photos view model
        flag 15 (0x8000L): reviewCard
        flag 16 (0x10000L): valriVia
        flag 17 (0x20000L): srbReviewCard
        flag 18 (0x40000L): srbStatistics
        flag 19 (0x80000L): reviewCard visibility
        flag 20 (0x100000L): mentionReviewTitleText visibility
        flag 21 (0x200000L): histogram visibility
        flag 22 (0x400000L): search view model holder
        flag 23 (0x800000L): sortBy view model
        flag 24 (0x1000000L): srbReviewCard visibility
        flag 25 (0x2000000L): statistics view model holder
        flag 26 (0x4000000L): srbReviewCard model holder
        flag 27 (0x8000000L): count
        flag 28 (0x10000000L): histogram view model holder
        flag 29 (0x20000000L): histogram view model
        flag 30 (0x40000000L): statistics view model
        flag 31 (0x80000000L): reviewCard model
        flag 32 (0x100000000L): mentionReviewTitleText view model
        flag 33 (0x200000000L): reviewsSearchNoReviews visibility
        flag 34 (0x400000000L): presenter
        flag 35 (0x800000000L): invalidate all
    flag mapping end*/
    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, replacing any pending bits with bit 35 alone. Every read mask
        // contains bit 35, so nothing is lost: the next pass refreshes every value.
        synchronized(this) {
                mDirtyFlags = 0x800000000L;
        }
        // Each child is invalidated as well, so its own bindings are recomputed when it is flushed
        // at the end of executeBindings.
        this.srbReviewCard.invalidateAll();
        this.reviewCard.invalidateAll();
        this.statistics.invalidateAll();
        this.srbStatistics.invalidateAll();
        this.histogram.invalidateAll();
        this.valriVia.invalidateAll();
        this.search.invalidateAll();
        this.count.invalidateAll();
        this.reviewsSearchNoReviews.invalidateAll();
        // requestRebind schedules executeBindings rather than running it; the work happens on the
        // next scheduled pass or on an explicit executePendingBindings.
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or any child does. The binding's own
     * mask is read under the same lock its writers use; the child checks run outside that lock and
     * stop at the first child with work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (srbReviewCard.hasPendingBindings()) {
            return true;
        }
        if (reviewCard.hasPendingBindings()) {
            return true;
        }
        if (statistics.hasPendingBindings()) {
            return true;
        }
        if (srbStatistics.hasPendingBindings()) {
            return true;
        }
        if (histogram.hasPendingBindings()) {
            return true;
        }
        if (valriVia.hasPendingBindings()) {
            return true;
        }
        if (search.hasPendingBindings()) {
            return true;
        }
        if (count.hasPendingBindings()) {
            return true;
        }
        if (reviewsSearchNoReviews.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Called for a notification from a registered slot. localFieldId is the slot given to
     * updateRegistration, and each case casts the notifying object to the type stored at that slot
     * before setting the slot's bit. A true return makes the base class request a rebind; false
     * means no bit was set.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHistogram((ReviewsHistogramBinding) object, fieldId);
            case 1 :
                return onChangeReviewsSearchNoReviewsReviewMessage((app.reviews.ui2.ReviewMessageViewModel) object, fieldId);
            case 2 :
                return onChangeSrbStatisticsVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeReviewsSearchVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeSrbReviewCard((app.product.header.ProductOverviewDomainModel) object, fieldId);
            case 5 :
                return onChangeSearchSearchViewModel((app.reviews.ui2.SearchViewModel) object, fieldId);
            case 6 :
                return onChangeReviewsCountCount((app.reviews.ui2.ReviewCountViewModel) object, fieldId);
            case 7 :
                return onChangeSearch((app.reviews.databinding.ReviewSearchBinding) object, fieldId);
            case 8 :
                return onChangeHistogramReviewsHistogram((HistogramBinding) object, fieldId);
            case 9 :
                return onChangeReviewsSearchNoReviewsReviewActionMessage((app.reviews.databinding.ReviewActionMessageBinding) object, fieldId);
            case 10 :
                return onChangeValriViaSrbValriViaTitleBarValriViaTitle((androidx.databinding.ObservableField) object, fieldId);
            case 11 :
                return onChangeStatisticsVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeReviewCardPsdReviewsCard((androidx.databinding.ObservableField) object, fieldId);
            case 13 :
                return onChangeReviewsSearchNoReviewsReviewsSearchNoReviewsMessage((androidx.databinding.ObservableField) object, fieldId);
            case 14 :
                return onChangeReviewCardSrbValriViaTitleBarValriViaTitle((app.reviews.ui2.ValriViaTitleViewModel) object, fieldId);
            case 15 :
                return onChangeHistogramProductOverview((app.product.binding.ProductItemBindingBase) object, fieldId);
            case 16 :
                return onChangeValriViaSrbValriVia((ValriViaBindingBase) object, fieldId);
            case 17 :
                return onChangeSrbReviewCardSrbProductOverview((app.product.binding.ProductSummaryBindingBase) object, fieldId);
            case 18 :
                return onChangeSrbStatisticsStatisticsContent((app.reviews.databinding.ReviewsSummaryBinding) object, fieldId);
            case 19 :
                return onChangePsdReviewsCardVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 20 :
                return onChangeMentionReviewTextVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 21 :
                return onChangePsdHistogramVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 22 :
                return onChangePresenterSearchViewModel((androidx.databinding.ObservableField) object, fieldId);
            case 23 :
                return onChangePresenterViewSortActionHolderViewModelGet((com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel) object, fieldId);
            case 24 :
                return onChangeSrbReviewCardVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 25 :
                return onChangePsdSummary((androidx.databinding.ObservableField) object, fieldId);
            case 26 :
                return onChangePresenterSrbReviewCard((androidx.databinding.ObservableField) object, fieldId);
            case 27 :
                return onChangeSrbReviewCardModel((ReviewSearchNumbersBindingBase) object, fieldId);
            case 28 :
                return onChangeStatisticsOneStarRating((androidx.databinding.ObservableField) object, fieldId);
            case 29 :
                return onChangeStatisticsStatisticsOneSideStarRatings((app.reviews.ui2.StarRatingsViewModel) object, fieldId);
            case 30 :
                return onChangeStatisticsPsdSummary((app.reviews.ui2.ReviewSummaryViewModel) object, fieldId);
            case 31 :
                return onChangeReviewCardProductOverview((app.product.header.ProductOverviewDomainModel) object, fieldId);
            case 32 :
                return onChangePresenterReviewsTotalHeaderText((com.eldaza.component.foundational.text.TextComponent.TextViewModel) object, fieldId);
            case 33 :
                return onChangePresenterReviewsSearchNoReviewsVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        // Ids outside 0 to 33 match no slot and are ignored.
        return false;
    }
    /**
     * Every handler below has this shape. Only a notification with fieldId BR._all sets the bit;
     * that is the whole-object change sent by ObservableInt.set and ObservableField.set. A
     * notification naming a single property returns false and sets nothing, so a view model that
     * reports only property-level changes does not trigger a rebind here.
     */
    private boolean onChangeHistogram(ReviewsHistogramBinding Histogram, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Bit 0 lies outside the executeBindings read masks, so setting it only makes
            // hasPendingBindings return true until the next pass clears the mask.
            return true;
        }
        return false;
    }
    private boolean onChangeReviewsSearchNoReviewsReviewMessage(app.reviews.ui2.ReviewMessageViewModel ReviewsSearchNoReviewsReviewMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSrbStatisticsVisibility(androidx.databinding.ObservableInt SrbStatisticsVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviewsSearchVisibility(androidx.databinding.ObservableInt ReviewsSearchVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSrbReviewCard(app.product.header.ProductOverviewDomainModel SrbReviewCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchSearchViewModel(app.reviews.ui2.SearchViewModel SearchSearchViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviewsCountCount(app.reviews.ui2.ReviewCountViewModel ReviewsCountCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearch(app.reviews.databinding.ReviewSearchBinding Search, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHistogramReviewsHistogram(HistogramBinding HistogramReviewsHistogram, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviewsSearchNoReviewsReviewActionMessage(app.reviews.databinding.ReviewActionMessageBinding ReviewsSearchNoReviewsReviewActionMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValriViaSrbValriViaTitleBarValriViaTitle(androidx.databinding.ObservableField ValriViaSrbValriViaTitleBarValriViaTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatisticsVisibility(androidx.databinding.ObservableInt StatisticsVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * A holder notification on slot 12 sets 0x1000, which reruns the review card read block so the
     * holder's current value is fetched and re-registered at slot 31.
     */
    private boolean onChangeReviewCardPsdReviewsCard(androidx.databinding.ObservableField ReviewCardPsdReviewsCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviewsSearchNoReviewsReviewsSearchNoReviewsMessage(androidx.databinding.ObservableField ReviewsSearchNoReviewsReviewsSearchNoReviewsMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviewCardSrbValriViaTitleBarValriViaTitle(app.reviews.ui2.ValriViaTitleViewModel ReviewCardSrbValriViaTitleBarValriViaTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 for slot 15 is in no read mask; like bit 0, it only marks work as pending until
     * the next pass clears it.
     */
    private boolean onChangeHistogramProductOverview(app.product.binding.ProductItemBindingBase HistogramProductOverview, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValriViaSrbValriVia(ValriViaBindingBase ValriViaSrbValriVia, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSrbReviewCardSrbProductOverview(app.product.binding.ProductSummaryBindingBase SrbReviewCardSrbProductOverview, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSrbStatisticsStatisticsContent(app.reviews.databinding.ReviewsSummaryBinding SrbStatisticsStatisticsContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePsdReviewsCardVisibility(androidx.databinding.ObservableInt PsdReviewsCardVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMentionReviewTextVisibility(androidx.databinding.ObservableInt MentionReviewTextVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePsdHistogramVisibility(androidx.databinding.ObservableInt PsdHistogramVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterSearchViewModel(androidx.databinding.ObservableField PresenterSearchViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterViewSortActionHolderViewModelGet(com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel PresenterViewSortActionHolderViewModelGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSrbReviewCardVisibility(androidx.databinding.ObservableInt SrbReviewCardVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePsdSummary(androidx.databinding.ObservableField PsdSummary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterSrbReviewCard(androidx.databinding.ObservableField PresenterSrbReviewCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 27 is likewise outside every read mask, so its bit changes only what hasPendingBindings
     * reports.
     */
    private boolean onChangeSrbReviewCardModel(ReviewSearchNumbersBindingBase SrbReviewCardModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatisticsOneStarRating(androidx.databinding.ObservableField StatisticsOneStarRating, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatisticsStatisticsOneSideStarRatings(app.reviews.ui2.StarRatingsViewModel StatisticsStatisticsOneSideStarRatings, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatisticsPsdSummary(app.reviews.ui2.ReviewSummaryViewModel StatisticsPsdSummary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 31 is the item held by slot 12's holder. Its bit 0x80000000 is the top bit of the low
     * 32, which is why the review card mask reads 0xc80001000.
     */
    private boolean onChangeReviewCardProductOverview(app.product.header.ProductOverviewDomainModel ReviewCardProductOverview, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 32 is the first flag above the int range; the OR keeps it because mDirtyFlags is a long.
     */
    private boolean onChangePresenterReviewsTotalHeaderText(com.eldaza.component.foundational.text.TextComponent.TextViewModel PresenterReviewsTotalHeaderText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000000 falls under mask 0xe00000000, which both re-reads the ObservableInt and
     * writes reviewsSearchNoReviews' root visibility.
     */
    private boolean onChangePresenterReviewsSearchNoReviewsVisibility(androidx.databinding.ObservableInt PresenterReviewsSearchNoReviewsVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Accepts only the presenter variable id; any other id returns false and stores nothing. A
     * presenter object of another type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((app.reviews.ReviewsPresenterView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the presenter, marks bit 34 and schedules a rebind. Null is accepted: the next pass
     * skips every presenter call, updateRegistration with null drops each listener executeBindings
     * had registered, visibilities fall back to 0 and view models to null.
     */
    @Override
    public void setPresenter(app.reviews.ReviewsPresenterView Presenter) {
        // The field is written outside the lock and executeBindings reads it once at its start, so
        // it is the bit set next that guarantees a pass sees the new value.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x400000000L;
        }
        // This binding is itself observable; notifyPropertyChanged tells its observers that the
        // presenter variable changed.
        notifyPropertyChanged(BR.presenter);
        requestRebind();
    }
}
