/*
 * Names a gift certificate by id; removeGCBalance is serialized under a capitalised key and stays
 * false unless set directly.
 */
package app.checkout.request;

import com.google.gson.annotations.SerializedName;

public class GiftCertificateRequest {
    public String gift_certificate_id;
    @SerializedName("RemoveGCBalance")
    public boolean removeGCBalance;

    public GiftCertificateRequest() {
    }

    public GiftCertificateRequest(String giftCertificateId) {
        this.gift_certificate_id = giftCertificateId;
    }
}
