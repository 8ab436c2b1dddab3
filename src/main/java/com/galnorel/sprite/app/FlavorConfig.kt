/*
 * Fixes the build flavour as production, so isStagingSystem() always answers false.
 */
package com.galnorel.sprite.app

/** The build flavour: this build talks to the production system. */
object FlavorConfig {
    const val FLAVOR = "production"

    fun isStagingSystem(): Boolean = FLAVOR == "staging"
}
