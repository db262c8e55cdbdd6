/*
 * Copies a collection into an array of Any?, following the Java toArray contract. toTypedArray
 * returns a new array or the shared EMPTY, and copyToTypedArray fills the caller's array when it
 * is big enough. Both treat size only as a first guess and read the iterator until it ends. They
 * grow the array by about half when more elements arrive and trim it when fewer do.
 */
package app.collections

import java.util.Arrays

// Largest size the growing arrays are allowed to reach
private const val MAX_ARRAY_SIZE = Int.MAX_VALUE - 2

/**
 * This one zero-length array is returned for every empty collection, so no array is allocated for
 * them.
 */
@JvmField
val EMPTY: Array<Any?> = arrayOfNulls(0)

fun Collection<*>.toTypedArray(): Array<Any?> {
    val count = size
    if (count == 0) return EMPTY
    val iterator = iterator()
    if (!iterator.hasNext()) return EMPTY
    var result = arrayOfNulls<Any?>(count)
    var index = 0
    while (true) {
        result[index++] = iterator.next()
        if (index >= result.size) {
            if (!iterator.hasNext()) return result
            // The collection grew while iterating: enlarge by about half
            var newSize = (index * 3 + 1) ushr 1
            // Index 10 grows to (31 ushr 1) = 15. newSize drops to index or below only when
            // index*3+1 overflows 32 bits. In that case the size is capped at MAX_ARRAY_SIZE, and
            // OutOfMemoryError is raised once the cap is already filled.
            if (newSize <= index) {
                newSize = MAX_ARRAY_SIZE
                if (index >= MAX_ARRAY_SIZE) throw OutOfMemoryError()
            }
            result = Arrays.copyOf(result, newSize)
        } else if (!iterator.hasNext()) {
            // The collection yielded fewer elements than size reported, so the array is trimmed to
            // the count actually read.
            return Arrays.copyOf(result, index)
        }
    }
}

fun Collection<*>.copyToTypedArray(other: Array<Any?>): Array<Any?> {
    val count = size
    if (count == 0) {
        // A null just after the last element marks the end inside the caller's array; with nothing
        // copied, that slot is index 0.
        if (other.isNotEmpty()) other[0] = null
        return other
    }
    val iterator = iterator()
    if (!iterator.hasNext()) {
        if (other.isNotEmpty()) other[0] = null
        return other
    }
    // Reuse the given array when it is large enough, else allocate one of the same component type
    @Suppress("UNCHECKED_CAST")
    var result = if (count <= other.size) other else
        java.lang.reflect.Array.newInstance(other.javaClass.componentType, count) as Array<Any?>
    var index = 0
    while (true) {
        result[index++] = iterator.next()
        if (index >= result.size) {
            if (!iterator.hasNext()) return result
            // The collection grew while iterating: enlarge by about half
            var newSize = (index * 3 + 1) ushr 1
            if (newSize <= index) {
                newSize = MAX_ARRAY_SIZE
                if (index >= MAX_ARRAY_SIZE) throw OutOfMemoryError()
            }
            result = Arrays.copyOf(result, newSize)
        } else if (!iterator.hasNext()) {
            // The caller's array is ended with a null at index. The index >= result.size branch
            // above ensures that this slot exists.
            if (result === other) {
                other[index] = null
                return other
            }
            return Arrays.copyOf(result, index)
        }
    }
}
