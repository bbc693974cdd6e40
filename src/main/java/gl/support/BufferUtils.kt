package gl.support

import java.nio.ByteBuffer
import java.nio.FloatBuffer
import java.nio.IntBuffer
import java.nio.ShortBuffer
import com.otaliastudios.opengl.types.*

/**
 * Deprecated.
 * @param size size
 * @return buffer
 */
@Deprecated("Do not use this.", ReplaceWith("ByteBuffer(size)"))
fun allocateByteBuffer(size: Int): ByteBuffer = byteBuffer(size)

/**
 * Convenience method to easily create a [ByteBuffer] from values.
 * @param elements elements
 * @return buffer
 */
fun byteBufferOf(vararg elements: Byte): ByteBuffer = elements.copyOf().toByteBuffer()

/**
 * Deprecated.
 * @param size size
 * @return buffer
 */
@Deprecated("Do not use this.", ReplaceWith("FloatBuffer(size)"))
fun allocateFloatBuffer(size: Int): FloatBuffer = floatBuffer(size)

/**
 * Convenience method to easily create a [FloatBuffer] from values.
 * @param elements elements
 * @return buffer
 */
fun floatBufferOf(vararg elements: Float): FloatBuffer = elements.copyOf().toFloatBuffer()

/**
 * Convenience method to easily create a [IntBuffer] from values.
 * @param elements elements
 * @return buffer
 */
fun intBufferOf(vararg elements: Int): IntBuffer = elements.copyOf().toIntBuffer()

/**
 * Convenience method to easily create a [ShortBuffer] from values.
 * @param elements elements
 * @return buffer
 */
fun shortBufferOf(vararg elements: Short): ShortBuffer = elements.copyOf().toShortBuffer()

/**
 * Converts a [ByteArray] into a [ByteBuffer].
 * @return buffer
 */
fun ByteArray.toByteBuffer(): ByteBuffer {
    // Capacity equals the array size, so put fills the buffer exactly. An empty array gives an
    // empty buffer.
    val buffer = byteBuffer(size)
    buffer.put(this)
    // flip sets the limit to the count written and the position back to 0. Without it a reader
    // would see zero remaining elements.
    buffer.flip()
    return buffer
}

/**
 * Converts a [FloatArray] into a [FloatBuffer].
 * @return buffer
 */
fun FloatArray.toFloatBuffer(): FloatBuffer {
    val buffer = floatBuffer(size)
    buffer.put(this)
    // Same put-then-flip order as toByteBuffer, so the whole array is readable from position 0.
    buffer.flip()
    return buffer
}

/**
 * Converts a [IntArray] into a [IntBuffer].
 * @return buffer
 */
fun IntArray.toIntBuffer(): IntBuffer {
    val buffer = intBuffer(size)
    buffer.put(this)
    // Same put-then-flip order as toByteBuffer, so the whole array is readable from position 0.
    buffer.flip()
    return buffer
}

/**
 * Converts a [ShortArray] into a [ShortBuffer].
 * @return buffer
 */
fun ShortArray.toShortBuffer(): ShortBuffer {
    val buffer = shortBuffer(size)
    buffer.put(this)
    // Same put-then-flip order as toByteBuffer, so the whole array is readable from position 0.
    buffer.flip()
    return buffer
}
