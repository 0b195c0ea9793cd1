package com.pridator.vdp.utils

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Wraps a value posted through LiveData so that it is handled once, not again after a rotation.
 */
class Event<out T>(private val content: T) {
    private val handled = AtomicBoolean(false)

    fun consume(handle: (T) -> Unit) {
        if (handled.compareAndSet(false, true)) handle(content)
    }
}
