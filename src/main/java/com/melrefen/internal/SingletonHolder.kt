/*
 * Builds one T lazily from the first argument given to getInstance, using double-checked locking;
 * later calls return that instance and ignore their argument.
 */
package com.melrefen.internal

open class SingletonHolder<out T : Any, in A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator

    @Volatile
    private var instance: T? = null

    fun getInstance(arg: A): T {
        val i = instance
        if (i != null) {
            return i
        }

        return synchronized(this) {
            val i2 = instance
            if (i2 != null) {
                i2
            } else {
                val created = creator!!(arg)
                instance = created
                // Releases the creator lambda, which is never needed again.
                creator = null
                created
            }
        }
    }
}
