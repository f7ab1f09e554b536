package app.tracking.schema.events.model

import app.tracking.event.BubbleFilterEvent

/**
 * The Scribe "ProductBubbleFilter" event: the bubble filter count and values of a product list.
 */
interface ProductBubbleFilterScribeEvent : BubbleFilterEvent
