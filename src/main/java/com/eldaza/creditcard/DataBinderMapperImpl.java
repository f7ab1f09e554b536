/*
 * Resolves data-binding objects for 34 credit-card layouts of this module, in both directions
 * between layout resource ids and view tags. getDataBinder translates a layout resource id through
 * a SparseIntArray into a small local constant. It then checks the view's tag against the exact
 * expected "layout/..._0" string and constructs the matching binding class over that view.
 * getLayoutId goes the other way, turning a tag string into a layout resource id through the
 * LayoutTagLookup map. collectDependencies lists mappers from other modules so the data binding
 * library can consult them for layouts this mapper does not recognise. The four parallel tables
 * (constants, id lookup, switch cases and tag map) are filled at class initialization and must be
 * kept in step.
 */
package com.eldaza.creditcard;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ar.util.HelperUtils;

import app2.LayoutIds;

import app.ui.binding.CreditCardDisclosuresBinding;
import app.ui.binding.CreditCardItemBinding;
import app.ui.binding.CreditApprovalDetailsBinding;
import app.ui.binding.BannerCardBinding;
import app.ui.binding.PersonalInfoBindingImpl;
import app.ui.binding.CreditCardCitiBindingImpl;
import app.ui.binding.CitiDeclineSectionBinding;
import app.ui.binding.FooterBindingImpl;
import app.ui.binding.CitiLandingFaqBinding;
import app.ui.binding.CitiLandingBinding;
import app.ui.binding.OfferCardBindingImpl;
import app.ui.binding.CreditCardLandingBinding;
import app.ui.binding.PrequalCardBinding;
import app.ui.binding.PromoCardBinding2;
import app.ui.binding.ContactInfoBindingImpl;
import app.ui.binding.AddressFormBindingImpl;
import app.ui.binding.IncomeSsnFormBindingImpl;
import app.ui.binding.CustomerInfoBindingImpl;
import app.ui.binding.AgreementBindingImpl;
import app.ui.binding.CitiTermsAndConditionsDisclosureBrickBinding;
import app.ui.binding.DividerBindingImpl;
import app.ui.binding.CitiFaqListBinding;
import app.ui.binding.TermsConditionsBindingImpl;
import app.ui.binding.DialogBindingImpl;
import app.ui.binding.ButtonRecyclerBinding;
import app.ui.binding.QuestionCardBinding;
import app.ui.binding.TitleSubtitleBinding2;
import app.ui.binding.PaymentMethodBindingImpl;
import app.ui.binding.OrderConfirmationBinding;
import app.ui.binding.VerificationCodeBindingImpl;
import app.ui.binding.PerkBindingImpl;
import app.ui.binding.RtpsFragmentBinding;
import app.ui.binding.CreditCardVerificationBindingImpl;
import app.ui.binding.CreditCardItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; everything it reads sits in static tables filled by static
 * initializers. Within this class those tables are only read after initialization, so every call
 * gives the same answer for the same input.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The constants run from 1 to 34 with no gaps and no repeats. 0 is deliberately left unused
   * because SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as "not one
   * of this module's layouts". A new constant must be positive and distinct from the others. It
   * also needs a put in the lookup below, a case in getDataBinder and a tag entry in
   * LayoutTagLookup.
   */
  private static final int LAYOUT_CREDITCARDCARDCHOICEFRAGMENT = 1;

  private static final int LAYOUT_CREDITCARDCARDINFO = 2;

  private static final int LAYOUT_CREDITCARDCITIAPPROVALSECTION = 3;

  private static final int LAYOUT_CREDITCARDCITIBASICINFOBANNER = 4;

  private static final int LAYOUT_CREDITCARDCITIBASICINFOFRAGMENT = 5;

  private static final int LAYOUT_CREDITCARDCITIDECISIONFRAGMENT = 6;

  private static final int LAYOUT_CREDITCARDCITIDECLINESECTION = 7;

  private static final int LAYOUT_CREDITCARDCITIFOOTERCONTAINER = 8;

  private static final int LAYOUT_CREDITCARDCITILANDINGFAQ = 9;

  private static final int LAYOUT_CREDITCARDCITILANDINGFRAGMENT = 10;

  private static final int LAYOUT_CREDITCARDCITILANDINGHEADER = 11;

  private static final int LAYOUT_CREDITCARDCITILANDINGPERKS = 12;

  private static final int LAYOUT_CREDITCARDCITILANDINGPREQUAL = 13;

  private static final int LAYOUT_CREDITCARDCITILANDINGPROMO = 14;

  private static final int LAYOUT_CREDITCARDCITIPENDINGSECTION = 15;

  private static final int LAYOUT_CREDITCARDCITIRESIDENTIALINFOFRAGMENT = 16;

  private static final int LAYOUT_CREDITCARDCITISECURITYFINANCEFRAGMENT = 17;

  private static final int LAYOUT_CREDITCARDCITISEMILANDINGPAGEFRAGMENT = 18;

  private static final int LAYOUT_CREDITCARDCITITERMSANDCONDITIONSCHECKBOXBRICK = 19;

  private static final int LAYOUT_CREDITCARDCITITERMSANDCONDITIONSDISCLOSUREBRICK = 20;

  private static final int LAYOUT_CREDITCARDCITITERMSANDCONDITIONSDIVIDERBRICK = 21;

  private static final int LAYOUT_CREDITCARDCITITERMSANDCONDITIONSFRAGMENT = 22;

  private static final int LAYOUT_CREDITCARDCITITERMSANDCONDITIONSHEADERBRICK = 23;

  private static final int LAYOUT_CREDITCARDEXITAPPLICATIONDIALOG = 24;

  private static final int LAYOUT_CREDITCARDKNOWLEDGEIQFRAGMENT = 25;

  private static final int LAYOUT_CREDITCARDKNOWLEDGEIQQUESTION = 26;

  private static final int LAYOUT_CREDITCARDKNOWLEDGEIQQUESTIONSHEADER = 27;

  private static final int LAYOUT_CREDITCARDLANDINGPERKROW = 28;

  private static final int LAYOUT_CREDITCARDMESSAGEFRAGMENT = 29;

  private static final int LAYOUT_CREDITCARDONETIMEPASSWORDFRAGMENT = 30;

  private static final int LAYOUT_CREDITCARDPERK = 31;

  private static final int LAYOUT_CREDITCARDRTPSFRAGMENT = 32;

  private static final int LAYOUT_CREDITCARDVERIFICATIONCHOICEFRAGMENT = 33;

  /**
   * The highest constant, 34, also equals the number of layouts. That is why both lookup tables
   * are created with an initial size of 34.
   */
  private static final int LAYOUT_CREDITCARDVERIFICATIONHEADER = 34;

  // Maps layout resource ids to the local layout constants above.
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(34);

  static {
    // Each put is keyed by the layout resource id and stores the local constant. SparseIntArray
    // keeps only one value per key, so if two resource ids were ever equal, the later put would
    // silently replace the earlier mapping. If a layout were added here without a matching switch
    // case, the lookup would succeed but getDataBinder would fall through and return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.credit_card_card_choice_fragment, LAYOUT_CREDITCARDCARDCHOICEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.credit_card_card_info, LAYOUT_CREDITCARDCARDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.credit_card_citi_approval_section, LAYOUT_CREDITCARDCITIAPPROVALSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.credit_card_citi_basic_info_banner, LAYOUT_CREDITCARDCITIBASICINFOBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.credit_card_citi_basic_info_fragment, LAYOUT_CREDITCARDCITIBASICINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.credit_card_citi_decision_fragment, LAYOUT_CREDITCARDCITIDECISIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.credit_card_citi_decline_section, LAYOUT_CREDITCARDCITIDECLINESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.credit_card_citi_footer_container, LAYOUT_CREDITCARDCITIFOOTERCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.credit_card_citi_landing_faq, LAYOUT_CREDITCARDCITILANDINGFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.credit_card_citi_landing_fragment, LAYOUT_CREDITCARDCITILANDINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.credit_card_citi_landing_header, LAYOUT_CREDITCARDCITILANDINGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.credit_card_citi_landing_perks, LAYOUT_CREDITCARDCITILANDINGPERKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.credit_card_citi_landing_prequal, LAYOUT_CREDITCARDCITILANDINGPREQUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.credit_card_citi_landing_promo, LAYOUT_CREDITCARDCITILANDINGPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.credit_card_citi_pending_section, LAYOUT_CREDITCARDCITIPENDINGSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.credit_card_citi_residential_info_fragment, LAYOUT_CREDITCARDCITIRESIDENTIALINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.credit_card_citi_security_finance_fragment, LAYOUT_CREDITCARDCITISECURITYFINANCEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.credit_card_citi_semi_landing_page_fragment, LAYOUT_CREDITCARDCITISEMILANDINGPAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.credit_card_citi_terms_and_conditions_check_box_brick, LAYOUT_CREDITCARDCITITERMSANDCONDITIONSCHECKBOXBRICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.credit_card_citi_terms_and_conditions_disclosure_brick, LAYOUT_CREDITCARDCITITERMSANDCONDITIONSDISCLOSUREBRICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.credit_card_citi_terms_and_conditions_divider_brick, LAYOUT_CREDITCARDCITITERMSANDCONDITIONSDIVIDERBRICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.credit_card_citi_terms_and_conditions_fragment, LAYOUT_CREDITCARDCITITERMSANDCONDITIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.credit_card_citi_terms_and_conditions_header_brick, LAYOUT_CREDITCARDCITITERMSANDCONDITIONSHEADERBRICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.credit_card_exit_application_dialog, LAYOUT_CREDITCARDEXITAPPLICATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.credit_card_knowledge_iq_fragment, LAYOUT_CREDITCARDKNOWLEDGEIQFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.credit_card_knowledge_iq_question, LAYOUT_CREDITCARDKNOWLEDGEIQQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.credit_card_knowledge_iq_questions_header, LAYOUT_CREDITCARDKNOWLEDGEIQQUESTIONSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.credit_card_landing_perk_row, LAYOUT_CREDITCARDLANDINGPERKROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.credit_card_message_fragment, LAYOUT_CREDITCARDMESSAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.credit_card_one_time_password_fragment, LAYOUT_CREDITCARDONETIMEPASSWORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.credit_card_perk, LAYOUT_CREDITCARDPERK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.credit_card_rtps_fragment, LAYOUT_CREDITCARDRTPSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.credit_card_verification_choice_fragment, LAYOUT_CREDITCARDVERIFICATIONCHOICEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.credit_card_verification_header, LAYOUT_CREDITCARDVERIFICATIONHEADER);
  }

  /**
   * Builds a new list on every call containing the base adapters mapper from the data binding
   * library plus 14 mappers from other modules. When this mapper returns null or 0 for a layout or
   * tag it does not know, the data binding library can turn to these dependencies instead. That is
   * how layouts defined in those modules are resolved through the same entry point.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 15 equals the number of add calls below, so the backing array never
    // has to grow while the list is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.eldaza.addressdomain.DataBinderMapperImpl());
    result.add(new com.eldaza.brickkit.DataBinderMapperImpl());
    result.add(new com.eldaza.component.brickkit.DataBinderMapperImpl());
    result.add(new com.eldaza.component.styles.DataBinderMapperImpl());
    result.add(new com.eldaza.components.base.DataBinderMapperImpl());
    result.add(new com.eldaza.components.common.DataBinderMapperImpl());
    result.add(new com.eldaza.components.foundational.DataBinderMapperImpl());
    result.add(new com.eldaza.creditcarddomain.DataBinderMapperImpl());
    result.add(new com.eldaza.domain.DataBinderMapperImpl());
    result.add(new com.eldaza.infrafragment.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.common.bricks.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.common.dialogs.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.common.views.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.databinding.adapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns null when layoutId is not one of this module's 34 layouts, which leaves the id for
   * another mapper to handle. For a known layout it never returns null. It either builds the
   * binding or throws, depending on the view's tag. For example, LayoutIds.credit_card_perk with a
   * view tagged "layout/credit_card_perk_0" yields a PerkBindingImpl, while the same id with any
   * other tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, and no local constant uses 0. For
    // example, LayoutIds.credit_card_perk gives 31, while a layout id belonging to another module
    // gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The view is not touched unless the layout is known. A null view paired with an unknown
    // layout id therefore returns null instead of throwing.
    if(localizedLayoutId > 0) {
      // For a known layout a null view fails here with a NullPointerException. Reading the tag
      // once, before the switch, lets every case below compare the same value without repeating
      // the null check.
      final Object tag = view.getTag();
      // A missing tag is reported with a plain RuntimeException, separate from the
      // IllegalArgumentException thrown for a tag that is present but does not match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch, because each value the lookup can return (1 to 34) has its own
      // case. A value without a case would drop out of the switch and reach the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_CREDITCARDCARDCHOICEFRAGMENT: {
          // The string literal sits on the left of equals, so a tag of any type can be compared
          // safely. A non-String tag, such as an Integer, compares unequal and leads to the
          // exception below. The match must be exact, including the "_0" suffix, and the same
          // strings are the keys of LayoutTagLookup.sKeys.
          if ("layout/credit_card_card_choice_fragment_0".equals(tag)) {
            // The binding is constructed directly over the given view with the supplied component.
            // No cached instance is reused, so every call creates a new binding object.
            return new CreditCardDisclosuresBinding(component, view);
          }
          // A tag mismatch throws instead of returning null, so a known layout can never fall
          // through to another mapper. The message comes from passing the fixed, layout-specific
          // prefix and the received tag to HelperUtils.concatStringObject.
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for credit_card_card_choice_fragment is invalid. Received: ", tag));
        }
        // Each remaining case repeats the same three steps: compare against one tag literal,
        // construct one binding class, otherwise throw. Each literal here is a separate copy of a
        // LayoutTagLookup key, so renaming a tag means editing both places.
        case  LAYOUT_CREDITCARDCARDINFO: {
          if ("layout/credit_card_card_info_0".equals(tag)) {
            return new CreditCardItemBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for credit_card_card_info is invalid. Received: ", tag));
        }
        case  LAYOUT_CREDITCARDCITIAPPROVALSECTION: {
          if ("layout/credit_card_citi_approval_section_0".equals(tag)) {
            return new CreditApprovalDetailsBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for credit_card_citi_approval_section is invalid. Received: ", tag));
        }
        case  LAYOUT_CREDITCARDCITIBASICINFOBANNER: {
          if ("layout/credit_card_citi_basic_info_banner_0".equals(tag)) {
            return new BannerCardBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for credit_card_citi_basic_info_banner is invalid. Received: ", tag));
        }
        case  LAYOUT_CREDITCARDCITIBASICINFOFRAGMENT: {
          if ("layout/credit_card_citi_basic_info_fragment_0".equals(tag)) {
            return new PersonalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for credit_card_citi_basic_info_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_CREDITCARDCITIDECISIONFRAGMENT: {
          if ("layout/credit_card_citi_decision_fragment_0".equals(tag)) {
            return new CreditCardCitiBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for credit_card_citi_decision_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_CREDITCARDCITIDECLINESECTION: {
          if ("layout/credit_card_citi_decline_section_0".equals(tag)) {
            return new CitiDeclineSectionBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for credit_card_citi_decline_section is invalid. Received: ", tag));
        }
        case  LAYOUT_CREDITCARDCITIFOOTERCONTAINER: {
          if ("layout/credit_card_citi_footer_container_0".equals(tag)) {
            return new FooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for credit_card_citi_footer_container is invalid. Received: ", tag));
        }
        case  LAYOUT_CREDITCARDCITILANDINGFAQ: {
          if ("layout/credit_card_citi_landing_faq_0".equals(tag)) {
            return new CitiLandingFaqBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for credit_card_citi_landing_faq is invalid. Received: ", tag));
        }
        case  LAYOUT_CREDITCARDCITILANDINGFRAGMENT: {
          if ("layout/credit_card_citi_landing_fragment_0".equals(tag)) {
            return new CitiLandingBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for credit_card_citi_landing_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_CREDITCARDCITILANDINGHEADER: {
          if ("layout/credit_card_citi_landing_header_0".equals(tag)) {
            return new OfferCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for credit_card_citi_landing_header is invalid. Received: ", tag));
        }
        case  LAYOUT_CREDITCARDCITILANDINGPERKS: {
          if ("layout/credit_card_citi_landing_perks_0".equals(tag)) {
            return new CreditCardLandingBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for credit_card_citi_landing_perks is invalid. Received: ", tag));
        }
        case  LAYOUT_CREDITCARDCITILANDINGPREQUAL: {
          if ("layout/credit_card_citi_landing_prequal_0".equals(tag)) {
            return new PrequalCardBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for credit_card_citi_landing_prequal is invalid. Received: ", tag));
        }
        case  LAYOUT_CREDITCARDCITILANDINGPROMO: {
          if ("layout/credit_card_citi_landing_promo_0".equals(tag)) {
            return new PromoCardBinding2(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for credit_card_citi_landing_promo is invalid. Received: ", tag));
        }
        case  LAYOUT_CREDITCARDCITIPENDINGSECTION: {
          if ("layout/credit_card_citi_pending_section_0".equals(tag)) {
            return new ContactInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for credit_card_citi_pending_section is invalid. Received: ", tag));
        }
        case  LAYOUT_CREDITCARDCITIRESIDENTIALINFOFRAGMENT: {
          if ("layout/credit_card_citi_residential_info_fragment_0".equals(tag)) {
            return new AddressFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for credit_card_citi_residential_info_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_CREDITCARDCITISECURITYFINANCEFRAGMENT: {
          if ("layout/credit_card_citi_security_finance_fragment_0".equals(tag)) {
            return new IncomeSsnFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for credit_card_citi_security_finance_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_CREDITCARDCITISEMILANDINGPAGEFRAGMENT: {
          if ("layout/credit_card_citi_semi_landing_page_fragment_0".equals(tag)) {
            return new CustomerInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for credit_card_citi_semi_landing_page_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_CREDITCARDCITITERMSANDCONDITIONSCHECKBOXBRICK: {
          if ("layout/credit_card_citi_terms_and_conditions_check_box_brick_0".equals(tag)) {
            return new AgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for credit_card_citi_terms_and_conditions_check_box_brick is invalid. Received: ", tag));
        }
        case  LAYOUT_CREDITCARDCITITERMSANDCONDITIONSDISCLOSUREBRICK: {
          if ("layout/credit_card_citi_terms_and_conditions_disclosure_brick_0".equals(tag)) {
            return new CitiTermsAndConditionsDisclosureBrickBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for credit_card_citi_terms_and_conditions_disclosure_brick is invalid. Received: ", tag));
        }
        case  LAYOUT_CREDITCARDCITITERMSANDCONDITIONSDIVIDERBRICK: {
          if ("layout/credit_card_citi_terms_and_conditions_divider_brick_0".equals(tag)) {
            return new DividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for credit_card_citi_terms_and_conditions_divider_brick is invalid. Received: ", tag));
        }
        case  LAYOUT_CREDITCARDCITITERMSANDCONDITIONSFRAGMENT: {
          if ("layout/credit_card_citi_terms_and_conditions_fragment_0".equals(tag)) {
            return new CitiFaqListBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for credit_card_citi_terms_and_conditions_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_CREDITCARDCITITERMSANDCONDITIONSHEADERBRICK: {
          if ("layout/credit_card_citi_terms_and_conditions_header_brick_0".equals(tag)) {
            return new TermsConditionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for credit_card_citi_terms_and_conditions_header_brick is invalid. Received: ", tag));
        }
        case  LAYOUT_CREDITCARDEXITAPPLICATIONDIALOG: {
          if ("layout/credit_card_exit_application_dialog_0".equals(tag)) {
            return new DialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for credit_card_exit_application_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_CREDITCARDKNOWLEDGEIQFRAGMENT: {
          if ("layout/credit_card_knowledge_iq_fragment_0".equals(tag)) {
            return new ButtonRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for credit_card_knowledge_iq_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_CREDITCARDKNOWLEDGEIQQUESTION: {
          if ("layout/credit_card_knowledge_iq_question_0".equals(tag)) {
            return new QuestionCardBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for credit_card_knowledge_iq_question is invalid. Received: ", tag));
        }
        case  LAYOUT_CREDITCARDKNOWLEDGEIQQUESTIONSHEADER: {
          if ("layout/credit_card_knowledge_iq_questions_header_0".equals(tag)) {
            return new TitleSubtitleBinding2(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for credit_card_knowledge_iq_questions_header is invalid. Received: ", tag));
        }
        case  LAYOUT_CREDITCARDLANDINGPERKROW: {
          if ("layout/credit_card_landing_perk_row_0".equals(tag)) {
            return new PaymentMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for credit_card_landing_perk_row is invalid. Received: ", tag));
        }
        case  LAYOUT_CREDITCARDMESSAGEFRAGMENT: {
          if ("layout/credit_card_message_fragment_0".equals(tag)) {
            return new OrderConfirmationBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for credit_card_message_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_CREDITCARDONETIMEPASSWORDFRAGMENT: {
          if ("layout/credit_card_one_time_password_fragment_0".equals(tag)) {
            return new VerificationCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for credit_card_one_time_password_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_CREDITCARDPERK: {
          if ("layout/credit_card_perk_0".equals(tag)) {
            return new PerkBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for credit_card_perk is invalid. Received: ", tag));
        }
        case  LAYOUT_CREDITCARDRTPSFRAGMENT: {
          if ("layout/credit_card_rtps_fragment_0".equals(tag)) {
            return new RtpsFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for credit_card_rtps_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_CREDITCARDVERIFICATIONCHOICEFRAGMENT: {
          if ("layout/credit_card_verification_choice_fragment_0".equals(tag)) {
            return new CreditCardVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for credit_card_verification_choice_fragment is invalid. Received: ", tag));
        }
        // This last case pairs with constant 34. A layout added after it needs its own case block
        // and its own tag literal, because nothing here derives the tag string from the constant.
        case  LAYOUT_CREDITCARDVERIFICATIONHEADER: {
          if ("layout/credit_card_verification_header_0".equals(tag)) {
            return new CreditCardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for credit_card_verification_header is invalid. Received: ", tag));
        }
      }
    }
    // Reached when the lookup returned 0 for an unknown layout id. It is also reached when a
    // constant that has no case in the switch is looked up.
    return null;
  }

  /**
   * Handles a layout spread over several root views. Null or an empty array returns null at once.
   * For a known layout it only checks that the first view has a tag, throwing if that tag is null,
   * and in every other path it returns null without building a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard is what makes reading views[0] below safe from an ArrayIndexOutOfBoundsException.
    // An empty array returns null here before any lookup takes place.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same id-to-constant lookup as the single-view overload, so the same 0-means-unknown
    // rule applies.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read; the other views in the array are never inspected. A
      // null element at index 0 throws a NullPointerException for a known layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached whether or not the layout is known, as long as the first view's tag was not null.
    return null;
  }

  /**
   * Does the reverse of getDataBinder, turning a view tag into a layout resource id. It returns 0
   * for a null tag and for any tag that is not one of the 34 keys. Under the same 0 convention,
   * this tells the caller the tag does not belong to this module.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, before the map is consulted.
    if (tag == null) {
      return 0;
    }
    // HashMap.get matches the whole string exactly, so a tag with a different suffix or different
    // case is treated as unknown and yields null.
    Integer tmpVal = LayoutTagLookup.sKeys.get(tag);
    // A null result is tested before unboxing, because unboxing null would throw a
    // NullPointerException. For example, "layout/credit_card_perk_0" gives
    // LayoutIds.credit_card_perk, while "layout/credit_card_perk_1" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps view tags to layout resource ids.
  public static class LayoutTagLookup {
    /**
     * With the default load factor of 0.75, an initial capacity of 34 produces a table of 64
     * buckets that resizes only after 48 entries. All 34 entries therefore fit without rehashing.
     * The map is public and mutable, and getLayoutId in this file only reads it.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(34);

    static {
      // Each key is the exact tag string that getDataBinder compares against, mapped to the same
      // LayoutIds value used in the id lookup above. If a key changed here but not in the matching
      // case, getLayoutId and getDataBinder would disagree about that layout. Keys must stay
      // unique, since a repeated put would replace the earlier value.
      sKeys.put("layout/credit_card_card_choice_fragment_0", LayoutIds.credit_card_card_choice_fragment);
      sKeys.put("layout/credit_card_card_info_0", LayoutIds.credit_card_card_info);
      sKeys.put("layout/credit_card_citi_approval_section_0", LayoutIds.credit_card_citi_approval_section);
      sKeys.put("layout/credit_card_citi_basic_info_banner_0", LayoutIds.credit_card_citi_basic_info_banner);
      sKeys.put("layout/credit_card_citi_basic_info_fragment_0", LayoutIds.credit_card_citi_basic_info_fragment);
      sKeys.put("layout/credit_card_citi_decision_fragment_0", LayoutIds.credit_card_citi_decision_fragment);
      sKeys.put("layout/credit_card_citi_decline_section_0", LayoutIds.credit_card_citi_decline_section);
      sKeys.put("layout/credit_card_citi_footer_container_0", LayoutIds.credit_card_citi_footer_container);
      sKeys.put("layout/credit_card_citi_landing_faq_0", LayoutIds.credit_card_citi_landing_faq);
      sKeys.put("layout/credit_card_citi_landing_fragment_0", LayoutIds.credit_card_citi_landing_fragment);
      sKeys.put("layout/credit_card_citi_landing_header_0", LayoutIds.credit_card_citi_landing_header);
      sKeys.put("layout/credit_card_citi_landing_perks_0", LayoutIds.credit_card_citi_landing_perks);
      sKeys.put("layout/credit_card_citi_landing_prequal_0", LayoutIds.credit_card_citi_landing_prequal);
      sKeys.put("layout/credit_card_citi_landing_promo_0", LayoutIds.credit_card_citi_landing_promo);
      sKeys.put("layout/credit_card_citi_pending_section_0", LayoutIds.credit_card_citi_pending_section);
      sKeys.put("layout/credit_card_citi_residential_info_fragment_0", LayoutIds.credit_card_citi_residential_info_fragment);
      sKeys.put("layout/credit_card_citi_security_finance_fragment_0", LayoutIds.credit_card_citi_security_finance_fragment);
      sKeys.put("layout/credit_card_citi_semi_landing_page_fragment_0", LayoutIds.credit_card_citi_semi_landing_page_fragment);
      sKeys.put("layout/credit_card_citi_terms_and_conditions_check_box_brick_0", LayoutIds.credit_card_citi_terms_and_conditions_check_box_brick);
      sKeys.put("layout/credit_card_citi_terms_and_conditions_disclosure_brick_0", LayoutIds.credit_card_citi_terms_and_conditions_disclosure_brick);
      sKeys.put("layout/credit_card_citi_terms_and_conditions_divider_brick_0", LayoutIds.credit_card_citi_terms_and_conditions_divider_brick);
      sKeys.put("layout/credit_card_citi_terms_and_conditions_fragment_0", LayoutIds.credit_card_citi_terms_and_conditions_fragment);
      sKeys.put("layout/credit_card_citi_terms_and_conditions_header_brick_0", LayoutIds.credit_card_citi_terms_and_conditions_header_brick);
      sKeys.put("layout/credit_card_exit_application_dialog_0", LayoutIds.credit_card_exit_application_dialog);
      sKeys.put("layout/credit_card_knowledge_iq_fragment_0", LayoutIds.credit_card_knowledge_iq_fragment);
      sKeys.put("layout/credit_card_knowledge_iq_question_0", LayoutIds.credit_card_knowledge_iq_question);
      sKeys.put("layout/credit_card_knowledge_iq_questions_header_0", LayoutIds.credit_card_knowledge_iq_questions_header);
      sKeys.put("layout/credit_card_landing_perk_row_0", LayoutIds.credit_card_landing_perk_row);
      sKeys.put("layout/credit_card_message_fragment_0", LayoutIds.credit_card_message_fragment);
      sKeys.put("layout/credit_card_one_time_password_fragment_0", LayoutIds.credit_card_one_time_password_fragment);
      sKeys.put("layout/credit_card_perk_0", LayoutIds.credit_card_perk);
      sKeys.put("layout/credit_card_rtps_fragment_0", LayoutIds.credit_card_rtps_fragment);
      sKeys.put("layout/credit_card_verification_choice_fragment_0", LayoutIds.credit_card_verification_choice_fragment);
      // This is the 34th entry, matching the 34 constants, the 34 id lookups and the 34 switch
      // cases. The four counts must stay equal when layouts are added or removed.
      sKeys.put("layout/credit_card_verification_header_0", LayoutIds.credit_card_verification_header);
    }
  }
}
