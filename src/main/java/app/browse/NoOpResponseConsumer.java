/*
 * Rx Consumer for WFResponse values that does nothing beyond casting its argument. A value that is
 * not a WFResponse throws ClassCastException.
 */
package app.browse;

import com.eldaza.models.responses.WFResponse;

public final class NoOpResponseConsumer implements io.reactivex.functions.Consumer {
   public static final NoOpResponseConsumer INSTANCE = new NoOpResponseConsumer();

   @Override
   public final void accept(Object value) {
      WFResponse response = (WFResponse)value;
      int index = SelvenorRepository.DEFAULT_INDEX;
   }
}
