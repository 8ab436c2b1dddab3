/*
 * A property delegate that inflates a view binding lazily by reflection, adds its root to parent
 * and caches the binding.
 */
package com.galnorel.sprite.core.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty

/**
 * Inflates a layout with its own root, attached to parent, on first use, through the binding's
 * inflate(LayoutInflater, ViewGroup, boolean), and keeps the binding.
 */
class ViewBindingDelegate<T : ViewBinding>(
    private val bindingClass: Class<T>,
    private val parent: ViewGroup,
) {
    private var binding: T? = null

    /**
     * The three-argument inflate is static, hence the null receiver. Passing true attaches the
     * root to parent, and only the first read inflates.
     */
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = binding ?: bindingClass
        .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        .invoke(null, LayoutInflater.from(parent.context), parent, true)
        .let { bindingClass.cast(it)!! }
        .also { binding = it }
}
