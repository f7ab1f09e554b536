// Stand-in for Sceneform (com.google.ar.sceneform), not served here: Sceneform is published only on
// Google's own repository and renders through a device's GPU. Only the members the app calls.
package com.google.ar.sceneform.math;

public class Quaternion {

    public float x;
    public float y;
    public float z;
    public float w = 1f;

    public Quaternion() {
    }

    public Quaternion(float x, float y, float z, float w) {
        set(x, y, z, w);
    }

    public void set(float x, float y, float z, float w) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
    }

    /** The rotation of [degrees] around [axis]. */
    public static Quaternion axisAngle(Vector3 axis, float degrees) {
        float length = (float) Math.sqrt(axis.x * axis.x + axis.y * axis.y + axis.z * axis.z);
        if (length == 0f) return new Quaternion();
        double half = Math.toRadians(degrees) / 2.0;
        float s = (float) Math.sin(half) / length;
        return new Quaternion(axis.x * s, axis.y * s, axis.z * s, (float) Math.cos(half));
    }

    /** Spherical interpolation from [start] to [end] by [t]. */
    public static Quaternion slerp(Quaternion start, Quaternion end, float t) {
        float dot = start.x * end.x + start.y * end.y + start.z * end.z + start.w * end.w;
        float ex = end.x, ey = end.y, ez = end.z, ew = end.w;
        if (dot < 0f) {
            dot = -dot;
            ex = -ex; ey = -ey; ez = -ez; ew = -ew;
        }
        float a;
        float b;
        if (dot > 0.9995f) {
            a = 1f - t;
            b = t;
        } else {
            double theta = Math.acos(dot);
            double sin = Math.sin(theta);
            a = (float) (Math.sin((1 - t) * theta) / sin);
            b = (float) (Math.sin(t * theta) / sin);
        }
        return new Quaternion(a * start.x + b * ex, a * start.y + b * ey, a * start.z + b * ez,
            a * start.w + b * ew);
    }
}
