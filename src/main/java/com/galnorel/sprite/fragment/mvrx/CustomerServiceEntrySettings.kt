/*
 * Built once from SystemSettings through create, which turns the nullable investor-issues flag
 * into a plain Boolean, with null counting as off.
 */
package com.galnorel.sprite.fragment.mvrx

import com.galnorel.sprite.core.model.SystemSettings

/** Which customer-service entries the system settings turn on. */
data class CustomerServiceEntrySettings(
    val investorIssuesEnabled: Boolean,
) {
    companion object {
        fun create(settings: SystemSettings) = CustomerServiceEntrySettings(
            investorIssuesEnabled = settings.investorIssuesEnabled == true,
        )
    }
}
