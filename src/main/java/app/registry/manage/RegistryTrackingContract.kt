package app.registry.manage

import app.mvp.BackNavTrackable

/**
 * Tracking contract for the registry manage page
 */
interface RegistryTrackingContract : BackNavTrackable
