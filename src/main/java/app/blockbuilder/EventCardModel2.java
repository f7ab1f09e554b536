package app.blockbuilder;

import com.eldaza.component.common.event.EventComponent;

import d.d.a.v0;
import d.d.a.x0;
import d.d.a.y0;
import d.d.a.z0;

/**
 * Adds optional bind and unbind listener hooks and value equality on top of EventCardModel.
 * Equality and hashCode use whether each listener is set plus the view model.
 */
public class EventCardModel2 extends EventCardModel implements d.d.a.g0, EventCardModelBuilder {
    private v0<EventCardModel2, d.d.a.l.a_2> onModelBoundListener_epoxyGeneratedModel;
    private x0<EventCardModel2, d.d.a.l.a_2> onModelUnboundListener_epoxyGeneratedModel;
    private y0<EventCardModel2, d.d.a.l.a_2> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private z0<EventCardModel2, d.d.a.l.a_2> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    @Override
    public d.d.a.w s(long id) {
        super.s(id);
        return this;
    }

    @Override
    public void D(d.d.a.l.a_2 holder) {
        // holder.a.Z1() runs before the unbind listener, so the listener sees the holder after
        // that call.
        holder.a.Z1();
        x0<EventCardModel2, d.d.a.l.a_2> onModelUnboundListener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.a(this, holder);
        }
    }

    public EventCardModelBuilder setId(CharSequence charSequence) {
        t(charSequence);
        return this;
    }

    public EventCardModelBuilder viewModel(EventComponent.a_2 eventViewModel) {
        // y() is called before the view model is replaced.
        y();
        setViewModel(eventViewModel);
        return this;
    }

    @Override
    public void a(Object o, int position) {
        d.d.a.l.a_2 holder = (d.d.a.l.a_2) o;
        v0<EventCardModel2, d.d.a.l.a_2> onModelBoundListener = this.onModelBoundListener_epoxyGeneratedModel;
        if (onModelBoundListener != null) {
            onModelBoundListener.a(this, holder, position);
        }
        // This check runs after the bound listener, so changes the listener makes are covered by
        // it.
        E("The model was changed during the bind call.", position);
    }

    @Override
    public void e(d.d.a.f0 viewHolder, Object o, int position) {
        E("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // super.equals must also hold, so base-class state takes part in equality.
        if (!(obj instanceof EventCardModel2) || !super.equals(obj)) {
            return false;
        }
        EventCardModel2 eventCardModel2 = (EventCardModel2) obj;
        // Only whether each listener is set is compared; two models with different non-null
        // listeners of one kind are still equal.
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (eventCardModel2.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (eventCardModel2.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (eventCardModel2.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (eventCardModel2.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Two null view models count as equal.
        if (getViewModel() == null ? eventCardModel2.getViewModel() != null : !getViewModel().equals(eventCardModel2.getViewModel())) {
            return false;
        }
        return true;
    }

    @Override
    public void h(d.d.a.r controller) {
        // The model is added to the controller before i(controller) runs.
        controller.addInternal(this);
        i(controller);
    }

    @Override
    public int hashCode() {
        // Mirrors equals in the same field order, each step times 31. With super hash 1, no
        // listeners and a null view model the result is 31^5 = 28629151.
        int hashCode = ((((((((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener_epoxyGeneratedModel == null ? 0 : 1)) * 31;
        return getViewModel() != null ? hashCode + getViewModel().hashCode() : hashCode;
    }

    @Override
    public String toString() {
        return new StringBuilder("EventCardModel_{viewModel=").append(getViewModel()).append("}").append(super.toString()).toString();
    }
}
