package homepage.carousel.costsummary;

import app.databinding26.model.BaseDataModel;

import java.util.List;

public class CostSummaryModel extends BaseDataModel {

    public String title = "";
    public String totalText = "";
    public String totalAmount = "";
    public boolean showRefundPolicy;
    public String refundPolicyText;
    public String refundPolicyLink;
    private List<TextItemData> costSummaryData;
    public TextItemData savings = null;
    /**
     * The brick reads title, totalText, totalAmount and savings from the public fields, which
     * the constructor sets from its arguments.
     */
    public CostSummaryModel(String title, String totalText, String totalAmount, boolean showRefundPolicy, String refundPolicyText, String refundPolicyLink, List<TextItemData> costSummaryData,  TextItemData savings)
    {
        // The brick sets these as non-null texts, so a null argument keeps the empty default.
        this.title = title == null ? "" : title;
        this.totalText = totalText == null ? "" : totalText;
        this.totalAmount = totalAmount == null ? "" : totalAmount;
        this.savings = savings;
        this.showRefundPolicy = showRefundPolicy;
        this.refundPolicyText = refundPolicyText;
        this.refundPolicyLink = refundPolicyLink;
        // The list is kept by reference. Later changes to it appear on the next bind.
        this.costSummaryData = costSummaryData;
    }

    public List<TextItemData> getCostSummaryData() { return this.costSummaryData;}
    /**
     * Setting null hides the cost summary body, title and divider.
     */
    public void setCostSummaryData(List<TextItemData> costSummaryData) { this.costSummaryData = costSummaryData; }
}
