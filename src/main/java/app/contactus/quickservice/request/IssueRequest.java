/*
 * Immutable request body that Gson serializes under the exact JSON keys given in each
 * @SerializedName. It describes one reported issue for an ordered product, together with the
 * question answers collected for it.
 */
package app.contactus.quickservice.request;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class IssueRequest {

    @SerializedName("orderProductId")
    private final long orderProductId;
    @SerializedName("orderId")
    private final long orderId;
    @SerializedName("portusFlow")
    private final int portusFlow;
    @SerializedName("sku")
    private final String sku;
    @SerializedName("questionAnswerArray")
    private final List<QuestionAnswer> questionAnswerArray;
    @SerializedName("sourceId")
    private final int sourceId;
    @SerializedName("storeId")
    private final int storeId;
    @SerializedName("marketingCategoryId")
    private final int marketingCategoryId;

    /**
     * All eight values are positional. The two order ids are longs and the other ids are ints, so
     * swapping two arguments of the same type still compiles without error.
     */
    public IssueRequest(long orderProductId,
                        long orderId,
                        int portusFlow,
                        String sku,
                        List<QuestionAnswer> questionAnswerArray,
                        int sourceId,
                        int storeId,
                        int marketingCategoryId) {
        this.orderProductId = orderProductId;
        this.orderId = orderId;
        this.portusFlow = portusFlow;
        this.sku = sku;
        this.questionAnswerArray = questionAnswerArray;
        this.sourceId = sourceId;
        this.storeId = storeId;
        this.marketingCategoryId = marketingCategoryId;
    }
}
