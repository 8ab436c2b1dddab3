/*
 * Supplies site-wide display settings; currencySymbol() always answers the fixed ¥ sign.
 */
package com.galnorel.sprite.app

/** Site-wide display settings. */
object SiteConfig {
    fun currencySymbol(): String = "¥"
}
