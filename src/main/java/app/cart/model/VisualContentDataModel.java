package app.cart.model;

/**
 * One visual content module of a product page (an illustration, or a titled value such as a
 * dimension), built from the product's GraphQL visual content.
 */
public class VisualContentDataModel {
    private final String contentType;
    private final String title;
    private final String contentValue;
    private final String contentId;
    private final String imageHeader;

    /**
     * @param contentType the content's GraphQL type name, e.g. "visual_content_illustration"
     * @param contentId   the id of the content's image, null when it has none
     */
    public VisualContentDataModel(String contentType, String title, String contentValue, String contentId,
                                  String imageHeader) {
        this.contentType = contentType;
        this.title = title;
        this.contentValue = contentValue;
        this.contentId = contentId;
        this.imageHeader = imageHeader;
    }

    public String getContentType() {
        return contentType;
    }

    public String getTitle() {
        return title;
    }

    public String getContentValue() {
        return contentValue;
    }

    public String getContentId() {
        return contentId;
    }

    public String getImageHeader() {
        return imageHeader;
    }
}
