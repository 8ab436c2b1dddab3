/*
 * Part of the stand-in for the Sprite server (see StubServer): the member's child (downline)
 * accounts kept in memory, the member's permission and quota to create them, the member's own fee
 * per channel, and the channels enabled on the member's account.
 */
package com.galnorel.sprite.stubs

import com.google.gson.JsonObject

/** The rate fields a child account may carry, one per payment channel. */
private val CHILD_RATE_KEYS = listOf(
    "wechat_fee_rate", "alipay_fee_rate", "alipay_account_fee_rate", "alipay_wallet_fee_rate", "wechat_phone_fee_rate",
    "bank_cash_in_fee_rate", "wechat_fixed_amount_fee_rate", "xianyu_fee_rate", "momo_fee_rate", "zalo_fee_rate",
    "viettelpay_fee_rate", "alipay_envelope_fee_rate", "qq_envelope_fee_rate", "creditcard_fee_rate",
    "bank_receipt_fee_rate", "alipay_bank_card_fee_rate", "gcash_fee_rate", "tiktok_fee_rate", "ecny_fee_rate",
    "promptpay_fee_rate", "bank_upi_fee_rate", "pix_fee_rate", "alipay_h5_fee_rate", "qq_fee_rate", "fxshuo_fee_rate",
    "dingtalk_fee_rate", "qq_friend_fee_rate",
)

class ChildrenStore(private val server: StubServer) {
    /** Every child account, in creation order. */
    val all = mutableListOf<JsonObject>()

    /** Whether the member may create children, and how many more; tests may change them. */
    var allowedToCreateChildren = true
    var quota = 3

    /** The member's own rate per channel (JSON names of CHILD_RATE_KEYS); tests may change it. */
    val fees = JsonObject().apply {
        addProperty("wechat_fee_rate", "0.6")
        addProperty("alipay_fee_rate", "0.8")
    }

    /** Creates a child from a create form: required fields checked, one quota used. */
    fun create(fields: Map<String, String>): JsonObject {
        if (!allowedToCreateChildren) throw StubError(403, "children_not_allowed", "You may not create child accounts")
        if (quota <= 0) throw StubError(422, "children_quota_exceeded", "No children quota left")
        val missing = listOf("account_name", "password", "children_quota").filter { fields[it].isNullOrBlank() }
        if (missing.isNotEmpty()) throw StubError(422, "children_fields_required", "Required: ${missing.joinToString(", ")}")
        val child = JsonObject().apply {
            addProperty("id", server.newId())
            addProperty("account_name", fields["account_name"])
        }
        update(child, fields)
        all += child
        quota--
        return child
    }

    /** Changes the quota, balance offering and the rates that fields carry; nothing else. */
    fun update(child: JsonObject, fields: Map<String, String>): JsonObject {
        fields["children_quota"]?.let {
            child.addProperty("children_quota", it.toIntOrNull() ?: throw StubError(422, "children_quota_invalid", "Children quota must be a number"))
        }
        fields["enable_balance_offering"]?.let { child.addProperty("enable_balance_offering", it == "true") }
        CHILD_RATE_KEYS.forEach { key -> fields[key]?.let { child.addProperty(key, it) } }
        return child
    }

    fun find(id: String): JsonObject =
        all.firstOrNull { it["id"].asString == id } ?: throw StubError(404, "children_not_found", "Child account not found")
}

fun childrenRoutes(server: StubServer): ChildrenStore {
    val store = ChildrenStore(server)
    server.account.apply {
        addProperty("wechat_enabled", true)
        addProperty("alipay_enabled", true)
        addProperty("enable_balance_offering", true)
    }
    server.get("children") { store.all }
    server.get("children/quota") {
        mapOf("allowed_to_create_children" to store.allowedToCreateChildren, "quota" to store.quota)
    }
    server.get("fees") { store.fees }
    server.post("children") { req -> store.create(req.fields) }
    server.patch("children/{id}") { req -> store.update(store.find(req.pathParams[0]), req.fields) }
    return store
}
