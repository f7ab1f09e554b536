/*
 * Builds a per-category map of custom part image URLs for a product option. It also hands an
 * overlay view's combined image to the camera preview view for zooming. getOptionsMap sets
 * imageMissingStatus, which getImageVisibility reads, so the visibility only means something after
 * the map has been built.
 */
package app.product.options;

import android.graphics.Bitmap;
import android.view.View;

import com.eldaza.models.responses.WFProductOption;
import com.eldaza.eldaza.common.views.imageview.WFOverlayDraweeView;

import app.databinding26.base.BaseViewModel;
import app.cart.model.ProductOptionDataModel;
import app.text.HtmlTextFormatter;
import app.pdp.camera.CameraPreviewView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ProductImageModel extends BaseViewModel<ProductOptionDataModel> {
    private static final long serialVersionUID = 2124463481263813143L;
    private boolean imageMissingStatus;
    private CameraPreviewView interactions;
    private HtmlTextFormatter stringUtil;

    public int getImageVisibility() {
        // VISIBLE once any alternate option lacked its own image. The flag is set only in
        // getOptionsMap, and nothing here sets it back to false.
        return imageMissingStatus ? View.VISIBLE : View.INVISIBLE;
    }

    public Map<String, String> getOptionsMap() {
        ArrayList<WFProductOption> alternateOptions = getDataModel().getAlternateOptions();
        ArrayList<WFProductOption> standardOptions = getDataModel().getStandardOptions();
        HashMap<String, String> map = new HashMap<>();

        // Example: alternates color with a blank URL and size with URL u, plus standard color with
        // URL s, give color to s and size to u, and set the missing flag.
        for (int i = 0; i < alternateOptions.size(); i++) {
            if (stringUtil.isBlank(alternateOptions.get(i).getCustomPartImageUrl())) {
                imageMissingStatus = true;
                // When several standard options share the category, the last match wins because
                // put overwrites.
                for (int j = 0; j < standardOptions.size(); j++) {
                    if (standardOptions.get(j).getCategory().equals(alternateOptions.get(i).getCategory())) {
                        map.put(alternateOptions.get(i).getCategory(), getDataModel().getStandardOptions().get(j).getCustomPartImageUrl());
                    }
                }
            } else {
                map.put(alternateOptions.get(i).getCategory(), alternateOptions.get(i).getCustomPartImageUrl());
            }
        }

        return map;
    }

    public void onImageZoom(WFOverlayDraweeView wfOverlayDraweeView) {
        Bitmap combinedImage = wfOverlayDraweeView.getCombinedImage();
        interactions.showBitmap(combinedImage);
    }

    protected ProductImageModel() {
        super(null);
    }
}
