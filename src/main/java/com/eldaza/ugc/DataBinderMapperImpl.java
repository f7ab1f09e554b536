/*
 * Resolves data-binding objects for this module's layouts: given an inflated view and a layout
 * resource id, it picks and constructs the matching binding class. getDataBinder first turns the
 * resource id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. It then switches on
 * that number and uses the view's tag string to choose between layout variants, throwing when the
 * tag matches none of them. getLayoutId runs the other way, turning a tag string back into a
 * resource id through LayoutTagKeys.sKeys. collectDependencies gives the data-binding framework
 * the mappers of other modules, and both lookup tables are filled once in static initializers and
 * only read by this class afterwards.
 */
package com.eldaza.ugc;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.UgcLayoutResources;
import app.ugc.databinding.BannerComponentBinding;
import app.ugc.databinding.BannerTextBinding;
import app.ugc.databinding.FaqAnswerBindingImpl;
import app.ugc.databinding.FaqItemBindingImpl;
import app.ugc.databinding.FaqSectionBinding2;
import app.ugc.databinding.FunFactsBindingImpl;
import app.ugc.databinding.FundedReviewBindingImpl;
import app.ugc.databinding.GoodReviewBindingImpl;
import app.ugc.databinding.ImpactStatBindingImpl;
import app.ugc.databinding.LinearBannerComponentTextBinding;
import app.ugc.databinding.NoReviewsBinding;
import app.ugc.databinding.OpenReviewListBindingImpl;
import app.ugc.databinding.PastReviewItemBinding;
import app.ugc.databinding.PastReviewLinkBinding;
import app.ugc.databinding.PastReviewsBinding3;
import app.ugc.databinding.PendingReviewBindingImpl;
import app.ugc.databinding.PendingReviewBinding3;
import app.ugc.databinding.PendingReviewPurchaseBinding;
import app.ugc.databinding.PurchaseReviewBindingImpl;
import app.ugc.databinding.ReviewCardEditBinding;
import app.ugc.databinding.ReviewSectionBinding;
import app.modules.ugc.databinding.ReviewSubmissionModalBinding;
import app.modules.ugc.databinding.ReviewPurchasesBinding;
import app.ugc.databinding.ReviewerInfoBinding2;
import app.ugc.databinding.ReviewerInfoBindingImpl;
import app.ugc.databinding.ReviewerTextBindingImpl;
import app.ugc.databinding.SectionHeaderBindingImpl;
import app.ugc.databinding.TitleTextBindingImpl;
import app.ugc.databinding.TriedAndTrueAdBinding;
import app.ugc.databinding.TriedAndTrueJoinNowBindingImpl;
import app.ugc.databinding.TriedAndTrueJoinNowBinding2;
import app.ugc.databinding.UgcHowItWorksBinding;
import app.ugc.databinding.UgcHowItWorksListBinding;
import app.ugc.databinding.UgcTriedAndTrueBannerBinding;
import app.ugc.databinding.WriteReviewBinding2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps three tables in step: the local constants with their switch cases, the resource-id lookup,
 * and the tag-string map. Adding a layout here means adding a constant, a lookup entry, a case
 * that matches every tag variant of that layout, and a matching sKeys entry. If any one of these
 * is missing, that layout either resolves to null or throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 33 with no gaps and no zero. They start at 1 because
   * SparseIntArray.get returns 0 for a missing key, so 0 has to keep meaning "not a layout of this
   * module" in getDataBinder.
   */
  private static final int LAYOUT_UGCBRICKJOINNOW = 1;
  private static final int LAYOUT_UGCBRICKTRIEDANDTRUEFOOTER = 2;
  private static final int LAYOUT_UGCBRICKTRIEDANDTRUEHOWITWORKSITEM = 3;
  private static final int LAYOUT_UGCCUSTOMERNOREVIEWPRODUCT = 4;
  private static final int LAYOUT_UGCCUSTOMERPASTREVIEWINFO = 5;
  private static final int LAYOUT_UGCCUSTOMERREVIEWHEADER = 6;
  private static final int LAYOUT_UGCFRAGMENTPASTREVIEWS = 7;
  private static final int LAYOUT_UGCFRAGMENTREVIEWPURCHASES = 8;
  private static final int LAYOUT_UGCFUNFACTSLOADER = 9;
  private static final int LAYOUT_UGCFUNDEDREVIEWMODAL = 10;
  private static final int LAYOUT_UGCOPENPURCHASECARD = 11;
  private static final int LAYOUT_UGCOPENREVIEWS = 12;
  private static final int LAYOUT_UGCPASTPURCHASECARD = 13;
  private static final int LAYOUT_UGCPENDINGPURCHASECARD = 14;
  private static final int LAYOUT_UGCPENDINGREVIEW = 15;
  private static final int LAYOUT_UGCPENDINGREVIEWSLIST = 16;
  private static final int LAYOUT_UGCREVIEWCONTAINER = 17;
  private static final int LAYOUT_UGCREVIEWDISPLAYSCREEN = 18;
  private static final int LAYOUT_UGCREVIEWIMPACTSTATS = 19;
  private static final int LAYOUT_UGCREVIEWPURCHASESUSERSTATISTICS = 20;
  private static final int LAYOUT_UGCREVIEWSUBMISSIONMODAL = 21;
  private static final int LAYOUT_UGCREVIEWERINFOCHANGE = 22;
  private static final int LAYOUT_UGCTRIEDANDTRUEFAQQUESTION = 23;
  private static final int LAYOUT_UGCTRIEDANDTRUEGOODREVIEW = 24;
  private static final int LAYOUT_UGCTRIEDANDTRUEGOODREVIEWFOOTER = 25;
  private static final int LAYOUT_UGCTRIEDANDTRUEREVIEWPURCHASESCARD = 26;
  private static final int LAYOUT_UGCTRIEDANDTRUESECTIONTITLE = 27;
  private static final int LAYOUT_UGCTRIEDANDTRUEVIOLATIONBANNER = 28;
  private static final int LAYOUT_UGCTRIEDANDTRUEVIOLATIONERRORBANNER = 29;
  private static final int LAYOUT_UGCTRIEDANDTRUEVIOLATIONSUCCESSBANNER = 30;
  private static final int LAYOUT_UGCTRIEDTRUEFAQSECTIONTITLE = 31;
  private static final int LAYOUT_UGCVMFAQSITEM = 32;
  private static final int LAYOUT_UGCWRITEAREVIEW = 33;

  /**
   * Maps each UgcLayoutResources id to its local number so that the switch in getDataBinder can
   * work on small constants. The initial capacity of 33 equals the number of entries added in the
   * static block, so the array is not grown while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // Each resource id is entered once. If two resource ids were equal, the later put would
    // overwrite the earlier one and that layout's number would be lost.
    INTERNAL_LAYOUT_ID_LOOKUP.put(UgcLayoutResources.ugc_brick_join_now, LAYOUT_UGCBRICKJOINNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(UgcLayoutResources.ugc_brick_tried_and_true_footer, LAYOUT_UGCBRICKTRIEDANDTRUEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(UgcLayoutResources.ugc_brick_tried_and_true_how_it_works_item, LAYOUT_UGCBRICKTRIEDANDTRUEHOWITWORKSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(UgcLayoutResources.ugc_customer_no_review_product, LAYOUT_UGCCUSTOMERNOREVIEWPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(UgcLayoutResources.ugc_customer_past_review_info, LAYOUT_UGCCUSTOMERPASTREVIEWINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(UgcLayoutResources.ugc_customer_review_header, LAYOUT_UGCCUSTOMERREVIEWHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(UgcLayoutResources.ugc_fragment_past_reviews, LAYOUT_UGCFRAGMENTPASTREVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(UgcLayoutResources.ugc_fragment_review_purchases, LAYOUT_UGCFRAGMENTREVIEWPURCHASES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(UgcLayoutResources.ugc_fun_facts_loader, LAYOUT_UGCFUNFACTSLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(UgcLayoutResources.ugc_funded_review_modal, LAYOUT_UGCFUNDEDREVIEWMODAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(UgcLayoutResources.ugc_open_purchase_card, LAYOUT_UGCOPENPURCHASECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(UgcLayoutResources.ugc_open_reviews, LAYOUT_UGCOPENREVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(UgcLayoutResources.ugc_past_purchase_card, LAYOUT_UGCPASTPURCHASECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(UgcLayoutResources.ugc_pending_purchase_card, LAYOUT_UGCPENDINGPURCHASECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(UgcLayoutResources.ugc_pending_review, LAYOUT_UGCPENDINGREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(UgcLayoutResources.ugc_pending_reviews_list, LAYOUT_UGCPENDINGREVIEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(UgcLayoutResources.ugc_review_container, LAYOUT_UGCREVIEWCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(UgcLayoutResources.ugc_review_display_screen, LAYOUT_UGCREVIEWDISPLAYSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(UgcLayoutResources.ugc_review_impact_stats, LAYOUT_UGCREVIEWIMPACTSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(UgcLayoutResources.ugc_review_purchases_user_statistics, LAYOUT_UGCREVIEWPURCHASESUSERSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(UgcLayoutResources.ugc_review_submission_modal, LAYOUT_UGCREVIEWSUBMISSIONMODAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(UgcLayoutResources.ugc_reviewer_info_change, LAYOUT_UGCREVIEWERINFOCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(UgcLayoutResources.ugc_tried_and_true_faq_question, LAYOUT_UGCTRIEDANDTRUEFAQQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(UgcLayoutResources.ugc_tried_and_true_good_review, LAYOUT_UGCTRIEDANDTRUEGOODREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(UgcLayoutResources.ugc_tried_and_true_good_review_footer, LAYOUT_UGCTRIEDANDTRUEGOODREVIEWFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(UgcLayoutResources.ugc_tried_and_true_review_purchases_card, LAYOUT_UGCTRIEDANDTRUEREVIEWPURCHASESCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(UgcLayoutResources.ugc_tried_and_true_section_title, LAYOUT_UGCTRIEDANDTRUESECTIONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(UgcLayoutResources.ugc_tried_and_true_violation_banner, LAYOUT_UGCTRIEDANDTRUEVIOLATIONBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(UgcLayoutResources.ugc_tried_and_true_violation_error_banner, LAYOUT_UGCTRIEDANDTRUEVIOLATIONERRORBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(UgcLayoutResources.ugc_tried_and_true_violation_success_banner, LAYOUT_UGCTRIEDANDTRUEVIOLATIONSUCCESSBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(UgcLayoutResources.ugc_tried_true_faq_section_title, LAYOUT_UGCTRIEDTRUEFAQSECTIONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(UgcLayoutResources.ugc_vm_faqs_item, LAYOUT_UGCVMFAQSITEM);
    // This is the 33rd and last entry, which matches the highest local constant, so every constant
    // from 1 to 33 has exactly one resource id pointing to it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(UgcLayoutResources.ugc_write_a_review, LAYOUT_UGCWRITEAREVIEW);
  }

  /**
   * Returns one new mapper instance from each of 14 other packages, plus the androidx
   * base-adapters mapper among them. The data-binding framework consults these as well, so layouts
   * that belong to those packages can still be bound when this class returns null for them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 14 equals the number of add calls that follow, so the list never has to grow
    // while it is built.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.eldaza.brickkit.DataBinderMapperImpl());
    result.add(new com.eldaza.component.brickkit.DataBinderMapperImpl());
    result.add(new com.eldaza.component.dialog.DataBinderMapperImpl());
    result.add(new com.eldaza.component.styles.DataBinderMapperImpl());
    result.add(new com.eldaza.components.base.DataBinderMapperImpl());
    result.add(new com.eldaza.components.common.DataBinderMapperImpl());
    result.add(new com.eldaza.components.foundational.DataBinderMapperImpl());
    result.add(new com.eldaza.libra.DataBinderMapperImpl());
    result.add(new com.eldaza.melnelio.DataBinderMapperImpl());
    result.add(new com.eldaza.ugcdomain.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.common.bricks.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.common.dialogs.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.common.views.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one root view. It returns null when the layout id is not one of this
   * module's, so that other mappers can handle it. It throws when the layout is known here but the
   * view has no tag, or has a tag that matches no variant.
   */
  @Override
  public ViewDataBinding getDataBinder(
      DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unknown layoutId gives 0 from SparseIntArray.get. That 0 fails the check below and falls
    // through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids registered in the static block pass this check. For example, the resource id
    // ugc_brick_join_now maps to 1 (LAYOUT_UGCBRICKJOINNOW) and enters the switch, while an id
    // from another module maps to 0 and skips it.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. A view from some other
      // module's layout without a tag therefore gets null back from this method instead of an
      // exception.
      final Object tag = view.getTag();
      // Every case below needs a tag string to pick the binding class. A missing tag is treated as
      // an error rather than as "unknown layout", because the layout id has already been accepted.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value from 1 to 33 has a case, and each case either returns or throws. So for a
      // registered layout, control never reaches the return null at the end of the method.
      switch(localizedLayoutId) {
        // This layout has two variants. The tag tells which resource directory the inflated file
        // came from, and each directory has its own binding class.
        case LAYOUT_UGCBRICKJOINNOW: {
          // Tags under "layout-sw600dp/" come from the resource directory that Android uses when
          // the smallest screen width is at least 600dp. Such a view gets
          // TriedAndTrueJoinNowBinding2, while a plain "layout/ugc_brick_join_now_0" tag gets
          // TriedAndTrueJoinNowBindingImpl.
          if ("layout-sw600dp/ugc_brick_join_now_0".equals(tag)) {
            return new TriedAndTrueJoinNowBinding2(bindingComponent, view);
          }
          // The order of the two checks does not matter, because the tag strings differ and equals
          // is exact. A tag with different case or extra text matches neither check and throws.
          if ("layout/ugc_brick_join_now_0".equals(tag)) {
            return new TriedAndTrueJoinNowBindingImpl(bindingComponent, view);
          }
          // The message includes the received tag, so a mismatch between the view and the layout
          // id can be traced. For example, passing the ugc_brick_join_now id together with a view
          // tagged "layout/ugc_open_reviews_0" fails here.
          throw new IllegalArgumentException("The tag for ugc_brick_join_now is invalid. Received: " + tag);
        }
        // This layout, like every other case apart from the two with a layout-sw600dp variant,
        // accepts exactly one tag. So a layout-sw600dp tag sent here throws, even though the
        // layout id is valid.
        case  LAYOUT_UGCBRICKTRIEDANDTRUEFOOTER: {
          if ("layout/ugc_brick_tried_and_true_footer_0".equals(tag)) {
            return new UgcTriedAndTrueBannerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ugc_brick_tried_and_true_footer is invalid. Received: " + tag);
        }
        // The second layout with two variants. The layout-sw600dp tag builds UgcHowItWorksBinding
        // and the plain tag builds UgcHowItWorksListBinding, so the two screen sizes give binding
        // objects of different classes.
        case  LAYOUT_UGCBRICKTRIEDANDTRUEHOWITWORKSITEM: {
          if ("layout-sw600dp/ugc_brick_tried_and_true_how_it_works_item_0".equals(tag)) {
            return new UgcHowItWorksBinding(bindingComponent, view);
          }
          if ("layout/ugc_brick_tried_and_true_how_it_works_item_0".equals(tag)) {
            return new UgcHowItWorksListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ugc_brick_tried_and_true_how_it_works_item is invalid. Received: " + tag);
        }
        // From this case on, each case follows the same single-tag pattern: build the one binding
        // class on an exact tag match, otherwise throw IllegalArgumentException naming the layout.
        case  LAYOUT_UGCCUSTOMERNOREVIEWPRODUCT: {
          if ("layout/ugc_customer_no_review_product_0".equals(tag)) {
            return new NoReviewsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ugc_customer_no_review_product is invalid. Received: " + tag);
        }
        case  LAYOUT_UGCCUSTOMERPASTREVIEWINFO: {
          if ("layout/ugc_customer_past_review_info_0".equals(tag)) {
            return new PastReviewLinkBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ugc_customer_past_review_info is invalid. Received: " + tag);
        }
        case  LAYOUT_UGCCUSTOMERREVIEWHEADER: {
          if ("layout/ugc_customer_review_header_0".equals(tag)) {
            return new SectionHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ugc_customer_review_header is invalid. Received: " + tag);
        }
        case  LAYOUT_UGCFRAGMENTPASTREVIEWS: {
          if ("layout/ugc_fragment_past_reviews_0".equals(tag)) {
            return new PastReviewsBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ugc_fragment_past_reviews is invalid. Received: " + tag);
        }
        case  LAYOUT_UGCFRAGMENTREVIEWPURCHASES: {
          if ("layout/ugc_fragment_review_purchases_0".equals(tag)) {
            return new ReviewPurchasesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ugc_fragment_review_purchases is invalid. Received: " + tag);
        }
        case  LAYOUT_UGCFUNFACTSLOADER: {
          if ("layout/ugc_fun_facts_loader_0".equals(tag)) {
            return new FunFactsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ugc_fun_facts_loader is invalid. Received: " + tag);
        }
        case  LAYOUT_UGCFUNDEDREVIEWMODAL: {
          if ("layout/ugc_funded_review_modal_0".equals(tag)) {
            return new FundedReviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ugc_funded_review_modal is invalid. Received: " + tag);
        }
        // The binding class name here does not follow the layout name (ugc_open_purchase_card
        // builds PurchaseReviewBindingImpl). When changing a mapping, check the tag string and the
        // constructed class, not the naming pattern.
        case  LAYOUT_UGCOPENPURCHASECARD: {
          if ("layout/ugc_open_purchase_card_0".equals(tag)) {
            return new PurchaseReviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ugc_open_purchase_card is invalid. Received: " + tag);
        }
        case  LAYOUT_UGCOPENREVIEWS: {
          if ("layout/ugc_open_reviews_0".equals(tag)) {
            return new OpenReviewListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ugc_open_reviews is invalid. Received: " + tag);
        }
        case  LAYOUT_UGCPASTPURCHASECARD: {
          if ("layout/ugc_past_purchase_card_0".equals(tag)) {
            return new PastReviewItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ugc_past_purchase_card is invalid. Received: " + tag);
        }
        case  LAYOUT_UGCPENDINGPURCHASECARD: {
          if ("layout/ugc_pending_purchase_card_0".equals(tag)) {
            return new PendingReviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ugc_pending_purchase_card is invalid. Received: " + tag);
        }
        // The layout ugc_pending_review builds PendingReviewPurchaseBinding, while
        // ugc_pending_purchase_card above builds PendingReviewBindingImpl. These pairings are easy
        // to swap by mistake.
        case  LAYOUT_UGCPENDINGREVIEW: {
          if ("layout/ugc_pending_review_0".equals(tag)) {
            return new PendingReviewPurchaseBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ugc_pending_review is invalid. Received: " + tag);
        }
        case  LAYOUT_UGCPENDINGREVIEWSLIST: {
          if ("layout/ugc_pending_reviews_list_0".equals(tag)) {
            return new PendingReviewBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ugc_pending_reviews_list is invalid. Received: " + tag);
        }
        case  LAYOUT_UGCREVIEWCONTAINER: {
          if ("layout/ugc_review_container_0".equals(tag)) {
            return new ReviewSectionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ugc_review_container is invalid. Received: " + tag);
        }
        case  LAYOUT_UGCREVIEWDISPLAYSCREEN: {
          if ("layout/ugc_review_display_screen_0".equals(tag)) {
            return new ReviewCardEditBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ugc_review_display_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_UGCREVIEWIMPACTSTATS: {
          if ("layout/ugc_review_impact_stats_0".equals(tag)) {
            return new ImpactStatBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ugc_review_impact_stats is invalid. Received: " + tag);
        }
        case  LAYOUT_UGCREVIEWPURCHASESUSERSTATISTICS: {
          if ("layout/ugc_review_purchases_user_statistics_0".equals(tag)) {
            return new ReviewerInfoBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ugc_review_purchases_user_statistics is invalid. Received: " + tag);
        }
        // ReviewSubmissionModalBinding is imported from a different package than most bindings
        // here. The case still uses the same tag check as the others.
        case  LAYOUT_UGCREVIEWSUBMISSIONMODAL: {
          if ("layout/ugc_review_submission_modal_0".equals(tag)) {
            return new ReviewSubmissionModalBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ugc_review_submission_modal is invalid. Received: " + tag);
        }
        case  LAYOUT_UGCREVIEWERINFOCHANGE: {
          if ("layout/ugc_reviewer_info_change_0".equals(tag)) {
            return new ReviewerInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ugc_reviewer_info_change is invalid. Received: " + tag);
        }
        case  LAYOUT_UGCTRIEDANDTRUEFAQQUESTION: {
          if ("layout/ugc_tried_and_true_faq_question_0".equals(tag)) {
            return new FaqAnswerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ugc_tried_and_true_faq_question is invalid. Received: " + tag);
        }
        case  LAYOUT_UGCTRIEDANDTRUEGOODREVIEW: {
          if ("layout/ugc_tried_and_true_good_review_0".equals(tag)) {
            return new GoodReviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ugc_tried_and_true_good_review is invalid. Received: " + tag);
        }
        case  LAYOUT_UGCTRIEDANDTRUEGOODREVIEWFOOTER: {
          if ("layout/ugc_tried_and_true_good_review_footer_0".equals(tag)) {
            return new ReviewerTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ugc_tried_and_true_good_review_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_UGCTRIEDANDTRUEREVIEWPURCHASESCARD: {
          if ("layout/ugc_tried_and_true_review_purchases_card_0".equals(tag)) {
            return new TriedAndTrueAdBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ugc_tried_and_true_review_purchases_card is invalid. Received: " + tag);
        }
        case  LAYOUT_UGCTRIEDANDTRUESECTIONTITLE: {
          if ("layout/ugc_tried_and_true_section_title_0".equals(tag)) {
            return new TitleTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ugc_tried_and_true_section_title is invalid. Received: " + tag);
        }
        case  LAYOUT_UGCTRIEDANDTRUEVIOLATIONBANNER: {
          if ("layout/ugc_tried_and_true_violation_banner_0".equals(tag)) {
            return new LinearBannerComponentTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ugc_tried_and_true_violation_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_UGCTRIEDANDTRUEVIOLATIONERRORBANNER: {
          if ("layout/ugc_tried_and_true_violation_error_banner_0".equals(tag)) {
            return new BannerComponentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ugc_tried_and_true_violation_error_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_UGCTRIEDANDTRUEVIOLATIONSUCCESSBANNER: {
          if ("layout/ugc_tried_and_true_violation_success_banner_0".equals(tag)) {
            return new BannerTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ugc_tried_and_true_violation_success_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_UGCTRIEDTRUEFAQSECTIONTITLE: {
          if ("layout/ugc_tried_true_faq_section_title_0".equals(tag)) {
            return new FaqSectionBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ugc_tried_true_faq_section_title is invalid. Received: " + tag);
        }
        case  LAYOUT_UGCVMFAQSITEM: {
          if ("layout/ugc_vm_faqs_item_0".equals(tag)) {
            return new FaqItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ugc_vm_faqs_item is invalid. Received: " + tag);
        }
        // This is the last case and covers local number 33. A new layout needs its own case after
        // this one, with a constant of 34.
        case  LAYOUT_UGCWRITEAREVIEW: {
          if ("layout/ugc_write_a_review_0".equals(tag)) {
            return new WriteReviewBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ugc_write_a_review is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not registered here. Null tells the caller that this
    // mapper does not own the layout, so the dependency mappers can be tried instead.
    return null;
  }

  /**
   * Variant of getDataBinder for a layout inflated as several root views. It checks the same
   * preconditions as the single-view version, but no layout here has a case, so every path ends in
   * null or an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an
    // ArrayIndexOutOfBoundsException or NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same resource-id translation as in the single-view method: unknown ids give 0 and go
    // straight to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked. Tags on the other elements of the array are not looked
    // at.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // For a registered layout, a first view without a tag throws here, just as in the
      // single-view method.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for every input that gets past the checks above, whether or not the layout id is
    // registered in this class.
    return null;
  }

  /**
   * Reverse lookup used by the data-binding framework: it turns a view's tag string into the
   * layout resource id it was inflated from, with 0 meaning not found.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is handled here because HashMap.get would return null for a null key anyway. The
    // explicit check also makes 0 the answer without touching the map.
    if (tag == null) {
      return 0;
    }
    // Looks up the exact string, including the directory prefix and the "_0" suffix. A tag such as
    // "ugc_write_a_review" without the "layout/" prefix gives null.
    Integer tmpVal = LayoutTagKeys.sKeys.get(tag);
    // A null result is turned into 0 rather than unboxed. Unboxing a null Integer would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the tag-to-resource-id map used by getLayoutId. It sits in a nested class, so the map is
   * built when LayoutTagKeys is first used, not when the outer mapper class is loaded.
   */
  public static class LayoutTagKeys {
    /**
     * This field is public and mutable. Any entry changed or removed by other code would change
     * what getLayoutId returns.
     */
    public static final HashMap<String, Integer> sKeys;
    
    static {
      // There are 35 entries but only 33 distinct resource ids. The two layouts with a
      // layout-sw600dp variant each appear under two tag keys that share the same value.
      sKeys = new HashMap<String, Integer>(35);

      // Both tags for ugc_brick_join_now map to the same resource id. So getLayoutId gives the
      // same layout for either screen-size variant, and the variant is only told apart later,
      // inside getDataBinder's switch.
      sKeys.put("layout-sw600dp/ugc_brick_join_now_0", UgcLayoutResources.ugc_brick_join_now);
      sKeys.put("layout/ugc_brick_join_now_0", UgcLayoutResources.ugc_brick_join_now);
      // Each tag string here must match, character for character, the string tested in the
      // corresponding switch case. Otherwise getLayoutId would find a layout that getDataBinder
      // then rejects with IllegalArgumentException.
      sKeys.put("layout/ugc_brick_tried_and_true_footer_0", UgcLayoutResources.ugc_brick_tried_and_true_footer);
      // Second pair of shared keys: the layout-sw600dp and plain tags of the how-it-works item
      // both resolve to ugc_brick_tried_and_true_how_it_works_item.
      sKeys.put("layout-sw600dp/ugc_brick_tried_and_true_how_it_works_item_0", UgcLayoutResources.ugc_brick_tried_and_true_how_it_works_item);
      sKeys.put("layout/ugc_brick_tried_and_true_how_it_works_item_0", UgcLayoutResources.ugc_brick_tried_and_true_how_it_works_item);
      sKeys.put("layout/ugc_customer_no_review_product_0", UgcLayoutResources.ugc_customer_no_review_product);
      sKeys.put("layout/ugc_customer_past_review_info_0", UgcLayoutResources.ugc_customer_past_review_info);
      sKeys.put("layout/ugc_customer_review_header_0", UgcLayoutResources.ugc_customer_review_header);
      sKeys.put("layout/ugc_fragment_past_reviews_0", UgcLayoutResources.ugc_fragment_past_reviews);
      sKeys.put("layout/ugc_fragment_review_purchases_0", UgcLayoutResources.ugc_fragment_review_purchases);
      sKeys.put("layout/ugc_fun_facts_loader_0", UgcLayoutResources.ugc_fun_facts_loader);
      sKeys.put("layout/ugc_funded_review_modal_0", UgcLayoutResources.ugc_funded_review_modal);
      sKeys.put("layout/ugc_open_purchase_card_0", UgcLayoutResources.ugc_open_purchase_card);
      sKeys.put("layout/ugc_open_reviews_0", UgcLayoutResources.ugc_open_reviews);
      sKeys.put("layout/ugc_past_purchase_card_0", UgcLayoutResources.ugc_past_purchase_card);
      sKeys.put("layout/ugc_pending_purchase_card_0", UgcLayoutResources.ugc_pending_purchase_card);
      sKeys.put("layout/ugc_pending_review_0", UgcLayoutResources.ugc_pending_review);
      sKeys.put("layout/ugc_pending_reviews_list_0", UgcLayoutResources.ugc_pending_reviews_list);
      sKeys.put("layout/ugc_review_container_0", UgcLayoutResources.ugc_review_container);
      sKeys.put("layout/ugc_review_display_screen_0", UgcLayoutResources.ugc_review_display_screen);
      sKeys.put("layout/ugc_review_impact_stats_0", UgcLayoutResources.ugc_review_impact_stats);
      sKeys.put("layout/ugc_review_purchases_user_statistics_0", UgcLayoutResources.ugc_review_purchases_user_statistics);
      sKeys.put("layout/ugc_review_submission_modal_0", UgcLayoutResources.ugc_review_submission_modal);
      sKeys.put("layout/ugc_reviewer_info_change_0", UgcLayoutResources.ugc_reviewer_info_change);
      sKeys.put("layout/ugc_tried_and_true_faq_question_0", UgcLayoutResources.ugc_tried_and_true_faq_question);
      sKeys.put("layout/ugc_tried_and_true_good_review_0", UgcLayoutResources.ugc_tried_and_true_good_review);
      sKeys.put("layout/ugc_tried_and_true_good_review_footer_0", UgcLayoutResources.ugc_tried_and_true_good_review_footer);
      sKeys.put("layout/ugc_tried_and_true_review_purchases_card_0", UgcLayoutResources.ugc_tried_and_true_review_purchases_card);
      sKeys.put("layout/ugc_tried_and_true_section_title_0", UgcLayoutResources.ugc_tried_and_true_section_title);
      sKeys.put("layout/ugc_tried_and_true_violation_banner_0", UgcLayoutResources.ugc_tried_and_true_violation_banner);
      sKeys.put("layout/ugc_tried_and_true_violation_error_banner_0", UgcLayoutResources.ugc_tried_and_true_violation_error_banner);
      sKeys.put("layout/ugc_tried_and_true_violation_success_banner_0", UgcLayoutResources.ugc_tried_and_true_violation_success_banner);
      sKeys.put("layout/ugc_tried_true_faq_section_title_0", UgcLayoutResources.ugc_tried_true_faq_section_title);
      sKeys.put("layout/ugc_vm_faqs_item_0", UgcLayoutResources.ugc_vm_faqs_item);
      // The last entry brings the map to 35 keys, which matches the capacity given above.
      sKeys.put("layout/ugc_write_a_review_0", UgcLayoutResources.ugc_write_a_review);
    }
  }
}
