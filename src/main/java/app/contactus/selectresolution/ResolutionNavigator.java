/*
 * Routes a chosen resolution action to a screen, a subtitle change or a call on an OrderActions
 * instance, using the fragment's EldazaFragmentManager. showState stores the product, flow name,
 * upload token and item count from an EmailIssueRequest, and showCallingHours reads them later.
 * Every case that dereferences selectedProduct throws NullPointerException if showState has not
 * run first. Action codes with no case in the switch do nothing.
 */
package app.contactus.selectresolution;

import android.content.res.Resources;
import android.util.Base64;

import com.eldaza.myaccount.contactus.quickservice.emailus.EmailUsFragment;
import com.eldaza.myaccount.contactus.quickservice.network.response.CustomerOrderProduct;
import com.eldaza.myaccount.contactus.quickservice.selectflow.network.response.CallingHour;
import com.eldaza.myaccount.contactus.quickservice.selectresolution.SelectResolutionFragment;

import app.tracking.TransactionToken;
import app.network.NetworkConfig;
import app.cart.dialog.EldazaFragmentManager;
import app.core.myaccount.R;
import d.a.e3.h.actions.OrderActions;
import d.a.e3.h.invoice.UrlBuilder;
import app.perf.metric.PerformanceScreen;
import contactus.emailissue.request.EmailIssueRequest;

import java.nio.charset.Charset;
import java.util.List;

public class ResolutionNavigator implements SelectIssueContract {

    private final SelectResolutionFragment fragment;
    private final Resources resources;
    private final TransactionToken trackingInfo;
    private NetworkConfig networkConfig;

    /**
     * Null until showState runs; read by action code 19 and by the cases that build URLs from the
     * product's ids.
     */
    private CustomerOrderProduct selectedProduct;
    private String flowName;
    private String fileUploadToken;
    /**
     * Zero until showState runs; only action code 51 reads it, passing it into the cancel-return
     * URL.
     */
    private int totalOrderItemCount;
    private OrderActions myAccountShim;

    public ResolutionNavigator(
            SelectResolutionFragment fragment,
            Resources resources,
            TransactionToken trackingInfo,
            NetworkConfig networkConfig, OrderActions myAccountShim) {
        this.fragment = fragment;
        this.resources = resources;
        this.trackingInfo = trackingInfo;
        this.networkConfig = networkConfig;
        this.myAccountShim = myAccountShim;
    }

    @Override
    public void showCallingHours(int actionCode, String screenTitle, String screenSubTitle,
                                 String widgetId, long id, List<CallingHour> callingHours) {

        EldazaFragmentManager fragmentManager = fragment.getEldazaFragmentManager();

        switch (actionCode) {
            case 20:
            case 21: {
                myAccountShim.hideLoading(fragmentManager, screenSubTitle, widgetId);
                break;
            }
            case 19: {
                // Passes the stored flow name, upload token and product as they are, so they are
                // null if showState never ran.
                fragmentManager.addFragment(EmailUsFragment.newInstance(screenTitle, id, flowName, fileUploadToken, resources.getString(R.string.myaccount_email_us), selectedProduct, callingHours));
                break;
            }
            case 22:
            case 23: {
                // Code 23 replaces widgetId with the track-your-package string; code 22 passes
                // widgetId unchanged, as 20 and 21 do.
                myAccountShim.hideLoading(fragmentManager, screenSubTitle,
                        actionCode == 23 ? resources.getString(R.string.myaccount_track_your_package) : widgetId);
                break;
            }
            case 26: {
                myAccountShim.showResourceMessage(fragment, resources, trackingInfo.getTransactionId());
                break;
            }
            case 32:
            case 40: {
                fragmentManager.setSubtitle(screenSubTitle);
                break;
            }
            case 24:
            case 25:
            case 31:
            case 37:
            case 52: {
                // The order product id becomes its decimal text, then Base64 with NO_WRAP so no
                // line break is added; for example 12345 becomes "12345" and then "MTIzNDU=".
                // Throws NullPointerException if selectedProduct is null.
                String orderProductIdEncoded = Base64.encodeToString(
                        Long.toString(selectedProduct.getOrderProductId()).getBytes(Charset.defaultCharset()),
                        Base64.NO_WRAP
                );
                // The reschedule URL is built from networkConfig.getKey() and the encoded id;
                // codes 49 and 51 use getHost() and raw ids instead.
                myAccountShim.logAnalyticsEvent(fragment.getEldazaFragmentManager(),
                        UrlBuilder.Companion.buildRescheduleDeliveryUrl(networkConfig.getKey(), orderProductIdEncoded),
                        resources.getString(R.string.myaccount_reschedule_delivery), PerformanceScreen.RESCHEDULE_DELIVERY);
                break;
            }
            case 49: {
                myAccountShim.logAnalyticsEvent(fragment.getEldazaFragmentManager(),
                        UrlBuilder.Companion.buildChangeShipAddressUrl(networkConfig.getHost(), selectedProduct.getOrderId()),
                        resources.getString(R.string.myaccount_change_delivery_address),
                        PerformanceScreen.CHANGE_SHIPPING_ADDRESS);
                break;
            }
            case 41: {
                myAccountShim.logAnalyticsEvent(fragment.getEldazaFragmentManager(),
                        UrlBuilder.Companion.buildEditRefundMethodUrl(networkConfig.getKey(), selectedProduct.getReturnGroupId()),
                        resources.getString(R.string.myaccount_change_refund_method), PerformanceScreen.CHANGE_REFUND_METHOD);
                break;
            }
            case 51: {
                // Needs the order id, the return group id and totalOrderItemCount, all taken from
                // the last showState call.
                myAccountShim.logAnalyticsEvent(fragment.getEldazaFragmentManager(),
                        UrlBuilder.Companion.buildCancelPendingReturnUrl(networkConfig.getHost(), selectedProduct.getOrderId(),
                                selectedProduct.getReturnGroupId(), totalOrderItemCount),
                        resources.getString(R.string.myaccount_cancel_return), PerformanceScreen.CANCEL_RETURN);
                break;
            }
        }
    }

    @Override
    public void showState(EmailIssueRequest emailIssueRequest) {
        this.selectedProduct = emailIssueRequest.customerProduct;
        this.flowName = emailIssueRequest.flowName;
        this.fileUploadToken = emailIssueRequest.fileUploadToken;
        this.totalOrderItemCount = emailIssueRequest.totalOrderItemCount;

    }

    @Override
    public void showPhoneNumber(String phoneNumber) {
        EldazaFragmentManager fragmentManager = fragment.getEldazaFragmentManager();
        // With no fragment manager, the phone number is dropped and nothing is tracked.
        if (fragmentManager != null) {

            myAccountShim.trackAction(
                    fragmentManager,
                    phoneNumber,
                    resources.getString(R.string.myaccount_chat_with_us),
                    PerformanceScreen.OBNEREN_WEBVIEW
            );
        }
    }

    @Override
    public void showSnackbar(String subject) {
        // Despite the method's name, no snackbar is shown: the subject is written as the screen
        // title of the fragment's manager.
        fragment.getEldazaFragmentManager().setScreenTitle(subject);
    }
}
