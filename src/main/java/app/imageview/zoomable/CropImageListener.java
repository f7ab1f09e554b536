package app.imageview.zoomable;

import android.graphics.drawable.Animatable;

import com.eldaza.eldaza.common.views.imageview.zoomable.WFCropDraweeView;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

public class CropImageListener extends BaseControllerListener {

    /**
     * Target view that receives the size of the loaded image
     */
    public interface CropTarget {
    }

    private final CropTarget listener;

    public CropImageListener(CropTarget listener) {
        this.listener = listener;
    }

    @Override
    public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
        // Both casts throw ClassCastException unless the info is an ImageInfo and the target is a
        // WFCropDraweeView.
        ImageInfo imageResultInfo = (ImageInfo) imageInfo;
        ((WFCropDraweeView) listener).setAspectSize(imageResultInfo.getWidth(), imageResultInfo.getHeight());
    }
}
