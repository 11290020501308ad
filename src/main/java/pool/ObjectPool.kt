/*
 * Keeps reusable instances in a fixed array used as a stack. Release pushes onto the top, acquire
 * pops from it, and size counts the filled slots from index 0. When the pool is full, release
 * drops the instance silently, while releaseIfAbsent reports false.
 */
package pool

import element.PoolElement

open class ObjectPool<T : Any> {
    @JvmField
    val items: Array<Any?>
    @JvmField
    var size = 0
    // 0: sized pool whose instances must not be null, 1: default pool of 256 slots
    @JvmField
    val mode: Int

    constructor(maxPoolSize: Int) {
        mode = 0
        if (maxPoolSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        items = arrayOfNulls(maxPoolSize)
    }

    constructor() {
        mode = 1
        items = arrayOfNulls(256)
    }

    fun acquire(): T? {
        return when (mode) {
            0 -> if (size > 0) {
                val lastIndex = size - 1
                // Pops the top slot and clears it, so the array stops holding the reference; with
                // size 3 it takes items[2] and leaves size 2.
                val instance = items[lastIndex] as T
                items[lastIndex] = null
                size--
                instance
            } else null
            else -> if (size > 0) {
                val lastIndex = size - 1
                val instance = items[lastIndex] as T?
                items[lastIndex] = null
                size--
                instance
            } else null
        }
    }

    /**
     * Takes a PoolElement rather than T and does not check for duplicates.
     */
    fun release(instance: PoolElement) {
        if (size < items.size) {
            items[size] = instance
            size++
        }
    }

    fun releaseIfAbsent(instance: T): Boolean {
        // Compares by identity, so an equal but distinct object is still accepted; a repeat throws
        // before any slot changes.
        for (i in 0 until size) {
            if (items[i] === instance) throw IllegalStateException("Already in the pool!")
        }
        if (size < items.size) {
            items[size] = instance
            size++
            return true
        }
        return false
    }
}
