/*
 * Wraps a VisualContentDataModel and maps its content type to Android visibility values, so a
 * layout shows the illustration block or the text block.
 */
package app.product.header;

import android.view.View;

import app.core.base.cart.model.VisualContentDataModel;
import app.databinding26.base.BaseViewModel;

public class VisualContentModel extends BaseViewModel<VisualContentDataModel> {

    /**
     * Shared placeholder with only the content type set, so getIllustrationVisibility gives
     * VISIBLE and getTextVisibility gives GONE.
     */
    public static final VisualContentModel VISUAL_CONTENT_MODEL_EMPTY_ILLUSTRATION = new VisualContentModel(new VisualContentDataModel(
            "visual_content_illustration",
            "",
            "",
            null,
            ""));
    public static final VisualContentModel VISUAL_CONTENT_MODEL_EMPTY_TEXT = new VisualContentModel(new VisualContentDataModel(
            "visual_content_text",
            "",
            "",
            null,
            ""));

    public VisualContentModel(VisualContentDataModel dataModel) {
        super(dataModel);
    }

    public int getIllustrationVisibility() {
        // The literal comes first, so a null content type gives GONE instead of throwing; any type
        // other than these two hides both views.
        return "visual_content_illustration".equals(getModel().getContentType())
                ? View.VISIBLE
                : View.GONE;
    }

    public int getTextVisibility() {
        return "visual_content_text".equals(getModel().getContentType())
                ? View.VISIBLE
                : View.GONE;
    }
}
