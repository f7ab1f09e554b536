/*
 * Reports product-detail interactions through the inherited wfTrackingManager, tagging each event
 * with the transaction id from getTrackingInfo(). Most methods turn the model's product into a
 * tracking value with CollectionUtils.toTrackingValue and send a TAP event under a fixed event
 * name. trackOption and trackReviews also attach a small key-value map. trackLink instead sends a
 * DISPLAY event named by its argument.
 */
package app.productdetail;

import com.eldaza.models.responses.WFProduct;

import app.cart.model.PdpProductModel;
import app.di.providers.CollectionUtils;
import app.mvp.BackNavTracker;
import app.tracking.TrackingAction;
import app.tracking.TransactionToken;
import app.tracking.WfTrackingManager;

import java.util.HashMap;

import dagger.Lazy;

public class ProductDetailTracker extends BackNavTracker implements ProductOverviewTracker {
    /**
     * Passes both dependencies to BackNavTracker, which supplies the wfTrackingManager field and
     * getTrackingInfo() used below.
     */
    public ProductDetailTracker(WfTrackingManager wfTrackingManager, Lazy<TransactionToken> lazy) {
        super(wfTrackingManager, lazy);
    }

    @Override // app.productdetail.ProductOverviewTracker
    public void trackAddToCart(PdpProductModel pdpProductModel) {
        // Sends the "PDP_VizCon_Close" tag with no extra map; a null pdpProductModel throws here,
        // as in the other product-based methods.
        this.wfTrackingManager.trackEventWithPayload("PDP_VizCon_Close", TrackingAction.TAP, CollectionUtils.toTrackingValue(pdpProductModel.getProduct()), null, getTrackingInfo().getTransactionId());
    }

    @Override // app.productdetail.ProductOverviewTracker
    public void trackDocuments(PdpProductModel pdpProductModel) {
        this.wfTrackingManager.trackEventWithPayload("PDPSHIPPINGHIDE", TrackingAction.TAP, CollectionUtils.toTrackingValue(pdpProductModel.getProduct()), null, getTrackingInfo().getTransactionId());
    }

    @Override // app.productdetail.ProductOverviewTracker
    public void trackLink(String str) {
        WfTrackingManager wfTrackingManager = this.wfTrackingManager;
        // The link text is both the event name and its value, and the action is DISPLAY rather
        // than TAP.
        wfTrackingManager.trackSimpleEvent(str, TrackingAction.DISPLAY, str, getTrackingInfo().getTransactionId());
    }

    @Override // app.productdetail.ProductOverviewTracker
    public void trackOption(PdpProductModel pdpProductModel, String str) {
        WFProduct product = pdpProductModel.getProduct();
        // Carries the chosen document name under "docName" as the event's extra payload.
        HashMap hashMap = new HashMap();
        hashMap.put("docName", str);
        WfTrackingManager wfTrackingManager = this.wfTrackingManager;
        TrackingAction trackingAction = TrackingAction.TAP;
        wfTrackingManager.trackEventWithPayload("additional_documents", trackingAction, CollectionUtils.toTrackingValue(product), hashMap, getTrackingInfo().getTransactionId());
        // A second call reports the same "additional_documents" name through trackWithPayload with
        // no payload, so one option tap produces two tracking calls.
        wfTrackingManager.trackWithPayload("additional_documents", null);
    }

    @Override // app.productdetail.ProductOverviewTracker
    public void trackProductView(PdpProductModel pdpProductModel) {
        this.wfTrackingManager.trackEventWithPayload("PDPINFORMATIONHIDE", TrackingAction.TAP, CollectionUtils.toTrackingValue(pdpProductModel.getProduct()), null, getTrackingInfo().getTransactionId());
    }

    @Override // app.productdetail.ProductOverviewTracker
    public void trackReviews(PdpProductModel pdpProductModel) {
        WFProduct product = pdpProductModel.getProduct();
        // Sends the marketing category id as text via String.valueOf, so an id of 42 goes out as
        // "42", alongside the effective SKU.
        HashMap hashMap = new HashMap(1);
        hashMap.put("mkcid", String.valueOf(product.marketingCategoryId));
        hashMap.put("sku", product.getEffectiveSku());
        this.wfTrackingManager.trackEventWithPayload("PDPNotifyMeButton", TrackingAction.TAP, CollectionUtils.toTrackingValue(product), hashMap, getTrackingInfo().getTransactionId());
    }

    @Override // app.productdetail.ProductOverviewTracker
    public void trackShare(PdpProductModel pdpProductModel) {
        this.wfTrackingManager.trackEventWithPayload("PDPSPECIFICATIONSHIDE", TrackingAction.TAP, CollectionUtils.toTrackingValue(pdpProductModel.getProduct()), null, getTrackingInfo().getTransactionId());
    }
}
