/*
 * Builds an EventComponent for a carousel slot and forwards each click to the onClick of the view
 * model the component holds at click time. It ignores both arguments.
 */
package app.registry.hub

import android.content.Context
import android.view.View
import app.ui.components.extensions.bindClickListener
import com.eldaza.component.common.event.EventComponent
import com.eldaza.component.foundational.carousel.CarouselComponent

class EventCarouselFactory(private val context: Context) :
    (CarouselComponent.CarouselViewModel<EventComponent.EventViewModel>, String) -> View {
    override fun invoke(carouselViewModel: CarouselComponent.CarouselViewModel<EventComponent.EventViewModel>, trackingAction: String): View {
        return EventComponent(context).apply {
            // The cast throws ClassCastException if the bound model is not an EventViewModel.
            bindClickListener(this, true) { view ->
                (componentViewModel as EventComponent.EventViewModel).onClick.invoke(view)
            }
        }
    }
}
