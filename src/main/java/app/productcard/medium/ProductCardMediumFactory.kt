package app.productcard.medium

import com.eldaza.component.common.productcard.medium.ProductCardMediumComponent
import com.eldaza.component.foundational.actiontext.ActionTextComponent

/** Simplified factory to create Product Card Medium view models. */
object ProductCardMediumFactory {

  /**
   * Creates a view model that represents a Product Card Medium. This lambda configuration function
   * is provided to modify any values after their defaults are set when this view model is
   * created.
   *
   * @return the view model representing a ProductCardMediumComponent
   */
  @JvmStatic
  fun create(
      configure: ProductCardMediumComponent.ProductCardMediumViewModel.() -> Unit,
      secondaryActionViewModel: ActionTextComponent.ActionTextViewModel
  ) =
      ProductCardMediumComponent.ProductCardMediumViewModel(ProductCardMediumWithAction(secondaryActionViewModel)).apply(
          configure
      )
}
