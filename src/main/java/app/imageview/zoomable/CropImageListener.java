package app.imageview.zoomable;

import android.graphics.drawable.Animatable;

import com.eldaza.eldaza.common.views.imageview.zoomable.WFCropDraweeView;

import d.h.g.d.e;
import d.h.j.k.g;

public class CropImageListener extends e {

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
    public void d(String id, Object imageInfo, Animatable animatable) {
        // Both casts throw ClassCastException unless the info is a g and the target is a
        // WFCropDraweeView.
        g imageResultInfo = (g) imageInfo;
        ((WFCropDraweeView) listener).setAspectSize(imageResultInfo.a(), imageResultInfo.b());
    }
}
