/*
 * Turns a layout resource id and the root view's tag into the data binding object for one of
 * seventeen gift card layouts. A layout resource id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a local id from 1 to 17. The single-view getDataBinder switches
 * on that local id, checks that the view's tag is the expected "layout/<name>_0" string, and
 * builds the matching binding class. getLayoutId goes the other way, from a tag string to the
 * resource id, through GiftCardLayoutKeys.sKeys. collectDependencies lists the mappers of other
 * modules, which are the ones left for layouts this mapper answers with null or 0.
 */
package com.eldaza.giftcard;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ar.util.HelperUtils;
import app.binding3.ActionButtonBindingImpl;
import app.binding3.CategoryOptionBindingImpl;
import app.binding3.CheckMarkRowBinding;
import app.binding3.CheckableItemBindingImpl;
import app.binding3.ClickableTextBinding;
import app.binding3.DescriptionCardBinding;
import app.binding3.GiftItemBindingImpl;
import app.binding3.ImageLabelRowBinding;
import app.binding3.OptionCardBinding;
import app.binding3.PersonalMessageBinding;
import app.binding3.PromoBannerBinding;
import app.binding3.QuestionAnswerBinding;
import app.binding3.RecipientEmailBinding;
import app.binding3.RecipientNameBinding;
import app.binding3.ReviewsLinkBinding2;
import app.binding3.SelectedOptionWithCategoryBinding;
import app.binding3.SenderFormBindingImpl;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key. getDataBinder
   * treats 0 as "not one of these layouts", so no layout here may use 0, and no two may share an
   * id.
   */
  private static final int LAYOUT_GIFTCARDDELIVERYMETHOD = 1;

  private static final int LAYOUT_GIFTCARDGIFTCARDADDTOCART = 2;

  private static final int LAYOUT_GIFTCARDGIFTCARDAMOUNT = 3;

  private static final int LAYOUT_GIFTCARDGIFTCARDAMOUNTOPTION = 4;

  private static final int LAYOUT_GIFTCARDGIFTCARDDELIVERYMETHOD = 5;

  private static final int LAYOUT_GIFTCARDGIFTCARDEMAILSENDDATE = 6;

  private static final int LAYOUT_GIFTCARDGIFTCARDFAQ = 7;

  private static final int LAYOUT_GIFTCARDGIFTCARDFAQLINK = 8;

  private static final int LAYOUT_GIFTCARDGIFTCARDPERSONALMESSAGE = 9;

  private static final int LAYOUT_GIFTCARDGIFTCARDPROMOBANNER = 10;

  private static final int LAYOUT_GIFTCARDGIFTCARDRECIPIENTEMAIL = 11;

  private static final int LAYOUT_GIFTCARDGIFTCARDRECIPIENTNAME = 12;

  private static final int LAYOUT_GIFTCARDGIFTCARDSAMPLE = 13;

  private static final int LAYOUT_GIFTCARDGIFTCARDSENDERNAME = 14;

  private static final int LAYOUT_GIFTCARDGIFTCARDSTYLEBRICK = 15;

  private static final int LAYOUT_GIFTCARDGIFTCARDTERMSANDCONDITIONSLINK = 16;

  private static final int LAYOUT_GIFTCARDIMAGELABELCLICKABLEBRICK = 17;

  /**
   * The capacity of 17 matches the seventeen put calls below. A SparseIntArray grows when more
   * keys are added, so this is only a starting size.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Keys are the layouts' resource ids (R.layout), and values are the local ids
    // above. For example, giftcard_gift_card_faq maps to 7, which b turns into a
    // QuestionAnswerBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldaza.jossandmain.R.layout.giftcard_delivery_method, LAYOUT_GIFTCARDDELIVERYMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldaza.jossandmain.R.layout.giftcard_gift_card_add_to_cart, LAYOUT_GIFTCARDGIFTCARDADDTOCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldaza.jossandmain.R.layout.giftcard_gift_card_amount, LAYOUT_GIFTCARDGIFTCARDAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldaza.jossandmain.R.layout.giftcard_gift_card_amount_option, LAYOUT_GIFTCARDGIFTCARDAMOUNTOPTION);
    // This resource is distinct from giftcard_delivery_method on the first line of this block.
    // That one maps to local id 1 and a CheckableItemBindingImpl, while this one maps to 5 and a
    // SelectedOptionWithCategoryBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldaza.jossandmain.R.layout.giftcard_gift_card_delivery_method, LAYOUT_GIFTCARDGIFTCARDDELIVERYMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldaza.jossandmain.R.layout.giftcard_gift_card_email_send_date, LAYOUT_GIFTCARDGIFTCARDEMAILSENDDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldaza.jossandmain.R.layout.giftcard_gift_card_faq, LAYOUT_GIFTCARDGIFTCARDFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldaza.jossandmain.R.layout.giftcard_gift_card_faq_link, LAYOUT_GIFTCARDGIFTCARDFAQLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldaza.jossandmain.R.layout.giftcard_gift_card_personal_message, LAYOUT_GIFTCARDGIFTCARDPERSONALMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldaza.jossandmain.R.layout.giftcard_gift_card_promo_banner, LAYOUT_GIFTCARDGIFTCARDPROMOBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldaza.jossandmain.R.layout.giftcard_gift_card_recipient_email, LAYOUT_GIFTCARDGIFTCARDRECIPIENTEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldaza.jossandmain.R.layout.giftcard_gift_card_recipient_name, LAYOUT_GIFTCARDGIFTCARDRECIPIENTNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldaza.jossandmain.R.layout.giftcard_gift_card_sample, LAYOUT_GIFTCARDGIFTCARDSAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldaza.jossandmain.R.layout.giftcard_gift_card_sender_name, LAYOUT_GIFTCARDGIFTCARDSENDERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldaza.jossandmain.R.layout.giftcard_gift_card_style_brick, LAYOUT_GIFTCARDGIFTCARDSTYLEBRICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldaza.jossandmain.R.layout.giftcard_gift_card_terms_and_conditions_link, LAYOUT_GIFTCARDGIFTCARDTERMSANDCONDITIONSLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldaza.jossandmain.R.layout.giftcard_image_label_clickable_brick, LAYOUT_GIFTCARDIMAGELABELCLICKABLEBRICK);
  }

  // Mappers of the modules this module depends on
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 equals the number of add calls that follow. The list keeps the order in
    // which the mappers are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.eldaza.brickkit.DataBinderMapperImpl());
    result.add(new com.eldaza.component.styles.DataBinderMapperImpl());
    result.add(new com.eldaza.components.foundational.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.common.views.DataBinderMapperImpl());
    return result;
  }

  // Creates the binding for a layout inflated into a single root view
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layout id that is not in the table comes back as 0. For example, a layout owned by one
    // of the dependency mappers skips the whole block and ends in the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. A known layout whose root
      // view has no tag throws instead of returning null, so it never falls through to another
      // mapper.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local id from 1 to 17 has its own case, so a positive id always either returns a
      // binding or throws. For example, a view tagged "layout/giftcard_gift_card_faq_0" that
      // arrives with the faq resource id reaches case 7 and gets a QuestionAnswerBinding.
      switch(localizedLayoutId) {
        case  LAYOUT_GIFTCARDDELIVERYMETHOD: {
          // equals is called on the literal, so a tag of any type, not just a String, can be
          // compared without a cast. Only the exact "_0" form of the name is accepted.
          if ("layout/giftcard_delivery_method_0".equals(tag)) {
            return new CheckableItemBindingImpl(component, view);
          }
          // A tag that is present but does not match is treated as an error. It is not passed on
          // as an unknown layout.
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for giftcard_delivery_method is invalid. Received: ", tag));
        }
        case  LAYOUT_GIFTCARDGIFTCARDADDTOCART: {
          if ("layout/giftcard_gift_card_add_to_cart_0".equals(tag)) {
            return new ActionButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for giftcard_gift_card_add_to_cart is invalid. Received: ", tag));
        }
        case  LAYOUT_GIFTCARDGIFTCARDAMOUNT: {
          if ("layout/giftcard_gift_card_amount_0".equals(tag)) {
            return new CategoryOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for giftcard_gift_card_amount is invalid. Received: ", tag));
        }
        case  LAYOUT_GIFTCARDGIFTCARDAMOUNTOPTION: {
          if ("layout/giftcard_gift_card_amount_option_0".equals(tag)) {
            return new CheckMarkRowBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for giftcard_gift_card_amount_option is invalid. Received: ", tag));
        }
        case  LAYOUT_GIFTCARDGIFTCARDDELIVERYMETHOD: {
          if ("layout/giftcard_gift_card_delivery_method_0".equals(tag)) {
            // The class name here differs in form from the Impl classes used in several other
            // cases. The constructor call still takes the same component and view pair.
            return new SelectedOptionWithCategoryBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for giftcard_gift_card_delivery_method is invalid. Received: ", tag));
        }
        case  LAYOUT_GIFTCARDGIFTCARDEMAILSENDDATE: {
          if ("layout/giftcard_gift_card_email_send_date_0".equals(tag)) {
            return new OptionCardBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for giftcard_gift_card_email_send_date is invalid. Received: ", tag));
        }
        case  LAYOUT_GIFTCARDGIFTCARDFAQ: {
          if ("layout/giftcard_gift_card_faq_0".equals(tag)) {
            return new QuestionAnswerBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for giftcard_gift_card_faq is invalid. Received: ", tag));
        }
        case  LAYOUT_GIFTCARDGIFTCARDFAQLINK: {
          if ("layout/giftcard_gift_card_faq_link_0".equals(tag)) {
            // The faq link layout is bound with ReviewsLinkBinding2, while the terms and
            // conditions link below uses ClickableTextBinding, even though both are link layouts.
            return new ReviewsLinkBinding2(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for giftcard_gift_card_faq_link is invalid. Received: ", tag));
        }
        case  LAYOUT_GIFTCARDGIFTCARDPERSONALMESSAGE: {
          if ("layout/giftcard_gift_card_personal_message_0".equals(tag)) {
            return new PersonalMessageBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for giftcard_gift_card_personal_message is invalid. Received: ", tag));
        }
        case  LAYOUT_GIFTCARDGIFTCARDPROMOBANNER: {
          if ("layout/giftcard_gift_card_promo_banner_0".equals(tag)) {
            return new PromoBannerBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for giftcard_gift_card_promo_banner is invalid. Received: ", tag));
        }
        case  LAYOUT_GIFTCARDGIFTCARDRECIPIENTEMAIL: {
          if ("layout/giftcard_gift_card_recipient_email_0".equals(tag)) {
            return new RecipientEmailBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for giftcard_gift_card_recipient_email is invalid. Received: ", tag));
        }
        case  LAYOUT_GIFTCARDGIFTCARDRECIPIENTNAME: {
          if ("layout/giftcard_gift_card_recipient_name_0".equals(tag)) {
            return new RecipientNameBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for giftcard_gift_card_recipient_name is invalid. Received: ", tag));
        }
        case  LAYOUT_GIFTCARDGIFTCARDSAMPLE: {
          if ("layout/giftcard_gift_card_sample_0".equals(tag)) {
            return new DescriptionCardBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for giftcard_gift_card_sample is invalid. Received: ", tag));
        }
        case  LAYOUT_GIFTCARDGIFTCARDSENDERNAME: {
          if ("layout/giftcard_gift_card_sender_name_0".equals(tag)) {
            return new SenderFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for giftcard_gift_card_sender_name is invalid. Received: ", tag));
        }
        case  LAYOUT_GIFTCARDGIFTCARDSTYLEBRICK: {
          if ("layout/giftcard_gift_card_style_brick_0".equals(tag)) {
            // The style brick layout gets a GiftItemBindingImpl. It is one of the few cases here
            // that constructs an Impl class directly.
            return new GiftItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for giftcard_gift_card_style_brick is invalid. Received: ", tag));
        }
        case  LAYOUT_GIFTCARDGIFTCARDTERMSANDCONDITIONSLINK: {
          if ("layout/giftcard_gift_card_terms_and_conditions_link_0".equals(tag)) {
            return new ClickableTextBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for giftcard_gift_card_terms_and_conditions_link is invalid. Received: ", tag));
        }
        case  LAYOUT_GIFTCARDIMAGELABELCLICKABLEBRICK: {
          if ("layout/giftcard_image_label_clickable_brick_0".equals(tag)) {
            return new ImageLabelRowBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for giftcard_image_label_clickable_brick is invalid. Received: ", tag));
        }
      }
    }
    // This line is reached only when the lookup returned 0. Every positive local id returns or
    // throws inside the switch.
    return null;
  }

  // Checks the tag of the first root view; always returns null
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] 
views, int layoutId) {
    // Returning early on a null or empty array keeps views[0] below from indexing out of range.
    if(views == null || views.length == 0) {
        return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The lookup is the same as in the single-view overload. It only decides whether the tag check
    // runs at all.
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is read, and the other elements of the array are not
      // examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A missing tag on a known layout throws here. A present tag of any value still leads to
        // null, because none of these layouts is bound from several roots by this mapper.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  // Maps a layout tag to its layout id, or 0 if the tag is unknown
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without a map lookup.
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives a null Integer from the map. It is turned into 0 rather than unboxed,
    // which would throw a NullPointerException.
    Integer tmpVal = GiftCardLayoutKeys.sKeys.get(tag);
    // The result is the resource id, not the local id. For example,
    // "layout/giftcard_gift_card_faq_0" yields R.layout.giftcard_gift_card_faq, which
    // getDataBinder then maps to local id 7.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the reverse of the tag checks in getDataBinder. Each key must be spelled exactly like
   * the string compared in the matching switch case. Otherwise getLayoutId would report a layout
   * id whose tag getDataBinder then rejects with an IllegalArgumentException.
   */
  public static class GiftCardLayoutKeys {
    /**
     * HashMap rounds a capacity of 17 up to a table of 32. With the default load factor of 0.75
     * that table holds up to 24 entries, so these seventeen entries fit without a resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // Each value here is one of the keys of INTERNAL_LAYOUT_ID_LOOKUP. That way a tag resolved
      // by getLayoutId can always be looked up again by getDataBinder.
      sKeys.put("layout/giftcard_delivery_method_0", com.eldaza.jossandmain.R.layout.giftcard_delivery_method);
      sKeys.put("layout/giftcard_gift_card_add_to_cart_0", com.eldaza.jossandmain.R.layout.giftcard_gift_card_add_to_cart);
      sKeys.put("layout/giftcard_gift_card_amount_0", com.eldaza.jossandmain.R.layout.giftcard_gift_card_amount);
      sKeys.put("layout/giftcard_gift_card_amount_option_0", com.eldaza.jossandmain.R.layout.giftcard_gift_card_amount_option);
      // This tag and the giftcard_delivery_method_0 tag above differ only by the "gift_card_"
      // part. They resolve to two different resource ids.
      sKeys.put("layout/giftcard_gift_card_delivery_method_0", com.eldaza.jossandmain.R.layout.giftcard_gift_card_delivery_method);
      sKeys.put("layout/giftcard_gift_card_email_send_date_0", com.eldaza.jossandmain.R.layout.giftcard_gift_card_email_send_date);
      sKeys.put("layout/giftcard_gift_card_faq_0", com.eldaza.jossandmain.R.layout.giftcard_gift_card_faq);
      sKeys.put("layout/giftcard_gift_card_faq_link_0", com.eldaza.jossandmain.R.layout.giftcard_gift_card_faq_link);
      sKeys.put("layout/giftcard_gift_card_personal_message_0", com.eldaza.jossandmain.R.layout.giftcard_gift_card_personal_message);
      sKeys.put("layout/giftcard_gift_card_promo_banner_0", com.eldaza.jossandmain.R.layout.giftcard_gift_card_promo_banner);
      sKeys.put("layout/giftcard_gift_card_recipient_email_0", com.eldaza.jossandmain.R.layout.giftcard_gift_card_recipient_email);
      sKeys.put("layout/giftcard_gift_card_recipient_name_0", com.eldaza.jossandmain.R.layout.giftcard_gift_card_recipient_name);
      sKeys.put("layout/giftcard_gift_card_sample_0", com.eldaza.jossandmain.R.layout.giftcard_gift_card_sample);
      sKeys.put("layout/giftcard_gift_card_sender_name_0", com.eldaza.jossandmain.R.layout.giftcard_gift_card_sender_name);
      sKeys.put("layout/giftcard_gift_card_style_brick_0", com.eldaza.jossandmain.R.layout.giftcard_gift_card_style_brick);
      sKeys.put("layout/giftcard_gift_card_terms_and_conditions_link_0", com.eldaza.jossandmain.R.layout.giftcard_gift_card_terms_and_conditions_link);
      // This is the last of the seventeen entries, one for each case in the single-view
      // getDataBinder.
      sKeys.put("layout/giftcard_image_label_clickable_brick_0", com.eldaza.jossandmain.R.layout.giftcard_image_label_clickable_brick);
    }

  }
}
