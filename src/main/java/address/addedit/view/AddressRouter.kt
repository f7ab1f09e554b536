package address.addedit.view

import app.mvp.ViperRouter

/**
 * Interface for AddressRouter
 */
interface AddressRouter : ViperRouter
