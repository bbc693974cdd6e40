package gl.support

import com.otaliastudios.opengl.extensions.makeIdentity
import com.otaliastudios.opengl.extensions.rotate as eglooRotate
import com.otaliastudios.opengl.extensions.scale as eglooScale
import com.otaliastudios.opengl.extensions.translate as eglooTranslate

/**
 * Every helper here expects a 4x4 matrix stored as 16 floats. Any other length throws before egloo
 * is reached.
 */
private fun checkMatrix(values: FloatArray) {
    if (values.size != 16) throw RuntimeException("Need a 16 values matrix.")
}

/**
 * Resets the matrix to an identity matrix, in which all
 * elements are 0 except for 1 in the diagonal.
 * @return this matrix
 */
fun FloatArray.identity(): FloatArray {
    // Alias of setIdentity, with the same size check and the same array returned.
    return setIdentity()
}

/**
 * Resets the matrix to an identity matrix, in which all
 * elements are 0 except for 1 in the diagonal.
 * @return this matrix
 */
fun FloatArray.setIdentity(): FloatArray {
    // The check runs first, so a wrong-size array fails with this message instead of inside egloo.
    checkMatrix(this)
    makeIdentity()
    // Returning the receiver lets calls chain, as in m.setIdentity().translate(1f).rotateZ(90f).
    return this
}

/**
 * Post-rotate the matrix by a given angle around a given axis.
 * Conceptually every point is translated so that the axis passes
 * through the origin, rotated around the axis, and then translated
 * back into place. Rotation is done counterclockwise.
 * @param angle the angle in degrees
 * @param x X-component of the axis
 * @param y Y-component of the axis
 * @param z Z-component of the axis
 * @return this matrix
 */
fun FloatArray.rotate(angle: Float, x: Float, y: Float, z: Float): FloatArray {
    checkMatrix(this)
    // rotateX, rotateY and rotateZ reach this with unit axes such as (1, 0, 0).
    eglooRotate(angle, x, y, z)
    return this
}

/**
 * Post-rotate the matrix by a given angle around the X axis.
 * Conceptually every point is translated so that the axis passes
 * through the origin, rotated around the axis, and then translated
 * back into place. Rotation is done counterclockwise.
 * @param degrees the angle in degrees
 * @return this matrix
 */
fun FloatArray.rotateX(degrees: Float) = rotate(degrees, 1f, 0f, 0f)

/**
 * Post-rotate the matrix by a given angle around the Y axis.
 * Conceptually every point is translated so that the axis passes
 * through the origin, rotated around the axis, and then translated
 * back into place. Rotation is done counterclockwise.
 * @param degrees the angle in degrees
 * @return this matrix
 */
fun FloatArray.rotateY(degrees: Float) = rotate(degrees, 0f, 1f, 0f)

/**
 * Post-rotate the matrix by a given angle around the Z axis.
 * Conceptually every point is translated so that the axis passes
 * through the origin, rotated around the axis, and then translated
 * back into place. Rotation is done counterclockwise.
 * @param degrees the angle in degrees
 * @return this matrix
 */
fun FloatArray.rotateZ(degrees: Float) = rotate(degrees, 0f, 0f, 1f)

/**
 * Post-translate the matrix by the given values.
 * Conceptually the translation is added to the
 * argument matrix.
 * @param x the X translation
 * @param y the Y translation
 * @param z the Z translation
 * @return this matrix
 */
fun FloatArray.translate(x: Float = 0f, y: Float = 0f, z: Float = 0f): FloatArray {
    // An omitted axis defaults to 0 and is left unmoved, so translate(y = 2f) matches
    // translateY(2f).
    checkMatrix(this)
    eglooTranslate(x, y, z)
    return this
}

/**
 * Post-translate the matrix by the given x value.
 * Conceptually the translation is added to the
 * argument matrix.
 * @param x the X translation
 * @return this matrix
 */
fun FloatArray.translateX(x: Float) = translate(x, 0f, 0f)

/**
 * Post-translate the matrix by the given y value.
 * Conceptually the translation is added to the
 * argument matrix.
 * @param y the Y translation
 * @return this matrix
 */
fun FloatArray.translateY(y: Float) = translate(0f, y, 0f)

/**
 * Post-translate the matrix by the given z value.
 * Conceptually the translation is added to the
 * argument matrix.
 * @param z the Z translation
 * @return this matrix
 */
fun FloatArray.translateZ(z: Float) = translate(0f, 0f, z)

/**
 * Post-scale the matrix by the given values.
 * Conceptually this is equivalent to post-multiplying according
 * to the matrix of scaling factors [x 0 0 0][0 y 0 0][0 0 z 0][0 0 0 1].
 * @param x X scale factor
 * @param y Y scale factor
 * @param z Z scale factor
 * @return this matrix
 */
fun FloatArray.scale(x: Float = 1f, y: Float = 1f, z: Float = 1f): FloatArray {
    // An omitted factor defaults to 1 and leaves that axis unchanged, so scale(2f) matches
    // scaleX(2f). A factor of 0 collapses that axis.
    checkMatrix(this)
    eglooScale(x, y, z)
    return this
}

/**
 * Post-scale the matrix by the given x values.
 * Conceptually this is equivalent to post-multiplying according
 * to the matrix of scaling factors [x 0 0 0][0 1 0 0][0 0 1 0][0 0 0 1].
 * @param x X scale factor
 * @return this matrix
 */
fun FloatArray.scaleX(x: Float) = scale(x, 1f, 1f)

/**
 * Post-scale the matrix by the given y values.
 * Conceptually this is equivalent to post-multiplying according
 * to the matrix of scaling factors [1 0 0 0][0 y 0 0][0 0 1 0][0 0 0 1].
 * @param y Y scale factor
 * @return this matrix
 */
fun FloatArray.scaleY(y: Float) = scale(1f, y, 1f)

/**
 * Post-scale the matrix by the given z values.
 * Conceptually this is equivalent to post-multiplying according
 * to the matrix of scaling factors [1 0 0 0][0 1 0 0][0 0 z 0][0 0 0 1].
 * @param z Z scale factor
 * @return this matrix
 */
fun FloatArray.scaleZ(z: Float) = scale(1f, 1f, z)
