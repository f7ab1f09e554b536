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

    /** The rotation of [degrees] around [axis]. */
    public Quaternion(Vector3 axis, float degrees) {
        Quaternion q = axisAngle(axis, degrees);
        set(q.x, q.y, q.z, q.w);
    }

    /** The vector v turned by the rotation q. */
    public static Vector3 rotateVector(Quaternion q, Vector3 v) {
        Vector3 axis = new Vector3(q.x, q.y, q.z);
        Vector3 t = Vector3.cross(axis, v).scaled(2f);
        return Vector3.add(Vector3.add(v, t.scaled(q.w)), Vector3.cross(axis, t));
    }

    /** The opposite rotation (of a unit quaternion). */
    public Quaternion inverted() {
        return new Quaternion(-x, -y, -z, w);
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

    /**
     * The rotation of the given Euler angles in degrees: first about Z, then X, then Y, as
     * Sceneform applies them.
     */
    public static Quaternion eulerAngles(Vector3 eulerAngles) {
        Quaternion qX = axisAngle(new Vector3(1f, 0f, 0f), eulerAngles.x);
        Quaternion qY = axisAngle(new Vector3(0f, 1f, 0f), eulerAngles.y);
        Quaternion qZ = axisAngle(new Vector3(0f, 0f, 1f), eulerAngles.z);
        return multiply(multiply(qY, qX), qZ);
    }

    /** The product a * b: the rotation b followed by a. */
    public static Quaternion multiply(Quaternion a, Quaternion b) {
        return new Quaternion(
            a.w * b.x + a.x * b.w + a.y * b.z - a.z * b.y,
            a.w * b.y - a.x * b.z + a.y * b.w + a.z * b.x,
            a.w * b.z + a.x * b.y - a.y * b.x + a.z * b.w,
            a.w * b.w - a.x * b.x - a.y * b.y - a.z * b.z);
    }

    public static float dot(Quaternion a, Quaternion b) {
        return a.x * b.x + a.y * b.y + a.z * b.z + a.w * b.w;
    }

    /**
     * The rotation that turns the forward axis (-Z) towards [forward], keeping [up] as the
     * up direction.
     */
    public static Quaternion lookRotation(Vector3 forward, Vector3 up) {
        Vector3 back = forward.normalized().scaled(-1f);
        Vector3 right = Vector3.cross(up, back).normalized();
        Vector3 realUp = Vector3.cross(back, right);
        // Rotation matrix with columns right, realUp, back, turned into a quaternion.
        float m00 = right.x, m01 = realUp.x, m02 = back.x;
        float m10 = right.y, m11 = realUp.y, m12 = back.y;
        float m20 = right.z, m21 = realUp.z, m22 = back.z;
        float trace = m00 + m11 + m22;
        if (trace > 0f) {
            float s = (float) Math.sqrt(trace + 1f) * 2f;
            return new Quaternion((m21 - m12) / s, (m02 - m20) / s, (m10 - m01) / s, 0.25f * s);
        } else if (m00 > m11 && m00 > m22) {
            float s = (float) Math.sqrt(1f + m00 - m11 - m22) * 2f;
            return new Quaternion(0.25f * s, (m01 + m10) / s, (m02 + m20) / s, (m21 - m12) / s);
        } else if (m11 > m22) {
            float s = (float) Math.sqrt(1f + m11 - m00 - m22) * 2f;
            return new Quaternion((m01 + m10) / s, 0.25f * s, (m12 + m21) / s, (m02 - m20) / s);
        } else {
            float s = (float) Math.sqrt(1f + m22 - m00 - m11) * 2f;
            return new Quaternion((m02 + m20) / s, (m12 + m21) / s, 0.25f * s, (m10 - m01) / s);
        }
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
