/*
 * Looks up a Parcelable type's static CREATOR field by reflection; a value that is not a
 * Parcelable.Creator ends in IllegalArgumentException.
 */
package meta

import android.os.Parcelable

@Throws(IllegalAccessException::class, NoSuchFieldException::class)
@Suppress("UNCHECKED_CAST")
inline fun <reified T: Parcelable> getParcelableCreator(): Parcelable.Creator<T> {
    val field = T::class.java.getDeclaredField("CREATOR")
    val creator = field.get(null) as? Parcelable.Creator<T>
    return creator ?: throw IllegalArgumentException(
        "Could not access CREATOR field in class ${T::class.simpleName}")
}
