/*
 * Describes one full-width carousel row in an Epoxy list. It builds a SpanGridView in code, stores
 * the grid settings and the nested child models, and pushes them onto the view when bound. A
 * BitSet records which optional attributes were set, so bind can pick one padding form and one
 * sizing form and fall back to defaults otherwise. When the view is rebound from a previous model
 * of the same class, only the settings that differ are reapplied. Setters call onMutation before
 * changing state, and addTo refuses a model whose child models were never supplied.
 */
package app.blockbuilder;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyRecyclerView;


import java.util.BitSet;
import java.util.List;

public class HorizontalGridCarouselModel extends com.airbnb.epoxy.EpoxyModel<SpanGridView> implements com.airbnb.epoxy.GeneratedModel<SpanGridView>, GenericModelBuilder {
   /**
    * Bits 2 and 3 mark the on-screen count and the prefetch count, bits 4, 5 and 6 mark the
    * padding resource, padding in dp and Padding object, and bit 7 marks the child models. The
    * bind methods test these bits in that order of precedence. paddingDp starts at -1, which is
    * what setPaddingDp receives when no padding form is set.
    */
   private com.airbnb.epoxy.OnModelBoundListener<HorizontalGridCarouselModel, SpanGridView> onModelBoundListener;   private com.airbnb.epoxy.OnModelUnboundListener<HorizontalGridCarouselModel, SpanGridView> onModelUnboundListener;   private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<HorizontalGridCarouselModel, SpanGridView> onModelVisibilityStateChangedListener;   private com.airbnb.epoxy.OnModelVisibilityChangedListener<HorizontalGridCarouselModel, SpanGridView> onModelVisibilityChangedListener;   private final BitSet assignedAttributes = new BitSet(8);   private int spanCount = 0;   private boolean hasFixedSize = false;   private float numViewsToShowOnScreen = 0;   private int initialPrefetchItemCount = 0;   private int paddingRes = 0;   private int paddingDp = -1;   private com.airbnb.epoxy.Carousel.Padding padding = null;   private List<? extends com.airbnb.epoxy.EpoxyModel<?>> models;

   @Override
   public com.airbnb.epoxy.EpoxyModel id(long id) {
       super.id(id);
       return this;
   }

   @Override
   public boolean equals(Object o) {
       if (o == this) return true;
       if (!(o instanceof HorizontalGridCarouselModel)) return false;
      // Listeners are compared only by whether they are present, so two models with different
      // non-null listeners still count as equal and do not cause a rebind.
      if (!super.equals(o)) return false;
      HorizontalGridCarouselModel that = (HorizontalGridCarouselModel) o;
      if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
        return false;
      }
      if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
        return false;
      }
      if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
        return false;
      }
      if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
        return false;
      }
      if (spanCount != that.spanCount) {
         return false;
      }
      if (hasFixedSize != that.hasFixedSize) {
         return false;
      }
      // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, unlike ==.
      if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0 ) {
        return false;
      }
      if (initialPrefetchItemCount != that.initialPrefetchItemCount) {
         return false;
      }
      if (paddingRes != that.paddingRes) {
         return false;
      }
      if (paddingDp != that.paddingDp) {
         return false;
      }
      if (padding != null ? !padding.equals(that.padding) : that.padding != null) {
         return false;
      }
      if (models != null ? !models.equals(that.models) : that.models != null) {
        return false;
      }
      return true;
   }

   @Override
   public void addTo(com.airbnb.epoxy.EpoxyController modelCollector)
   {
       // A model built without calling models() is first added to the controller and then rejected
       // with an IllegalStateException.
       super.addTo(modelCollector);      addWithDebugValidation(modelCollector);
    if (!assignedAttributes.get(7)) {    throw new IllegalStateException("A value is required for setModels");  }   }

   @Override
   public void handlePostBind(SpanGridView object, int position) {
       com.airbnb.epoxy.OnModelBoundListener<HorizontalGridCarouselModel, SpanGridView> listener = onModelBoundListener;
    if (listener != null) {    listener.onModelBound(this, object, position);  }
      // After the bound listener runs, this checks that neither the listener nor the bind changed
      // the model's state since it was added to the controller.
      validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   @Override
   public void unbind(SpanGridView object) {
       com.airbnb.epoxy.OnModelUnboundListener<HorizontalGridCarouselModel, SpanGridView> listener = onModelUnboundListener;
    if (listener != null) {    listener.onModelUnbound(this, object);  }
      // The nested list is cleared only after the unbound listener has seen the view.
      object.clear();   }

   @Override
   public void bind(final SpanGridView view, final com.airbnb.epoxy.EpoxyModel previousModel) {
       // Without a previous model of this class there is nothing to diff against, so every setting
       // is applied in full.
       if (!(previousModel instanceof HorizontalGridCarouselModel)) {
      bind(view);
      return;
    }
      HorizontalGridCarouselModel that = (HorizontalGridCarouselModel) previousModel;
           if (assignedAttributes.get(4)) {
              if (that.paddingRes != paddingRes) {
            view.setPaddingRes(paddingRes);
          }
      }     else           if (assignedAttributes.get(5)) {
              if (that.paddingDp != paddingDp) {
            view.setPaddingDp(paddingDp);
          }
      }     else           if (assignedAttributes.get(6)) {
              // When the previous model never set a Padding object, the new one is applied without
              // comparison, because the view may still hold another padding form.
              if (!that.assignedAttributes.get(6)) {
            view.setPadding(padding);
          }    else          if (padding != null ? !padding.equals(that.padding) : that.padding != null) {
            view.setPadding(padding);
          }
      } else       if (that.assignedAttributes.get(4) || that.assignedAttributes.get(5) || that.assignedAttributes.get(6)) {
          view.setPaddingDp(paddingDp);
      }      if (hasFixedSize != that.hasFixedSize) {
        view.setHasFixedSize(hasFixedSize);
      }
           if (assignedAttributes.get(2)) {
              if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
            view.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
          }
      }     else           if (assignedAttributes.get(3)) {
              if (initialPrefetchItemCount != that.initialPrefetchItemCount) {
            view.setInitialPrefetchItemCount(initialPrefetchItemCount);
          }
      } else       if (that.assignedAttributes.get(2) || that.assignedAttributes.get(3)) {
          view.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
      }      if (spanCount != that.spanCount) {
        view.setSpanCount(spanCount);
      }
      // The child list is reapplied only when List.equals reports a change, so an equal new list
      // leaves the nested carousel's models untouched.
      if (models != null ? !models.equals(that.models) : that.models != null) {
        view.setModels(models);
      }
   }

   @Override
   public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder context, SpanGridView object, int position) {
      // Catches a model that was mutated after being added to the controller but before its first
      // bind, using the state recorded at add time.
      validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   public View buildView(ViewGroup parent) {
    // The view is made in code, which is why getDefaultLayout throws. It fills the parent's width
    // and wraps its content's height.
    EpoxyRecyclerView view = new SpanGridView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));    return view;
   }

   @Override
   public int hashCode() {
      int result = super.hashCode();
      result = 31 * result + (onModelBoundListener != null ? 1 : 0);
      result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
      result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
      result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
      result = 31 * result + spanCount;
      result = 31 * result + (hasFixedSize ? 1 : 0);
      // Both 0.0f and -0.0f add 0 here, while other values add their raw bits.
      result = 31 * result + (numViewsToShowOnScreen != +0.0f ? Float.floatToIntBits(numViewsToShowOnScreen) : 0);
      result = 31 * result + initialPrefetchItemCount;
      result = 31 * result + paddingRes;
      result = 31 * result + paddingDp;
      // the padding adds nothing to the hash
      result = 31 * result;
      result = 31 * result + (models != null ? models.hashCode() : 0);
      return result;
   }

   @Override
   public String toString() {
      // Listeners are left out, and the base model's description is appended after the closing
      // brace.
      return "HorizontalGridCarouselModel_{" +
          "spanCount_Int=" + spanCount +
          ", hasFixedSize_Boolean=" + hasFixedSize +
          ", numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen +
          ", initialPrefetchItemCount_Int=" + initialPrefetchItemCount +
          ", paddingRes_Int=" + paddingRes +
          ", paddingDp_Int=" + paddingDp +
          ", padding_Padding=" + padding +
          ", models_List=" + models +
          "}" + super.toString();
   }

   @Override
  public void bind(SpanGridView view) {
    // Exactly one padding form is applied: the resource first, then dp, then the Padding object,
    // with setPaddingDp(paddingDp) as the fallback.
    if(assignedAttributes.get(4)) {
          view.setPaddingRes(paddingRes);
      }    else    if(assignedAttributes.get(5)) {
          view.setPaddingDp(paddingDp);
      }    else    if(assignedAttributes.get(6)) {
          view.setPadding(padding);
      }    else {
          view.setPaddingDp(paddingDp);
      }    view.setHasFixedSize(hasFixedSize);
    // The on-screen count takes precedence over the prefetch count. If neither was set, the view
    // still gets setNumViewsToShowOnScreen with the field's value.
    if(assignedAttributes.get(2)) {
          view.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
      }    else    if(assignedAttributes.get(3)) {
          view.setInitialPrefetchItemCount(initialPrefetchItemCount);
      }    else {
          view.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
      }    view.setSpanCount(spanCount);
      view.setModels(models);
   }

   public GenericModelBuilder setIdentifier(CharSequence key) {
      // Derives the model id from the key, so equal keys give equal ids.
      id(key);
      return this;
   }

   public GenericModelBuilder models(List models) {
    // Null is rejected before any state changes, so a failed call leaves the model as it was. A
    // non-null list sets bit 7, which addTo requires.
    if (models == null) {
        throw new IllegalArgumentException("models cannot be null");
    }    assignedAttributes.set(7);
    // onMutation runs before the field is written, so a model already added to a controller is
    // caught before its state is altered.
    onMutation();
    this.models = models;
    return this;
   }

   public GenericModelBuilder spanCount(int spanCount) {
      // No attribute bit is set here, so a model that never calls this binds a span count of 0.
      onMutation();
    this.spanCount = spanCount;
    return this;
   }

   @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException(
        "Layout resources are unsupported for views created programmatically.");
  }

    /**
     * Always returns 0.
     */
    @Override
    public int getViewType() {
        return 0;
    }

    /**
     * Always returns the given total span count.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Taking every span makes the carousel fill a whole row when the outer list uses a grid
        // layout.
        return totalSpanCount;
    }
}
