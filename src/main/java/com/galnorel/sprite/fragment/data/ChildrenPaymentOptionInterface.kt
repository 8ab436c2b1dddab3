/*
 * The interface declares only read-only properties with no defaults, so implementers must supply
 * all three.
 */
package com.galnorel.sprite.fragment.data

/** A fee row of a child account: its title (a string resource id), whether it shows, and the rate text. */
interface ChildrenPaymentOptionInterface {
    val title: Int
    val isVisible: Boolean
    val rateString: String
}
