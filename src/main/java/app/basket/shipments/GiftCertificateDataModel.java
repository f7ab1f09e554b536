/*
 * Mirrors a WFGiftCertificate's image URL and type, and can rebuild a new response object from
 * them.
 */
package app.basket.shipments;

import com.eldaza.models.responses.WFGiftCertificate;

import app.databinding26.model.BaseDataModel;

public class GiftCertificateDataModel extends BaseDataModel {
    private String imageUrl;
    private Integer gcType;

    public GiftCertificateDataModel(WFGiftCertificate wfGiftCertificate) {
        imageUrl = wfGiftCertificate.imageUrl;
        gcType = wfGiftCertificate.gcType;
    }

    /**
     * Builds a fresh WFGiftCertificate on each call; gcType is an Integer, so a null type carries
     * through unchanged.
     */
    public WFGiftCertificate toGiftCertificate() {
        WFGiftCertificate giftCertificate = new WFGiftCertificate();
        giftCertificate.imageUrl = imageUrl;
        giftCertificate.gcType = gcType;
        return giftCertificate;
    }
}
