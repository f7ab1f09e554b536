/*
 * Connects this module's layout resource ids and layout tag strings to their data binding classes
 * for the Android data binding library. A static table turns a resource id into a constant from 1
 * to 19. The single-view getDataBinder switches on that constant, checks the root view's tag
 * against the one expected string, and constructs the paired binding. getLayoutId works in the
 * other direction, using the LayoutTagKeys map to turn a tag into a resource id. Both static
 * tables are filled once, when their class initializes, and the code shown only reads them
 * afterwards.
 */
package com.eldaza.cyletra;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ar.util.HelperUtils;
import app.cyletra.AppResources;
import app.ui.binding9.ApplicationFormBinding;
import app.ui.binding9.ApplicationHeaderBinding;
import app.ui.binding9.AddressFormBindingImpl;
import app.ui.binding9.CreditDecisionBinding;
import app.ui.binding9.CreditStatusBinding;
import app.ui.binding9.DialogBindingImpl;
import app.ui.binding9.EmploymentFormBinding;
import app.ui.binding9.ErrorMessageBindingImpl;
import app.ui.binding9.FinancialDetailsBinding;
import app.ui.binding9.FinancingOfferBindingImpl;
import app.ui.binding9.FinancingOptionsBindingImpl;
import app.ui.binding9.CyletraActionBinding;
import app.ui.binding9.CyletraCloseAccountBinding;
import app.ui.binding9.LinkTextBindingImpl;
import app.ui.binding9.LoginFormBindingImpl;
import app.ui.binding9.ModalBinding;
import app.ui.binding9.ModalWithActionsBinding;
import app.ui.binding9.ReviewApplicationBindingImpl;
import app.ui.binding9.SecurityQuestionBinding2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves this module's nineteen cyletra layouts to their binding classes. Lookup goes resource
 * id to internal constant to binding, and tag string back to resource id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The constants run from 1 to 19 with no gaps, and 0 is deliberately never used.
   * SparseIntArray.get returns 0 for an absent key, and getDataBinder treats 0 as a layout that is
   * not in this table. A new layout needs four edits that must agree: the next constant (20), a
   * put below, a switch case, and an sKeys entry.
   */
  private static final int LAYOUT_FLEXITIACCOUNTACTIVATIONSCREEN = 1;

  private static final int LAYOUT_FLEXITIADDRESSINFOFRAGMENT = 2;

  private static final int LAYOUT_FLEXITIAPPLICATIONHEADER = 3;

  private static final int LAYOUT_FLEXITIAPPROVALFRAGMENT = 4;

  private static final int LAYOUT_FLEXITICLOSEACCOUNTCONFIRMATIONMESSAGE = 5;

  private static final int LAYOUT_FLEXITICLOSEACCOUNTERRORMESSAGE = 6;

  private static final int LAYOUT_FLEXITICLOSEACCOUNTMESSAGE = 7;

  private static final int LAYOUT_FLEXITICLOSEACCOUNTMODAL = 8;

  private static final int LAYOUT_FLEXITIEMPLOYMENTINFOFRAGMENT = 9;

  private static final int LAYOUT_FLEXITIERRORSCREEN = 10;

  private static final int LAYOUT_FLEXITIEXITAPPLICATIONDIALOG = 11;

  private static final int LAYOUT_FLEXITIFINANCINGOFFER = 12;

  private static final int LAYOUT_FLEXITIINCOMEINFOFRAGMENT = 13;

  private static final int LAYOUT_FLEXITIOFFERMESSAGE = 14;

  private static final int LAYOUT_FLEXITIOFFERMODAL = 15;

  private static final int LAYOUT_FLEXITIPERSONALINFOFRAGMENT = 16;

  private static final int LAYOUT_FLEXITIREVIEWAPPLICATIONFRAGMENT = 17;

  private static final int LAYOUT_FLEXITISECURITYINFOFRAGMENT = 18;

  private static final int LAYOUT_FLEXITISTARTAPPLICATIONMODAL = 19;

  /**
   * Keys are layout resource ids from AppResources and values are the constants above. The
   * capacity of 19 matches the number of puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // This static block runs once, when the class initializes, so every lookup in getDataBinder
    // sees all nineteen entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.cyletra_account_activation_screen, LAYOUT_FLEXITIACCOUNTACTIVATIONSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.cyletra_address_info_fragment, LAYOUT_FLEXITIADDRESSINFOFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.cyletra_application_header, LAYOUT_FLEXITIAPPLICATIONHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.cyletra_approval_fragment, LAYOUT_FLEXITIAPPROVALFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.cyletra_close_account_confirmation_message, LAYOUT_FLEXITICLOSEACCOUNTCONFIRMATIONMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.cyletra_close_account_error_message, LAYOUT_FLEXITICLOSEACCOUNTERRORMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.cyletra_close_account_message, LAYOUT_FLEXITICLOSEACCOUNTMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.cyletra_close_account_modal, LAYOUT_FLEXITICLOSEACCOUNTMODAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.cyletra_employment_info_fragment, LAYOUT_FLEXITIEMPLOYMENTINFOFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.cyletra_error_screen, LAYOUT_FLEXITIERRORSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.cyletra_exit_application_dialog, LAYOUT_FLEXITIEXITAPPLICATIONDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.cyletra_financing_offer, LAYOUT_FLEXITIFINANCINGOFFER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.cyletra_income_info_fragment, LAYOUT_FLEXITIINCOMEINFOFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.cyletra_offer_message, LAYOUT_FLEXITIOFFERMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.cyletra_offer_modal, LAYOUT_FLEXITIOFFERMODAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.cyletra_personal_info_fragment, LAYOUT_FLEXITIPERSONALINFOFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.cyletra_review_application_fragment, LAYOUT_FLEXITIREVIEWAPPLICATIONFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.cyletra_security_info_fragment, LAYOUT_FLEXITISECURITYINFOFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.cyletra_start_application_modal, LAYOUT_FLEXITISTARTAPPLICATIONMODAL);
  }

  /**
   * Tells the data binding library which other mappers to consult as well, so that layouts outside
   * this table can be resolved by the module that owns them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list. Its capacity of 14 equals the number of mappers added below.
    // The first is the library's own base adapters mapper, and the rest come from other modules
    // this one depends on.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.eldaza.brickkit.DataBinderMapperImpl());
    result.add(new com.eldaza.component.brickkit.DataBinderMapperImpl());
    result.add(new com.eldaza.component.dialog.DataBinderMapperImpl());
    result.add(new com.eldaza.component.styles.DataBinderMapperImpl());
    result.add(new com.eldaza.components.base.DataBinderMapperImpl());
    result.add(new com.eldaza.components.common.DataBinderMapperImpl());
    result.add(new com.eldaza.components.foundational.DataBinderMapperImpl());
    result.add(new com.eldaza.domain.DataBinderMapperImpl());
    result.add(new com.eldaza.infrafragment.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.common.bricks.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.common.dialogs.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.common.views.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.databinding.adapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns a binding only for the layouts in INTERNAL_LAYOUT_ID_LOOKUP, and only when the root
   * view's tag is the expected string. An unknown id gives null, and a known id with a bad or
   * missing tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, AppResources.cyletra_offer_modal gives 15. An id that is not in this table
    // gives SparseIntArray's default of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids in this table get past this test, so for a foreign layout the tag is never read.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every layout here needs a tag on its root view, because the tag is the only check that the
      // view matches the layout. A null tag fails even before the switch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag: "layout/", then the layout name, then "_0", the same
      // string kept in sKeys. The literal's equals method is called, so a tag that is not a String
      // fails the comparison instead of throwing. The binding class is set by the case and is not
      // derived from the layout name. For example, cyletra_account_activation_screen gives
      // LoginFormBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_FLEXITIACCOUNTACTIVATIONSCREEN: {
          if ("layout/cyletra_account_activation_screen_0".equals(tag)) {
            return new LoginFormBindingImpl(component, view);
          }
          // A tag that is present but differs from the expected string throws here. The message is
          // built by HelperUtils.concatObject from the fixed prefix, which names the layout, and
          // the received tag.
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for cyletra_account_activation_screen is invalid. Received: ", tag));
        }
        case  LAYOUT_FLEXITIADDRESSINFOFRAGMENT: {
          if ("layout/cyletra_address_info_fragment_0".equals(tag)) {
            return new AddressFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for cyletra_address_info_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_FLEXITIAPPLICATIONHEADER: {
          if ("layout/cyletra_application_header_0".equals(tag)) {
            return new ApplicationHeaderBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for cyletra_application_header is invalid. Received: ", tag));
        }
        case  LAYOUT_FLEXITIAPPROVALFRAGMENT: {
          if ("layout/cyletra_approval_fragment_0".equals(tag)) {
            return new CreditStatusBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for cyletra_approval_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_FLEXITICLOSEACCOUNTCONFIRMATIONMESSAGE: {
          if ("layout/cyletra_close_account_confirmation_message_0".equals(tag)) {
            // The layout-to-class pairing is recorded only in these cases. Here the confirmation
            // message gets CreditDecisionBinding and the error message gets ModalBinding, so
            // changing a binding class means editing the case itself.
            return new CreditDecisionBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for cyletra_close_account_confirmation_message is invalid. Received: ", tag));
        }
        case  LAYOUT_FLEXITICLOSEACCOUNTERRORMESSAGE: {
          if ("layout/cyletra_close_account_error_message_0".equals(tag)) {
            return new ModalBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for cyletra_close_account_error_message is invalid. Received: ", tag));
        }
        case  LAYOUT_FLEXITICLOSEACCOUNTMESSAGE: {
          if ("layout/cyletra_close_account_message_0".equals(tag)) {
            return new CyletraActionBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for cyletra_close_account_message is invalid. Received: ", tag));
        }
        case  LAYOUT_FLEXITICLOSEACCOUNTMODAL: {
          if ("layout/cyletra_close_account_modal_0".equals(tag)) {
            return new CyletraCloseAccountBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for cyletra_close_account_modal is invalid. Received: ", tag));
        }
        case  LAYOUT_FLEXITIEMPLOYMENTINFOFRAGMENT: {
          if ("layout/cyletra_employment_info_fragment_0".equals(tag)) {
            return new EmploymentFormBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for cyletra_employment_info_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_FLEXITIERRORSCREEN: {
          if ("layout/cyletra_error_screen_0".equals(tag)) {
            return new ErrorMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for cyletra_error_screen is invalid. Received: ", tag));
        }
        case  LAYOUT_FLEXITIEXITAPPLICATIONDIALOG: {
          if ("layout/cyletra_exit_application_dialog_0".equals(tag)) {
            return new DialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for cyletra_exit_application_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_FLEXITIFINANCINGOFFER: {
          if ("layout/cyletra_financing_offer_0".equals(tag)) {
            return new FinancingOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for cyletra_financing_offer is invalid. Received: ", tag));
        }
        case  LAYOUT_FLEXITIINCOMEINFOFRAGMENT: {
          if ("layout/cyletra_income_info_fragment_0".equals(tag)) {
            return new FinancialDetailsBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for cyletra_income_info_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_FLEXITIOFFERMESSAGE: {
          if ("layout/cyletra_offer_message_0".equals(tag)) {
            return new LinkTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for cyletra_offer_message is invalid. Received: ", tag));
        }
        case  LAYOUT_FLEXITIOFFERMODAL: {
          if ("layout/cyletra_offer_modal_0".equals(tag)) {
            return new FinancingOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for cyletra_offer_modal is invalid. Received: ", tag));
        }
        case  LAYOUT_FLEXITIPERSONALINFOFRAGMENT: {
          if ("layout/cyletra_personal_info_fragment_0".equals(tag)) {
            return new ApplicationFormBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for cyletra_personal_info_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_FLEXITIREVIEWAPPLICATIONFRAGMENT: {
          if ("layout/cyletra_review_application_fragment_0".equals(tag)) {
            return new ReviewApplicationBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for cyletra_review_application_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_FLEXITISECURITYINFOFRAGMENT: {
          if ("layout/cyletra_security_info_fragment_0".equals(tag)) {
            return new SecurityQuestionBinding2(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for cyletra_security_info_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_FLEXITISTARTAPPLICATIONMODAL: {
          if ("layout/cyletra_start_application_modal_0".equals(tag)) {
            return new ModalWithActionsBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for cyletra_start_application_modal is invalid. Received: ", tag));
        }
      }
    }
    // The switch has a case for each of the 19 constants, and each case returns or throws. So this
    // line is reached only when the lookup gave 0, meaning the layout id is not one of this
    // module's layouts.
    return null;
  }

  /**
   * This is the variant for a layout inflated with several root views. For these layouts it
   * validates the first root's tag but builds no binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before the lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every input ends here with null, including a known layout whose first view has a tag,
    // because no case here builds a binding from several views. The only other result is the
    // exception above when a known layout's first view has no tag.
    return null;
  }

  /**
   * Maps a full tag string such as "layout/cyletra_error_screen_0" back to its layout resource id,
   * and returns 0 when the tag is unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns the same 0 that an unknown tag gives, so callers see one "no layout"
    // value for both cases.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/cyletra_offer_modal_0" gives AppResources.cyletra_offer_modal. Passing
    // that id to getDataBinder then looks up 15, LAYOUT_FLEXITIOFFERMODAL. Any tag not listed
    // gives null here and so 0.
    Integer tmpVal = LayoutTagKeys.sKeys.get(tag);
    // The null check has to come before unboxing, because returning a null Integer as an int would
    // throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The map sits in its own nested class. Java initializes that class, and so runs its static
   * block, the first time sKeys is accessed, which in this file is the first getLayoutId call with
   * a non-null tag.
   */
  public static class LayoutTagKeys {
    /**
     * Keys are the tag strings and values are layout resource ids. An initial capacity of 19 gives
     * a table of 32 buckets, and at the default 0.75 load factor that holds 24 entries, so the 19
     * puts cause no resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      // Each string here must match, character for character, the one compared in getDataBinder's
      // case for the same layout. For example, "layout/cyletra_error_screen_0" gives
      // AppResources.cyletra_error_screen, which the lookup turns into 10, and that case builds
      // ErrorMessageBindingImpl.
      sKeys.put("layout/cyletra_account_activation_screen_0", AppResources.cyletra_account_activation_screen);
      sKeys.put("layout/cyletra_address_info_fragment_0", AppResources.cyletra_address_info_fragment);
      sKeys.put("layout/cyletra_application_header_0", AppResources.cyletra_application_header);
      sKeys.put("layout/cyletra_approval_fragment_0", AppResources.cyletra_approval_fragment);
      sKeys.put("layout/cyletra_close_account_confirmation_message_0", AppResources.cyletra_close_account_confirmation_message);
      sKeys.put("layout/cyletra_close_account_error_message_0", AppResources.cyletra_close_account_error_message);
      sKeys.put("layout/cyletra_close_account_message_0", AppResources.cyletra_close_account_message);
      sKeys.put("layout/cyletra_close_account_modal_0", AppResources.cyletra_close_account_modal);
      sKeys.put("layout/cyletra_employment_info_fragment_0", AppResources.cyletra_employment_info_fragment);
      sKeys.put("layout/cyletra_error_screen_0", AppResources.cyletra_error_screen);
      sKeys.put("layout/cyletra_exit_application_dialog_0", AppResources.cyletra_exit_application_dialog);
      sKeys.put("layout/cyletra_financing_offer_0", AppResources.cyletra_financing_offer);
      sKeys.put("layout/cyletra_income_info_fragment_0", AppResources.cyletra_income_info_fragment);
      sKeys.put("layout/cyletra_offer_message_0", AppResources.cyletra_offer_message);
      sKeys.put("layout/cyletra_offer_modal_0", AppResources.cyletra_offer_modal);
      sKeys.put("layout/cyletra_personal_info_fragment_0", AppResources.cyletra_personal_info_fragment);
      sKeys.put("layout/cyletra_review_application_fragment_0", AppResources.cyletra_review_application_fragment);
      sKeys.put("layout/cyletra_security_info_fragment_0", AppResources.cyletra_security_info_fragment);
      // This is the last of the 19 entries. The count matches the constants and the lookup puts,
      // so every tag known here also has a case in getDataBinder.
      sKeys.put("layout/cyletra_start_application_modal_0", AppResources.cyletra_start_application_modal);
    }
  }
}
