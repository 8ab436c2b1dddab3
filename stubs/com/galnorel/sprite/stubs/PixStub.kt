/*
 * Part of the stand-in for the Sprite server (see StubServer): adding a Pix payment method (kept
 * with the other payment settings) and Pix payout accounts, kept in memory.
 */
package com.galnorel.sprite.stubs

import com.google.gson.JsonObject

/** The member's payout accounts of every type, in creation order. */
class PayoutAccountStore {
    val accounts = mutableListOf<JsonObject>()
}

fun pixRoutes(server: StubServer): PayoutAccountStore {
    val store = PayoutAccountStore()

    server.post("payment_settings/pix") { req ->
        if (!req.field("passphase").matches(Regex("[0-9]{6}"))) {
            throw StubError(422, "invalid_passphase", "The authenticator code is wrong")
        }
        server.paymentSettings.add(
            "pix",
            mapOf("name" to req.field("name"), "account_name" to req.field("account_name"), "pix_key_type" to req.field("pix_key_type"))
        )
    }

    server.post("payout_accounts/pix") { req ->
        if (server.account["allow_reward_deposit_order_payout_account_pix"]?.asBoolean != true) {
            throw StubError(422, "payout_account_type_not_allowed", "Pix payout accounts are not allowed")
        }
        val account = server.gson.toJsonTree(
            mapOf(
                "id" to server.newId(), "account_type" to "pix", "primary" to store.accounts.isEmpty(),
                "label_for_select" to "Pix ${req.field("pix_key")}", "pix_key_type" to req.field("pix_key_type"),
                "pix_key" to req.field("pix_key"), "account_name" to req.field("account_name"), "document" to req.field("document")
            )
        ).asJsonObject
        store.accounts += account
        account
    }
    return store
}
