/*
 * Connects the 40 layout resources listed in LayoutIds to their binding classes so the data
 * binding library can build a ViewDataBinding for an inflated view of one of these layouts.
 * getDataBinder first turns the incoming resource id into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the single string expected
 * for that layout and constructs the matching binding; ids it does not know yield null.
 * getLayoutId works the other way, from a tag string to a resource id, through the map in
 * InnerLayoutIdLookup. Both tables are filled in static initializers, and this class only reads
 * them after that. collectDependencies returns the mappers of the modules this one depends on, so
 * their layouts can be resolved too.
 */
package com.eldaza.myaccount;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ar.util.HelperUtils;
import app.ui.drawable.LayoutIds;
import app.ui.binding5.ActionButtonBinding;
import app.ui.binding5.ActionButtonBinding2;
import app.ui.binding5.ActionTextBinding;
import app.ui.binding5.AppointmentActionsBinding;
import app.ui.binding5.BottomRuleViewBinding;
import app.ui.binding5.ButtonBindingImpl;
import app.ui.binding5.ButtonComponentBinding;
import app.ui.binding5.ButtonItemBinding;
import app.ui.binding5.CallUsBinding;
import app.ui.binding5.CallUsBinding2;
import app.ui.binding5.DividerBinding;
import app.ui.binding5.EmailDetailsBinding;
import app.ui.binding5.EmailFieldBinding;
import app.ui.binding5.FilterOptionBindingImpl;
import app.ui.binding5.HoursOfOperationViewBinding;
import app.ui.binding5.ItemSummaryBinding;
import app.ui.binding5.NoOrdersBindingImpl;
import app.ui.binding5.NoSearchResultsBinding2;
import app.ui.binding5.OrderDateBinding3;
import app.ui.binding5.OrderDateTextBinding;
import app.ui.binding5.OrderItemBinding;
import app.ui.binding5.OrderItemBinding2;
import app.ui.binding5.OrderListBinding;
import app.ui.binding5.OrderNumberBinding;
import app.ui.binding5.OrderSummaryBinding;
import app.ui.binding5.ProductCardBindingImpl;
import app.ui.binding5.ProductInformationBindingImpl;
import app.ui.binding5.ProductItemBinding2;
import app.ui.binding5.SearchBarBinding;
import app.ui.binding5.SearchResultsBinding;
import app.ui.binding5.SearchTextBinding2;
import app.ui.binding5.SearchTextBinding3;
import app.ui.binding5.SelectedFilterBinding;
import app.ui.binding5.SelectedFiltersBinding2;
import app.ui.binding5.SenderNameFieldBinding;
import app.ui.binding5.ShippingDetailsBinding;
import app.ui.binding5.TitleBinding2;
import app.ui.binding5.TitleSubtitleBinding;
import app.ui.binding5.TitleTextBinding;
import app.ui.binding5.TitledButtonBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields; all lookup state sits in the static tables, which every instance shares.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids 1 to 40, one per layout, used only as switch labels in getDataBinder. They must stay
   * positive, because SparseIntArray.get returns 0 for a missing key, so a constant of 0 would
   * look like an unknown layout and be skipped. They must also stay distinct, because two equal
   * values cannot both be case labels in one switch.
   */
  private static final int LAYOUT_MYACCOUNTCALLUSBRICK = 1;

  private static final int LAYOUT_MYACCOUNTCHATWITHUSBRICK = 2;

  private static final int LAYOUT_MYACCOUNTDIVIDER = 3;

  private static final int LAYOUT_MYACCOUNTEMPTYBRICK = 4;

  private static final int LAYOUT_MYACCOUNTFOOTERTEXTBRICK = 5;

  private static final int LAYOUT_MYACCOUNTHOURSOFOPERATION = 6;

  private static final int LAYOUT_MYACCOUNTISSUECHOICEBRICK = 7;

  private static final int LAYOUT_MYACCOUNTITEMDETAILCHILDDETAILS = 8;

  private static final int LAYOUT_MYACCOUNTITEMDETAILORDERDETAILS = 9;

  private static final int LAYOUT_MYACCOUNTITEMDETAILSHIPMENTDETAILS = 10;

  private static final int LAYOUT_MYACCOUNTITEMDETAILS = 11;

  private static final int LAYOUT_MYACCOUNTMEDIUMTITLEBRICK = 12;

  private static final int LAYOUT_MYACCOUNTMYORDERSFILTERBUTTON = 13;

  private static final int LAYOUT_MYACCOUNTMYORDERSFILTEROPTION = 14;

  private static final int LAYOUT_MYACCOUNTMYORDERSFILTERTOOLBAR = 15;

  private static final int LAYOUT_MYACCOUNTMYORDERSITEMBRICK = 16;

  private static final int LAYOUT_MYACCOUNTMYORDERSORDERBRICKPLACEHOLDER = 17;

  private static final int LAYOUT_MYACCOUNTMYORDERSORDERDATEBRICK = 18;

  private static final int LAYOUT_MYACCOUNTMYORDERSPAGE = 19;

  private static final int LAYOUT_MYACCOUNTMYORDERSSEARCHBRICK = 20;

  private static final int LAYOUT_MYACCOUNTMYORDERSSEARCHRESULTSBRICK = 21;

  private static final int LAYOUT_MYACCOUNTMYORDERSSELECTEDFILTER = 22;

  private static final int LAYOUT_MYACCOUNTMYORDERSSELECTEDFILTERS = 23;

  private static final int LAYOUT_MYACCOUNTNOORDERSBRICK = 24;

  private static final int LAYOUT_MYACCOUNTNOSEARCHRESULTSBRICK = 25;

  private static final int LAYOUT_MYACCOUNTORDERNUMBERTEXTBRICK = 26;

  private static final int LAYOUT_MYACCOUNTORDERPRODUCTBRICK = 27;

  private static final int LAYOUT_MYACCOUNTPASTITEMSSEEMOREBUTTON = 28;

  private static final int LAYOUT_MYACCOUNTQUICKSERVICEEMAILDETAILS = 29;

  private static final int LAYOUT_MYACCOUNTQUICKSERVICEFLOWBRICK = 30;

  private static final int LAYOUT_MYACCOUNTQUICKSERVICEPLACEHOLDER = 31;

  private static final int LAYOUT_MYACCOUNTQUICKSERVICESENDEREMAIL = 32;

  private static final int LAYOUT_MYACCOUNTQUICKSERVICESENDERNAME = 33;

  private static final int LAYOUT_MYACCOUNTQUICKSERVICETITLEBRICK = 34;

  private static final int LAYOUT_MYACCOUNTSEEMOREBUTTON = 35;

  private static final int LAYOUT_MYACCOUNTSELECTPRODUCTNOORDERS = 36;

  private static final int LAYOUT_MYACCOUNTSELECTEDORDERPRODUCTBRICK = 37;

  private static final int LAYOUT_MYACCOUNTSELFSERVICEBRICK = 38;

  private static final int LAYOUT_MYACCOUNTSENDMESSAGEBUTTON = 39;

  /**
   * The last constant, 40, equals the number of layouts and the initial sizes given to both tables
   * below.
   */
  private static final int LAYOUT_MYACCOUNTSENSITIVEINFONOTE = 40;

  /**
   * Maps an Android layout resource id to one of the constants above. SparseIntArray keys on
   * primitive ints without boxing, and the initial capacity of 40 is the number of entries put
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(40);

  static {
    // Runs once when the class is initialised, before any lookup can read the table. Keys are the
    // values from LayoutIds, and a resource id left out of this block falls through getDataBinder
    // to null even if a case exists for its constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.myaccount_call_us_brick, LAYOUT_MYACCOUNTCALLUSBRICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.myaccount_chat_with_us_brick, LAYOUT_MYACCOUNTCHATWITHUSBRICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.myaccount_divider, LAYOUT_MYACCOUNTDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.myaccount_empty_brick, LAYOUT_MYACCOUNTEMPTYBRICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.myaccount_footer_text_brick, LAYOUT_MYACCOUNTFOOTERTEXTBRICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.myaccount_hours_of_operation, LAYOUT_MYACCOUNTHOURSOFOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.myaccount_issue_choice_brick, LAYOUT_MYACCOUNTISSUECHOICEBRICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.myaccount_item_detail_child_details, LAYOUT_MYACCOUNTITEMDETAILCHILDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.myaccount_item_detail_order_details, LAYOUT_MYACCOUNTITEMDETAILORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.myaccount_item_detail_shipment_details, LAYOUT_MYACCOUNTITEMDETAILSHIPMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.myaccount_item_details, LAYOUT_MYACCOUNTITEMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.myaccount_medium_title_brick, LAYOUT_MYACCOUNTMEDIUMTITLEBRICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.myaccount_my_orders_filter_button, LAYOUT_MYACCOUNTMYORDERSFILTERBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.myaccount_my_orders_filter_option, LAYOUT_MYACCOUNTMYORDERSFILTEROPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.myaccount_my_orders_filter_toolbar, LAYOUT_MYACCOUNTMYORDERSFILTERTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.myaccount_my_orders_item_brick, LAYOUT_MYACCOUNTMYORDERSITEMBRICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.myaccount_my_orders_order_brick_placeholder, LAYOUT_MYACCOUNTMYORDERSORDERBRICKPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.myaccount_my_orders_order_date_brick, LAYOUT_MYACCOUNTMYORDERSORDERDATEBRICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.myaccount_my_orders_page, LAYOUT_MYACCOUNTMYORDERSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.myaccount_my_orders_search_brick, LAYOUT_MYACCOUNTMYORDERSSEARCHBRICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.myaccount_my_orders_search_results_brick, LAYOUT_MYACCOUNTMYORDERSSEARCHRESULTSBRICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.myaccount_my_orders_selected_filter, LAYOUT_MYACCOUNTMYORDERSSELECTEDFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.myaccount_my_orders_selected_filters, LAYOUT_MYACCOUNTMYORDERSSELECTEDFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.myaccount_no_orders_brick, LAYOUT_MYACCOUNTNOORDERSBRICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.myaccount_no_search_results_brick, LAYOUT_MYACCOUNTNOSEARCHRESULTSBRICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.myaccount_order_number_text_brick, LAYOUT_MYACCOUNTORDERNUMBERTEXTBRICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.myaccount_order_product_brick, LAYOUT_MYACCOUNTORDERPRODUCTBRICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.myaccount_past_items_see_more_button, LAYOUT_MYACCOUNTPASTITEMSSEEMOREBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.myaccount_quick_service_email_details, LAYOUT_MYACCOUNTQUICKSERVICEEMAILDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.myaccount_quick_service_flow_brick, LAYOUT_MYACCOUNTQUICKSERVICEFLOWBRICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.myaccount_quick_service_placeholder, LAYOUT_MYACCOUNTQUICKSERVICEPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.myaccount_quick_service_sender_email, LAYOUT_MYACCOUNTQUICKSERVICESENDEREMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.myaccount_quick_service_sender_name, LAYOUT_MYACCOUNTQUICKSERVICESENDERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.myaccount_quick_service_title_brick, LAYOUT_MYACCOUNTQUICKSERVICETITLEBRICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.myaccount_see_more_button, LAYOUT_MYACCOUNTSEEMOREBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.myaccount_select_product_no_orders, LAYOUT_MYACCOUNTSELECTPRODUCTNOORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.myaccount_selected_order_product_brick, LAYOUT_MYACCOUNTSELECTEDORDERPRODUCTBRICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.myaccount_self_service_brick, LAYOUT_MYACCOUNTSELFSERVICEBRICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.myaccount_send_message_button, LAYOUT_MYACCOUNTSENDMESSAGEBUTTON);
    // A layout added here also needs a constant above, a case in getDataBinder and an entry in
    // InnerLayoutIdLookup with the same tag string, or one direction of lookup will miss it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.myaccount_sensitive_info_note, LAYOUT_MYACCOUNTSENSITIVEINFONOTE);
  }

  /**
   * Returns a fresh list on every call, so a caller may keep or change it without affecting later
   * calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The mappers in the build of the modules this one depends on; the capacity matches their
    // number and should change with it. Each call builds new mapper instances; none are cached here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.eldaza.brickkit.DataBinderMapperImpl());
    result.add(new com.eldaza.component.brickkit.DataBinderMapperImpl());
    result.add(new com.eldaza.component.styles.DataBinderMapperImpl());
    result.add(new com.eldaza.components.base.DataBinderMapperImpl());
    result.add(new com.eldaza.components.common.DataBinderMapperImpl());
    result.add(new com.eldaza.components.foundational.DataBinderMapperImpl());
    result.add(new com.eldaza.libra.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.common.views.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a binding for a single root view. It returns a new instance of the class paired with
   * the layout when the id is known and the tag matches. It returns null when the id is not in the
   * table, which lets a caller that consults several mappers move on to the next. It throws when
   * the id is known but the tag is missing or different.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Converts the resource id to a constant from 1 to 40, or to 0 when the id is not one of these
    // layouts. Example: an id equal to LayoutIds.myaccount_divider gives 3, which selects the
    // LAYOUT_MYACCOUNTDIVIDER case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero, the SparseIntArray default for a missing key, skips every check below and ends in the
    // null return. Negative values cannot occur, since every stored value lies between 1 and 40.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views of layouts resolved elsewhere are not
      // required to carry one when they pass through here.
      final Object tag = view.getTag();
      // A known layout whose view has no tag cannot be matched to its expected string, so it fails
      // with a RuntimeException rather than returning null as an unknown id does.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag with the one string accepted for that
      // layout and build the binding on a match. Otherwise it throws an IllegalArgumentException
      // whose message HelperUtils.concat forms from a fixed prefix and the received tag. No case
      // falls through to the next, since each branch ends in a return or a throw.
      switch(localizedLayoutId) {
        // Go by this switch, not by class names, to learn which binding a layout gets. Here the
        // call-us layout yields ButtonBindingImpl, and the chat layout below yields CallUsBinding.
        case  LAYOUT_MYACCOUNTCALLUSBRICK: {
          // The literal is the receiver, so equals is always called on a String. A tag of another
          // type, such as an Integer, simply fails to match and reaches the throw instead of
          // raising a ClassCastException.
          if ("layout/myaccount_call_us_brick_0".equals(tag)) {
            return new ButtonBindingImpl(component, view);
          }
          // Example: a view of this layout tagged "layout/myaccount_call_us_brick_1" passes the
          // null check, fails this comparison and throws, since only the "_0" string is accepted.
          throw new IllegalArgumentException(HelperUtils.concat("The tag for myaccount_call_us_brick is invalid. Received: ", tag));
        }
        case  LAYOUT_MYACCOUNTCHATWITHUSBRICK: {
          if ("layout/myaccount_chat_with_us_brick_0".equals(tag)) {
            return new CallUsBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concat("The tag for myaccount_chat_with_us_brick is invalid. Received: ", tag));
        }
        case  LAYOUT_MYACCOUNTDIVIDER: {
          if ("layout/myaccount_divider_0".equals(tag)) {
            return new DividerBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concat("The tag for myaccount_divider is invalid. Received: ", tag));
        }
        case  LAYOUT_MYACCOUNTEMPTYBRICK: {
          if ("layout/myaccount_empty_brick_0".equals(tag)) {
            return new ItemSummaryBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concat("The tag for myaccount_empty_brick is invalid. Received: ", tag));
        }
        case  LAYOUT_MYACCOUNTFOOTERTEXTBRICK: {
          if ("layout/myaccount_footer_text_brick_0".equals(tag)) {
            return new TitleTextBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concat("The tag for myaccount_footer_text_brick is invalid. Received: ", tag));
        }
        case  LAYOUT_MYACCOUNTHOURSOFOPERATION: {
          if ("layout/myaccount_hours_of_operation_0".equals(tag)) {
            return new HoursOfOperationViewBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concat("The tag for myaccount_hours_of_operation is invalid. Received: ", tag));
        }
        case  LAYOUT_MYACCOUNTISSUECHOICEBRICK: {
          if ("layout/myaccount_issue_choice_brick_0".equals(tag)) {
            return new SearchTextBinding3(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concat("The tag for myaccount_issue_choice_brick is invalid. Received: ", tag));
        }
        // As in every case, the binding constructor receives the same component and view that were
        // passed in, unchanged.
        case  LAYOUT_MYACCOUNTITEMDETAILCHILDDETAILS: {
          if ("layout/myaccount_item_detail_child_details_0".equals(tag)) {
            return new AppointmentActionsBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concat("The tag for myaccount_item_detail_child_details is invalid. Received: ", tag));
        }
        case  LAYOUT_MYACCOUNTITEMDETAILORDERDETAILS: {
          if ("layout/myaccount_item_detail_order_details_0".equals(tag)) {
            return new OrderSummaryBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concat("The tag for myaccount_item_detail_order_details is invalid. Received: ", tag));
        }
        case  LAYOUT_MYACCOUNTITEMDETAILSHIPMENTDETAILS: {
          if ("layout/myaccount_item_detail_shipment_details_0".equals(tag)) {
            return new ShippingDetailsBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concat("The tag for myaccount_item_detail_shipment_details is invalid. Received: ", tag));
        }
        case  LAYOUT_MYACCOUNTITEMDETAILS: {
          if ("layout/myaccount_item_details_0".equals(tag)) {
            return new ProductInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concat("The tag for myaccount_item_details is invalid. Received: ", tag));
        }
        case  LAYOUT_MYACCOUNTMEDIUMTITLEBRICK: {
          if ("layout/myaccount_medium_title_brick_0".equals(tag)) {
            return new OrderDateBinding3(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concat("The tag for myaccount_medium_title_brick is invalid. Received: ", tag));
        }
        case  LAYOUT_MYACCOUNTMYORDERSFILTERBUTTON: {
          if ("layout/myaccount_my_orders_filter_button_0".equals(tag)) {
            return new ButtonComponentBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concat("The tag for myaccount_my_orders_filter_button is invalid. Received: ", tag));
        }
        case  LAYOUT_MYACCOUNTMYORDERSFILTEROPTION: {
          if ("layout/myaccount_my_orders_filter_option_0".equals(tag)) {
            return new FilterOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concat("The tag for myaccount_my_orders_filter_option is invalid. Received: ", tag));
        }
        case  LAYOUT_MYACCOUNTMYORDERSFILTERTOOLBAR: {
          if ("layout/myaccount_my_orders_filter_toolbar_0".equals(tag)) {
            return new ActionTextBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concat("The tag for myaccount_my_orders_filter_toolbar is invalid. Received: ", tag));
        }
        case  LAYOUT_MYACCOUNTMYORDERSITEMBRICK: {
          if ("layout/myaccount_my_orders_item_brick_0".equals(tag)) {
            return new OrderItemBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concat("The tag for myaccount_my_orders_item_brick is invalid. Received: ", tag));
        }
        // The placeholder layout is bound like any other and gets OrderItemBinding2, a different
        // class from the OrderItemBinding built for the item brick in the previous case.
        case  LAYOUT_MYACCOUNTMYORDERSORDERBRICKPLACEHOLDER: {
          if ("layout/myaccount_my_orders_order_brick_placeholder_0".equals(tag)) {
            return new OrderItemBinding2(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concat("The tag for myaccount_my_orders_order_brick_placeholder is invalid. Received: ", tag));
        }
        case  LAYOUT_MYACCOUNTMYORDERSORDERDATEBRICK: {
          if ("layout/myaccount_my_orders_order_date_brick_0".equals(tag)) {
            return new OrderDateTextBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concat("The tag for myaccount_my_orders_order_date_brick is invalid. Received: ", tag));
        }
        case  LAYOUT_MYACCOUNTMYORDERSPAGE: {
          if ("layout/myaccount_my_orders_page_0".equals(tag)) {
            return new OrderListBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concat("The tag for myaccount_my_orders_page is invalid. Received: ", tag));
        }
        case  LAYOUT_MYACCOUNTMYORDERSSEARCHBRICK: {
          if ("layout/myaccount_my_orders_search_brick_0".equals(tag)) {
            return new SearchBarBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concat("The tag for myaccount_my_orders_search_brick is invalid. Received: ", tag));
        }
        case  LAYOUT_MYACCOUNTMYORDERSSEARCHRESULTSBRICK: {
          if ("layout/myaccount_my_orders_search_results_brick_0".equals(tag)) {
            return new SearchResultsBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concat("The tag for myaccount_my_orders_search_results_brick is invalid. Received: ", tag));
        }
        case  LAYOUT_MYACCOUNTMYORDERSSELECTEDFILTER: {
          if ("layout/myaccount_my_orders_selected_filter_0".equals(tag)) {
            return new SelectedFilterBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concat("The tag for myaccount_my_orders_selected_filter is invalid. Received: ", tag));
        }
        case  LAYOUT_MYACCOUNTMYORDERSSELECTEDFILTERS: {
          if ("layout/myaccount_my_orders_selected_filters_0".equals(tag)) {
            return new SelectedFiltersBinding2(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concat("The tag for myaccount_my_orders_selected_filters is invalid. Received: ", tag));
        }
        case  LAYOUT_MYACCOUNTNOORDERSBRICK: {
          if ("layout/myaccount_no_orders_brick_0".equals(tag)) {
            return new NoOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concat("The tag for myaccount_no_orders_brick is invalid. Received: ", tag));
        }
        case  LAYOUT_MYACCOUNTNOSEARCHRESULTSBRICK: {
          if ("layout/myaccount_no_search_results_brick_0".equals(tag)) {
            return new NoSearchResultsBinding2(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concat("The tag for myaccount_no_search_results_brick is invalid. Received: ", tag));
        }
        case  LAYOUT_MYACCOUNTORDERNUMBERTEXTBRICK: {
          if ("layout/myaccount_order_number_text_brick_0".equals(tag)) {
            return new OrderNumberBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concat("The tag for myaccount_order_number_text_brick is invalid. Received: ", tag));
        }
        case  LAYOUT_MYACCOUNTORDERPRODUCTBRICK: {
          if ("layout/myaccount_order_product_brick_0".equals(tag)) {
            return new ProductItemBinding2(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concat("The tag for myaccount_order_product_brick is invalid. Received: ", tag));
        }
        case  LAYOUT_MYACCOUNTPASTITEMSSEEMOREBUTTON: {
          if ("layout/myaccount_past_items_see_more_button_0".equals(tag)) {
            return new ButtonItemBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concat("The tag for myaccount_past_items_see_more_button is invalid. Received: ", tag));
        }
        case  LAYOUT_MYACCOUNTQUICKSERVICEEMAILDETAILS: {
          if ("layout/myaccount_quick_service_email_details_0".equals(tag)) {
            return new EmailDetailsBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concat("The tag for myaccount_quick_service_email_details is invalid. Received: ", tag));
        }
        case  LAYOUT_MYACCOUNTQUICKSERVICEFLOWBRICK: {
          if ("layout/myaccount_quick_service_flow_brick_0".equals(tag)) {
            return new SearchTextBinding2(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concat("The tag for myaccount_quick_service_flow_brick is invalid. Received: ", tag));
        }
        case  LAYOUT_MYACCOUNTQUICKSERVICEPLACEHOLDER: {
          if ("layout/myaccount_quick_service_placeholder_0".equals(tag)) {
            return new BottomRuleViewBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concat("The tag for myaccount_quick_service_placeholder is invalid. Received: ", tag));
        }
        case  LAYOUT_MYACCOUNTQUICKSERVICESENDEREMAIL: {
          if ("layout/myaccount_quick_service_sender_email_0".equals(tag)) {
            return new EmailFieldBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concat("The tag for myaccount_quick_service_sender_email is invalid. Received: ", tag));
        }
        case  LAYOUT_MYACCOUNTQUICKSERVICESENDERNAME: {
          if ("layout/myaccount_quick_service_sender_name_0".equals(tag)) {
            return new SenderNameFieldBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concat("The tag for myaccount_quick_service_sender_name is invalid. Received: ", tag));
        }
        case  LAYOUT_MYACCOUNTQUICKSERVICETITLEBRICK: {
          if ("layout/myaccount_quick_service_title_brick_0".equals(tag)) {
            return new TitleSubtitleBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concat("The tag for myaccount_quick_service_title_brick is invalid. Received: ", tag));
        }
        case  LAYOUT_MYACCOUNTSEEMOREBUTTON: {
          if ("layout/myaccount_see_more_button_0".equals(tag)) {
            return new ActionButtonBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concat("The tag for myaccount_see_more_button is invalid. Received: ", tag));
        }
        case  LAYOUT_MYACCOUNTSELECTPRODUCTNOORDERS: {
          if ("layout/myaccount_select_product_no_orders_0".equals(tag)) {
            return new CallUsBinding2(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concat("The tag for myaccount_select_product_no_orders is invalid. Received: ", tag));
        }
        case  LAYOUT_MYACCOUNTSELECTEDORDERPRODUCTBRICK: {
          if ("layout/myaccount_selected_order_product_brick_0".equals(tag)) {
            return new ProductCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concat("The tag for myaccount_selected_order_product_brick is invalid. Received: ", tag));
        }
        case  LAYOUT_MYACCOUNTSELFSERVICEBRICK: {
          if ("layout/myaccount_self_service_brick_0".equals(tag)) {
            return new TitledButtonBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concat("The tag for myaccount_self_service_brick is invalid. Received: ", tag));
        }
        case  LAYOUT_MYACCOUNTSENDMESSAGEBUTTON: {
          if ("layout/myaccount_send_message_button_0".equals(tag)) {
            return new ActionButtonBinding2(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concat("The tag for myaccount_send_message_button is invalid. Received: ", tag));
        }
        // Last case. A table value with no case here leaves the switch without returning and
        // reaches the null below, just as an unknown id does.
        case  LAYOUT_MYACCOUNTSENSITIVEINFONOTE: {
          if ("layout/myaccount_sensitive_info_note_0".equals(tag)) {
            return new TitleBinding2(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concat("The tag for myaccount_sensitive_info_note is invalid. Received: ", tag));
        }
      }
    }
    // Reached for ids not in the table, where the tag is never read, and for a table value with no
    // case, where only the null-tag check has run.
    return null;
  }

  /**
   * Overload for layouts whose binding is given several views. It reads the tag of the first view
   * only. Every path that does not throw returns null: a null or empty array, an unknown id, or a
   * known id whose first view has a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below; without this check an empty array would throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload; 0 means the layout is not one of the 40 listed
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Precondition: views[0] must be non-null, since getTag is called on it directly. The array
      // itself is already known to be non-empty.
      final Object tag = views[0].getTag();
      // Same rule as the single-view path: a view of a known layout must carry a tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string such as "layout/myaccount_divider_0" to the resource id
   * LayoutIds.myaccount_divider. Returns 0 for a null tag and for any tag not listed, including
   * tags of layouts from other modules.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early means a null tag never reads sKeys, so it never triggers initialisation of
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys initialises InnerLayoutIdLookup, which fills the map. The map is
    // therefore built on the first non-null lookup, not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, so a miss gives 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the tag-to-id direction, separate from INTERNAL_LAYOUT_ID_LOOKUP. Its tag strings must
   * match, character for character, those tested in getDataBinder, or getLayoutId and
   * getDataBinder will disagree about which tags are valid.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Holds 40 entries, one per layout, and all callers share the one map. The keys are distinct
     * strings, so each put below adds a new entry rather than replacing one.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(40);

    static {
      // Each key is "layout/" followed by the layout name and "_0", the same string getDataBinder
      // requires for that layout.
      sKeys.put("layout/myaccount_call_us_brick_0", LayoutIds.myaccount_call_us_brick);
      sKeys.put("layout/myaccount_chat_with_us_brick_0", LayoutIds.myaccount_chat_with_us_brick);
      sKeys.put("layout/myaccount_divider_0", LayoutIds.myaccount_divider);
      sKeys.put("layout/myaccount_empty_brick_0", LayoutIds.myaccount_empty_brick);
      sKeys.put("layout/myaccount_footer_text_brick_0", LayoutIds.myaccount_footer_text_brick);
      sKeys.put("layout/myaccount_hours_of_operation_0", LayoutIds.myaccount_hours_of_operation);
      sKeys.put("layout/myaccount_issue_choice_brick_0", LayoutIds.myaccount_issue_choice_brick);
      sKeys.put("layout/myaccount_item_detail_child_details_0", LayoutIds.myaccount_item_detail_child_details);
      sKeys.put("layout/myaccount_item_detail_order_details_0", LayoutIds.myaccount_item_detail_order_details);
      sKeys.put("layout/myaccount_item_detail_shipment_details_0", LayoutIds.myaccount_item_detail_shipment_details);
      sKeys.put("layout/myaccount_item_details_0", LayoutIds.myaccount_item_details);
      sKeys.put("layout/myaccount_medium_title_brick_0", LayoutIds.myaccount_medium_title_brick);
      sKeys.put("layout/myaccount_my_orders_filter_button_0", LayoutIds.myaccount_my_orders_filter_button);
      sKeys.put("layout/myaccount_my_orders_filter_option_0", LayoutIds.myaccount_my_orders_filter_option);
      sKeys.put("layout/myaccount_my_orders_filter_toolbar_0", LayoutIds.myaccount_my_orders_filter_toolbar);
      sKeys.put("layout/myaccount_my_orders_item_brick_0", LayoutIds.myaccount_my_orders_item_brick);
      sKeys.put("layout/myaccount_my_orders_order_brick_placeholder_0", LayoutIds.myaccount_my_orders_order_brick_placeholder);
      sKeys.put("layout/myaccount_my_orders_order_date_brick_0", LayoutIds.myaccount_my_orders_order_date_brick);
      sKeys.put("layout/myaccount_my_orders_page_0", LayoutIds.myaccount_my_orders_page);
      sKeys.put("layout/myaccount_my_orders_search_brick_0", LayoutIds.myaccount_my_orders_search_brick);
      sKeys.put("layout/myaccount_my_orders_search_results_brick_0", LayoutIds.myaccount_my_orders_search_results_brick);
      sKeys.put("layout/myaccount_my_orders_selected_filter_0", LayoutIds.myaccount_my_orders_selected_filter);
      sKeys.put("layout/myaccount_my_orders_selected_filters_0", LayoutIds.myaccount_my_orders_selected_filters);
      sKeys.put("layout/myaccount_no_orders_brick_0", LayoutIds.myaccount_no_orders_brick);
      sKeys.put("layout/myaccount_no_search_results_brick_0", LayoutIds.myaccount_no_search_results_brick);
      sKeys.put("layout/myaccount_order_number_text_brick_0", LayoutIds.myaccount_order_number_text_brick);
      sKeys.put("layout/myaccount_order_product_brick_0", LayoutIds.myaccount_order_product_brick);
      sKeys.put("layout/myaccount_past_items_see_more_button_0", LayoutIds.myaccount_past_items_see_more_button);
      sKeys.put("layout/myaccount_quick_service_email_details_0", LayoutIds.myaccount_quick_service_email_details);
      sKeys.put("layout/myaccount_quick_service_flow_brick_0", LayoutIds.myaccount_quick_service_flow_brick);
      sKeys.put("layout/myaccount_quick_service_placeholder_0", LayoutIds.myaccount_quick_service_placeholder);
      sKeys.put("layout/myaccount_quick_service_sender_email_0", LayoutIds.myaccount_quick_service_sender_email);
      sKeys.put("layout/myaccount_quick_service_sender_name_0", LayoutIds.myaccount_quick_service_sender_name);
      sKeys.put("layout/myaccount_quick_service_title_brick_0", LayoutIds.myaccount_quick_service_title_brick);
      sKeys.put("layout/myaccount_see_more_button_0", LayoutIds.myaccount_see_more_button);
      sKeys.put("layout/myaccount_select_product_no_orders_0", LayoutIds.myaccount_select_product_no_orders);
      sKeys.put("layout/myaccount_selected_order_product_brick_0", LayoutIds.myaccount_selected_order_product_brick);
      sKeys.put("layout/myaccount_self_service_brick_0", LayoutIds.myaccount_self_service_brick);
      sKeys.put("layout/myaccount_send_message_button_0", LayoutIds.myaccount_send_message_button);
      // Last of 40 entries; the count should stay equal to the number of constants and of
      // SparseIntArray entries above.
      sKeys.put("layout/myaccount_sensitive_info_note_0", LayoutIds.myaccount_sensitive_info_note);
    }
  }
}
