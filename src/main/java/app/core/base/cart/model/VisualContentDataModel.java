package app.core.base.cart.model;

import app.databinding26.model.BaseDataModel;

/**
 * One block of a product's visual content: its type ("visual_content_illustration" or
 * "visual_content_text"), the title and value it shows, the id of its illustration image (null
 * without one) and the image's header.
 */
public class VisualContentDataModel extends BaseDataModel {

    private final String contentType;
    private final String title;
    private final String contentValue;
    private final String contentId;
    private final String imageHeader;

    public VisualContentDataModel(String contentType, String title, String contentValue, String contentId, String imageHeader) {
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

    public String getText() {
        return contentValue;
    }

    public String getImageId() {
        return contentId;
    }

    public String getImageHeader() {
        return imageHeader;
    }
}
