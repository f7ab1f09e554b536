/*
 * Sealed wrapper that tags an item as either a UiComponent or a ComponentCardView. The companion's
 * extension functions build each variant.
 */
package app.productcard.adapters

import app.click.listener.ComponentCardView

sealed class ComponentWrapper<T>(
    val data: T
) {

    companion object {

        fun UiComponent.ofComponent(): ComponentDataItem {
            return ComponentDataItem(this)
        }

        fun ComponentCardView.ofItem(): DataItem {
            return DataItem(this)
        }


    }

    class ComponentDataItem(data: UiComponent) : ComponentWrapper<UiComponent>(data)
    class DataItem(data: ComponentCardView) : ComponentWrapper<ComponentCardView>(data)

}
