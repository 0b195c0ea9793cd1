/*
 * Builds one value lazily through creator on the first create or required call; arguments passed
 * to later calls are ignored until destroy clears the value.
 */
package com.pridator.vdp.utils

open class SingletonHolder<out T : Any, in A>(val creator: (A) -> T) {

    fun exists(): Boolean = instance != null

    @Volatile
    private var instance: T? = null

    fun destroy() { instance = null }

    /**
     * Throws a NullPointerException before the first create or after destroy.
     */
    fun get() = instance!!

    fun create(arg: A): T{
        val instance = this.instance
        if(instance != null) return instance
        // The value is checked again under the lock, so two threads racing on the first call run
        // creator only once.
        return synchronized(this) {
            val current = this.instance
            if(current == null) {
                val created = creator(arg)
                this.instance = created
                created
            } else current
        }
    }

    fun required(arg: A): T {
        val instance = this.instance
        return if (instance == null) create(arg) else instance
    }
}
