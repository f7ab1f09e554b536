/*
 * An Epoxy model for a SizedView spacer, built in code rather than from a layout, with a size and
 * a direction. The setters mark bits in a BitSet, and addTo throws unless both setters were
 * called. buildView makes a full-width, wrap-height SizedView. bind pushes size then direction,
 * while the diffing bind pushes only the values that differ from the previous model. The spacer
 * always spans every grid column.
 */
package app.blockbuilder;

import android.view.View;
import android.view.ViewGroup;

import app.design.token.Spacing;


import java.util.BitSet;

public class SpaceModel extends com.airbnb.epoxy.EpoxyModel<SizedView> implements com.airbnb.epoxy.GeneratedModel<SizedView>, SpaceModelBuilder {
    private SizedView.Orientation direction;
    /**
     * Bit 0 marks that setDirection was called and bit 1 that setSize was called; addTo reads
     * both.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);
    private com.airbnb.epoxy.OnModelBoundListener<SpaceModel, SizedView> onModelBoundListener_epoxyGeneratedModel;
    private com.airbnb.epoxy.OnModelUnboundListener<SpaceModel, SizedView> onModelUnboundListener_epoxyGeneratedModel;
    private com.airbnb.epoxy.OnModelVisibilityChangedListener<SpaceModel, SizedView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<SpaceModel, SizedView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    /**
     * May hold null, since setSize accepts null and still counts the size as assigned.
     */
    private Spacing size;

    @Override
    public com.airbnb.epoxy.EpoxyModel<SizedView> id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void unbind(SizedView sizedView) {
        // Unbinding only notifies the listener; the view keeps its last size and direction.
        com.airbnb.epoxy.OnModelUnboundListener<SpaceModel, SizedView> onModelUnboundListener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, sizedView);
        }
    }

    public SpaceModelBuilder setId(CharSequence charSequence) {
        id(charSequence);
        return this;
    }

    public SpaceModelBuilder setDirection(SizedView.Orientation orientation) {
        // A null direction throws before the bit is set or onMutation runs, so the model is left
        // unchanged.
        if (orientation != null) {
            this.assignedAttributes_epoxyGeneratedModel.set(0);
            onMutation();
            this.direction = orientation;
            return this;
        }
        throw new IllegalArgumentException("direction cannot be null");
    }

    public SpaceModelBuilder setSize(Spacing spacing2) {
        // The bit is set even for a null spacing, so a null size still passes the check in addTo.
        this.assignedAttributes_epoxyGeneratedModel.set(1);
        onMutation();
        this.size = spacing2;
        return this;
    }

    @Override
    public SizedView buildView(ViewGroup viewGroup) {
        SizedView sizedView = new SizedView(viewGroup.getContext());
        // Width -1 and height -2 are Android's MATCH_PARENT and WRAP_CONTENT, so the spacer fills
        // the row and takes its height from its content.
        sizedView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return sizedView;
    }

    @Override
    public void handlePostBind(SizedView sizedView, int position) {
        com.airbnb.epoxy.OnModelBoundListener<SpaceModel, SizedView> onModelBoundListener = this.onModelBoundListener_epoxyGeneratedModel;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, sizedView, position);
        }
        // Checked after the listener runs, so a listener that mutates the model is caught here.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, SizedView sizedView, int position) {
        // Fails if any setter ran between adding the model to the controller and this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SpaceModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        SpaceModel spaceModel = (SpaceModel) obj;
        // Only whether each listener is set is compared, not which listener it is.
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (spaceModel.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (spaceModel.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (spaceModel.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (spaceModel.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        SizedView.Orientation orientation = this.direction;
        // Directions are compared with equals, and two null directions match.
        if (orientation == null ? spaceModel.direction != null : !orientation.equals(spaceModel.direction)) {
            return false;
        }
        Spacing spacing2 = this.size;
        Spacing spacing22 = spaceModel.size;
        // Size decides the result last, and two null sizes count as equal.
        if (spacing2 != null) {
            return spacing2.equals(spacing22);
        }
        if (spacing22 == null) {
            return true;
        }
        return false;
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // These checks run after addInternal and addWithDebugValidation(controller), so a model lacking a value is
        // already added when the exception is thrown. Size is checked first, so a model missing
        // both reports setSize.
        if (!this.assignedAttributes_epoxyGeneratedModel.get(1)) {
            throw new IllegalStateException("A value is required for setSize");
        } else if (!this.assignedAttributes_epoxyGeneratedModel.get(0)) {
            throw new IllegalStateException("A value is required for setDirection");
        }
    }

    @Override
    public int hashCode() {
        // Each set listener contributes 1 and each unset one 0, with a multiply by 31 after each
        // step.
        int hashCode = ((((((((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener_epoxyGeneratedModel == null ? 0 : 1)) * 31;
        SizedView.Orientation orientation = this.direction;
        int i = 0;
        // With a null direction and a null size, the result is the listener hash times 31 with
        // nothing added.
        int hashCode2 = (hashCode + (orientation != null ? orientation.hashCode() : 0)) * 31;
        Spacing spacing2 = this.size;
        if (spacing2 != null) {
            i = spacing2.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public int getDefaultLayout() {
        // The view comes from buildView, so any request for a layout resource fails.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void bind(SizedView sizedView) {
        // Size is applied before direction on a full bind.
        sizedView.setSize(this.size);
        sizedView.setDirection(this.direction);
    }

    @Override
    public void bind(SizedView sizedView, com.airbnb.epoxy.EpoxyModel epoxyModel) {
        // When the previous model is not a SpaceModel, nothing can be diffed, so both values are
        // pushed.
        if (!(epoxyModel instanceof SpaceModel)) {
            sizedView.setSize(this.size);
            sizedView.setDirection(this.direction);
            return;
        }
        SpaceModel spaceModel = (SpaceModel) epoxyModel;
        Spacing spacing2 = this.size;
        // Only changed values reach the view. If the size is unchanged but the direction differs,
        // only setDirection runs.
        if (spacing2 != null ? !spacing2.equals(spaceModel.size) : spaceModel.size != null) {
            sizedView.setSize(this.size);
        }
        SizedView.Orientation orientation = this.direction;
        SizedView.Orientation orientation2 = spaceModel.direction;
        if (orientation != null ? !orientation.equals(orientation2) : orientation2 != null) {
            sizedView.setDirection(this.direction);
        }
    }

    @Override
    public int getViewType() {
        // Returns a fixed 0 for every SpaceModel without consulting getDefaultLayout, which would
        // throw.
        return 0;
    }

    @Override
    public int getSpanSize(int spanCount, int position, int itemCount) {
        // Always takes the full row; with spanCount 3 it returns 3 at any position.
        return spanCount;
    }

    @Override
    public String toString() {
        // Lists direction and size before the base model's text.
        return new StringBuilder("SpaceModel_{direction_Direction=").append(this.direction).append(", size_Spacing=").append(this.size).append("}").append(super.toString()).toString();
    }
}
