/*
 * Renders one option tile of the sectional configurator: a thumbnail, a blue border with a check
 * mark, and a gray border, whose visibilities come from the SectionalBrickViewModel. Each bind
 * sets the image from the VisualOptionSkuModel data model and attaches a BrickItemClickListener
 * holding the view model and that SKU model.
 */
package app.pdp.brick;

import android.view.View;
import android.widget.ImageView;

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;

import app.core.bricks.config.BrickSpanSizeSmall;
import app.databinding26.padding.DefaultBrickPadding;
import app.databinding26.holder.BrickViewHolder;
import app.mvp.BaseViewModelItem;
import com.eldaza.jossandmain.R;
import com.eldaza.jossandmain.R;
import app.pdp.carousel.BrickItemClickListener;
import app.pdp.carousel.SectionalBrickViewModel;
import app.pdp.selection.VisualOptionSkuModel;

import java.util.Objects;

public class SectionalConfiguratorItemBrick extends BaseViewModelItem<SectionalBrickViewModel> {

    public static class ConfiguratorItemViewHolder extends BrickViewHolder {
        /**
         * The blue and gray borders are separate views, so both can be shown or hidden on their
         * own.
         */
        public final View border;
        public final View borderGray;
        public ImageView checkBox;
        public WFSimpleDraweeView thumbnail;

        public ConfiguratorItemViewHolder(View view) {
            super(view);
            this.checkBox = (ImageView) view.findViewById(R.id.config_check);
            this.thumbnail = (WFSimpleDraweeView) view.findViewById(R.id.sectional_configuration_image);
            this.border = view.findViewById(R.id.config_border);
            this.borderGray = view.findViewById(R.id.config_border_gray);
        }
    }

    public SectionalConfiguratorItemBrick(SectionalBrickViewModel sectionalBrickViewModel) {
        // Uses the small span size and default padding, unlike the default BrickConfig used by
        // SectionalConfiguratorBrick.
        super(sectionalBrickViewModel, new BrickSpanSizeSmall(), new DefaultBrickPadding());
    }

    @Override
    public BrickViewHolder createViewHolder(View view) {
        return new ConfiguratorItemViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pdp_sectional_configurator_item_brick;
    }

    @Override
    public void bindViewHolder(BrickViewHolder holder) {
        if (holder instanceof ConfiguratorItemViewHolder) {
            ConfiguratorItemViewHolder configuratorItemViewHolder = (ConfiguratorItemViewHolder) holder;
            // The cast fails unless the view model's data model is a VisualOptionSkuModel.
            configuratorItemViewHolder.thumbnail.setIreId(((VisualOptionSkuModel) this.viewModel.getDataModel()).ireId);
            // The check mark and blue border share one visibility value, so they show and hide
            // together; the gray border has its own value.
            configuratorItemViewHolder.checkBox.setVisibility(((SectionalBrickViewModel) this.viewModel).blueBorderVisibility);
            configuratorItemViewHolder.border.setVisibility(((SectionalBrickViewModel) this.viewModel).blueBorderVisibility);
            configuratorItemViewHolder.borderGray.setVisibility(((SectionalBrickViewModel) this.viewModel).grayBorderVisibility);
            View view = configuratorItemViewHolder.itemView;
            SectionalBrickViewModel sectionalBrickViewModel = (SectionalBrickViewModel) this.viewModel;
            VisualOptionSkuModel skuModel = (VisualOptionSkuModel) sectionalBrickViewModel.getDataModel();
            Objects.requireNonNull(sectionalBrickViewModel);
            // A new listener is made on each bind and holds the view model and SKU model read at
            // this bind.
            view.setOnClickListener(new BrickItemClickListener(sectionalBrickViewModel, skuModel));
        }
    }
}
