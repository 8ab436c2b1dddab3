/*
 * A property delegate that inflates a view binding lazily by reflection and caches it.
 */
package com.galnorel.sprite.core.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty

/**
 * Inflates a <merge> layout into parent on first use, through the binding's
 * inflate(LayoutInflater, ViewGroup), and keeps the binding.
 */
class MergedViewBindingDelegate<T : ViewBinding>(
    private val bindingClass: Class<T>,
    private val parent: ViewGroup,
) {
    private var binding: T? = null

    /**
     * inflate is static, so invoke gets a null receiver. The first read inflates and caches the
     * binding, and later reads reuse it.
     */
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = binding ?: bindingClass
        .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
        .invoke(null, LayoutInflater.from(parent.context), parent)
        .let { bindingClass.cast(it)!! }
        .also { binding = it }
}
