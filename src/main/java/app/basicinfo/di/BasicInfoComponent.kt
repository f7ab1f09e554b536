package app.basicinfo.di

import app.basicinfo.ShimComponent

/**
 * Inherits the shim's members, so callers get everything through one component.
 */
interface BasicInfoComponent : ShimComponent
