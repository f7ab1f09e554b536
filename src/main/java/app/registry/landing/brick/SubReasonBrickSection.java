/*
 * Section listing the reasons from a ReasonListViewModel, with a header and a surface-colored
 * background. Each bind rebuilds one reason brick per item view model. It then sets the header
 * text, hides the header when that text is empty, and paints the item view with the theme's
 * surface color resolved for its context.
 */
package app.registry.landing.brick;

import android.content.Context;
import android.view.View;

import app.databinding.DataBindingBrick;
import app.core.bricks.config.BrickSpacing;
import app.databinding26.padding.BrickPaddingFactory;
import app.databinding26.padding.BrickValue;
import app.databinding26.holder.BrickViewHolder;
import app.ui.components.extensions.ColorExtensionsKt;
import app.design.token.TextColor.SurfaceColor;
import app.registry.landing.ui.ReasonListViewModel;
import app.core.main.BR;
import app.core.registrylanding.R;

import java.util.LinkedList;
import java.util.Objects;

public class SubReasonBrickSection extends BrickSection<ReasonListViewModel> {
    private final BrickPaddingFactory brickPaddingFactory;

    public SubReasonBrickSection(ReasonListViewModel viewModel,
                                 BrickValue brickValue,
                                 BrickPaddingFactory brickPaddingFactory) {
        super(viewModel, brickValue);
        this.brickPaddingFactory = brickPaddingFactory;
    }

    @Override
    public void bindViewHolder(BrickViewHolder holder) {
        // Checked before super so that no bricks are rebuilt for a holder that can't show them.
        if (!(holder instanceof BrickSection.SectionViewHolder)) {
            return;
        }

        super.bindViewHolder(holder);
        // Cleared so that a rebind replaces the earlier bricks instead of appending to them.
        dataManager.clear();
        LinkedList reasonBricks = new LinkedList<>();
        for (ReasonListViewModel.ReasonItemViewModel reasonItemViewModel : viewModel.getReasonItemViewModels()) {
            DataBindingBrick.BrickBuilder builder = new DataBindingBrick.BrickBuilder(R.layout.registry_landing_sub_reason_brick);
            // Reason bricks get BrickSpacing behavior and four-dp and eight-dp padding, and bind
            // their view model under BR.viewModel.
            builder.setBehavior(new BrickSpacing());
            builder.setPadding(brickPaddingFactory.createPadding(R.dimen.four_dp, R.dimen.eight_dp));
            builder.add(BR.viewModel, reasonItemViewModel);
            reasonBricks.add(builder.build());
        }
        dataManager.addLast(reasonBricks);

        BrickSection.SectionViewHolder viewHolder = (BrickSection.SectionViewHolder) holder;
        viewHolder.header.setText(viewModel.getModel().getHeaderText());
        // An empty header text collapses the header with GONE, so it takes no space.
        viewHolder.header.setVisibility(viewModel.getModel().getHeaderText().isEmpty()
                ? View.GONE : View.VISIBLE);

        View itemView = viewHolder.itemView;
        SurfaceColor surfaceColor = SurfaceColor.INSTANCE;
        Context context = itemView.getContext();
        Objects.requireNonNull(surfaceColor);
        // The color is resolved from the item view's context at bind time.
        itemView.setBackgroundColor(ColorExtensionsKt.resolveColor(surfaceColor, context).getColorValue());

    }
}
