package app.core.network.model

/**
 * Marks a class that a network answer is read into.
 */
interface ResponseModel
