/*
 * A cost line that adds a subtext; its constructor leaves title and value null.
 */
package homepage.carousel.costsummary;

public class TwoLineItemData extends TextItemData {
    private String subtext;

    public String getSubtext() {
        return subtext;
    }

    protected TwoLineItemData() {
        super(null, null);
    }
}
