/*
 * Copies a collection into an array by iterating it, in the manner of Collection.toArray. It does
 * not trust the reported size: the array grows by about half when more elements arrive than
 * expected and is trimmed when fewer arrive. a always returns a new Object array. b fills the
 * caller's array when it is large enough.
 */
@file:JvmName("e")

package kotlin.jvm.internal

import java.lang.reflect.Array as ReflectArray

private val a = Array<Any?>(0) {}

public fun a(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    // Every empty collection gets the same shared zero-length array.
    if (size == 0) return a

    val iterator = collection.iterator()
    if (!iterator.hasNext()) return a
    var result = arrayOfNulls<Any?>(size)

    var i = 0
    while (true) {
        result[i++] = iterator.next()
        if (i >= result.size) {
            if (!iterator.hasNext()) return result

            // Grows by about half, for example i = 10 gives 31 >>> 1 = 15. If i * 3 + 1 overflows
            // so that newSize is not above i, the size is capped at Int.MAX_VALUE - 2.
            var newSize = (i * 3 + 1).ushr(1)
            if (newSize <= i) {
                if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            result = result.copyOf(newSize)
        } else if (!iterator.hasNext()) {
            // When fewer elements arrive than size reported, the array is trimmed to the count
            // read.
            return result.copyOf(i)
        }
    }
}

public fun b(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
    val size = collection.size
    if (size == 0) {
        if (array.isNotEmpty()) {
            array[0] = null
        }
        return array
    }

    val iterator = collection.iterator()
    if (!iterator.hasNext()) {
        if (array.isNotEmpty()) {
            array[0] = null
        }
        return array
    }

    // Reuses the caller's array when the collection fits in it; otherwise allocates a new array
    // with the same component type.
    var result = if (size <= array.size) array else ReflectArray.newInstance(array.javaClass.componentType, size) as Array<Any?>

    var i = 0
    while (true) {
        result[i++] = iterator.next()
        if (i >= result.size) {
            if (!iterator.hasNext()) return result

            var newSize = (i * 3 + 1).ushr(1)
            if (newSize <= i) {
                if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            result = result.copyOf(newSize)
        } else if (!iterator.hasNext()) {
            if (result === array) {
                // Puts a null right after the last element, as toArray(T[]) does when the given
                // array is longer than the collection.
                array[i] = null
                return array
            } else {
                return result.copyOf(i)
            }
        }
    }
}
