/*
 * An Epoxy list model for an event card bound through data binding, extending EventCardModel with
 * builder-style setters, four listener slots and bind-time state checks. A controller calls addTo,
 * then handlePreBind checks the model is unchanged, and after binding handlePostBind notifies the
 * bound listener and checks again. Unbinding clears the data binding before the unbound listener
 * runs. Setters call onMutation before changing state, so they belong before the model is added to
 * a controller. Equality and hashing combine the base model, whether each listener is set, and the
 * view model.
 */
package app.blockbuilder;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.eldaza.component.common.event.EventComponent;


public class EventCardModel2 extends EventCardModel implements com.airbnb.epoxy.GeneratedModel, EventCardModelBuilder {
    /**
     * Only whether each of these four listeners is null enters equals and hashCode, so two models
     * with different listener objects can still be equal.
     */
    private com.airbnb.epoxy.OnModelBoundListener<EventCardModel2, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private com.airbnb.epoxy.OnModelUnboundListener<EventCardModel2, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private com.airbnb.epoxy.OnModelVisibilityChangedListener<EventCardModel2, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<EventCardModel2, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    @Override
    public com.airbnb.epoxy.EpoxyModel id(long id) {
        // Overridden only to return this model, so id calls can be chained like the other setters.
        super.id(id);
        return this;
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        // unbinding runs before the unbind listener, so the listener sees the holder after
        // that call.
        holder.getDataBinding().unbind();
        com.airbnb.epoxy.OnModelUnboundListener<EventCardModel2, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, holder);
        }
    }

    public EventCardModelBuilder setId(CharSequence charSequence) {
        // Delegates to EpoxyModel's CharSequence overload of id and returns the builder interface
        // for chaining.
        id(charSequence);
        return this;
    }

    public EventCardModelBuilder viewModel(EventComponent.EventViewModel eventViewModel) {
        // onMutation runs before the view model changes so Epoxy can reject a change made after
        // the model was added to a controller.
        onMutation();
        setViewModel(eventViewModel);
        return this;
    }

    @Override
    public void handlePostBind(Object o, int position) {
        // The holder arrives untyped; anything other than a DataBindingHolder fails here with
        // ClassCastException.
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) o;
        com.airbnb.epoxy.OnModelBoundListener<EventCardModel2, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener = this.onModelBoundListener_epoxyGeneratedModel;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, holder, position);
        }
        // Runs after the listener, so a listener that changes the model during binding is caught
        // by this check.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, Object o, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The base class must judge the two models equal before the fields here are compared.
        if (!(obj instanceof EventCardModel2) || !super.equals(obj)) {
            return false;
        }
        EventCardModel2 eventCardModel2 = (EventCardModel2) obj;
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
        // The view model is compared with equals, and two null view models count as equal.
        if (getViewModel() == null ? eventCardModel2.getViewModel() != null : !getViewModel().equals(eventCardModel2.getViewModel())) {
            return false;
        }
        return true;
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        // The model is added to the controller before addWithDebugValidation(controller) runs.
        super.addTo(controller);
        // Records the model's state at add time, which the validate calls in handlePreBind and
        // handlePostBind compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public int hashCode() {
        // Each listener adds 1 if set and 0 if not; with base hash h and no listeners this gives h
        // times 31 to the fifth power, with int overflow wrapping.
        int hashCode = ((((((((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener_epoxyGeneratedModel == null ? 0 : 1)) * 31;
        // A null view model adds nothing, so the result is just the listener-based hash.
        return getViewModel() != null ? hashCode + getViewModel().hashCode() : hashCode;
    }

    @Override
    public String toString() {
        // Labels itself EventCardModel_ and lists only the view model before the base model's
        // text.
        return new StringBuilder("EventCardModel_{viewModel=").append(getViewModel()).append("}").append(super.toString()).toString();
    }
}
