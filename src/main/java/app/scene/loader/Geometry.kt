/*
 * Geometry helpers for room surfaces: conversion of Vector3QL to Sceneform's Vector3, the mean of
 * a surface's corners, Euclidean distance, and shared constants.
 */
package app.scene.loader

import app.room3d.RoomSurface
import app.room3d.Vector3QL
import com.google.ar.sceneform.math.Vector3
import kotlin.math.pow
import kotlin.math.sqrt

private const val TAG = "3DRP"

const val SINGULARITY_CUTOFF_POINT = 0.4999999

const val SURFACE_THICKNESS_IN_METERS = 0.1f

/**
 * Degrees per radian, about 180/π.
 */
const val RADIANS_TO_DEGREES = 57.2958f

fun Vector3QL.toVector3() = Vector3(
    x,
    y,
    z
)

// Mean of the surface's corner positions, shifted by the given offset
fun RoomSurface.averageCorner(offset: Vector3): Vector3 {
    // Kotlin's reduce throws on an empty list, so a surface needs at least one corner.
    val vectorArray = corners.map { it.position.toVector3() }

    val vector3 = vectorArray.reduce { acc: Vector3, current: Vector3 -> Vector3.add(acc, current) }
    // Corners (0,0,0), (2,0,0), (2,0,2) and (0,0,2) sum to (4,0,4), which divided by 4 gives
    // (1,0,1) before the offset is added.
    val averageCorner = Vector3(
        vector3.x / vectorArray.size,
        vector3.y / vectorArray.size,
        vector3.z / vectorArray.size
    )

    return Vector3.add(averageCorner, offset)
}

fun Vector3.distanceBetween(from: Vector3): Float {
    val deltaX = x - from.x
    val deltaY = y - from.y
    val deltaZ = z - from.z
    // distanceCubed holds the sum of squared deltas. From (3,4,0) to the origin it is 9+16 = 25,
    // and the square root gives 5.
    val distanceCubed = deltaX.toDouble().pow(2.0).toFloat() + deltaY.toDouble().pow(2.0).toFloat() + deltaZ.toDouble().pow(2.0).toFloat()

    return sqrt(distanceCubed.toDouble()).toFloat()
}
