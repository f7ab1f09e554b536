package app.contactus.quickservice.request;

import java.util.List;

import d.k.g.t.b;

/**
 * Immutable issue request; every field is final and set only by the constructor.
 */
public class IssueRequest {

    @b("orderProductId")
    private final long orderProductId;
    @b("orderId")
    private final long orderId;
    @b("portusFlow")
    private final int portusFlow;
    @b("sku")
    private final String sku;
    @b("questionAnswerArray")
    private final List<QuestionAnswer> questionAnswerArray;
    @b("sourceId")
    private final int sourceId;
    @b("storeId")
    private final int storeId;
    @b("marketingCategoryId")
    private final int marketingCategoryId;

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
        // The list reference is stored as given, so later changes by the caller show through, and
        // null stays null.
        this.questionAnswerArray = questionAnswerArray;
        this.sourceId = sourceId;
        this.storeId = storeId;
        this.marketingCategoryId = marketingCategoryId;
    }
}
