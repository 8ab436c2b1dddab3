/*
 * Part of the stand-in for the Sprite server (see StubServer): the member's payment settings of
 * every method, kept in memory, and the system settings.
 */
package com.galnorel.sprite.stubs

import com.google.gson.JsonObject

class PaymentSettingsStore(private val server: StubServer) {
    /** Every payment setting, of all methods, in creation order. */
    val all = mutableListOf<JsonObject>()

    /** The QR codes of the settings that hold several ({id, amount, image_url}), by setting id. */
    val qrCodes = mutableMapOf<String, MutableList<JsonObject>>()

    /**
     * Creates a setting of method from the given fields (JSON names), not abnormal, and enabled
     * unless another setting of its method is: one of a method is enabled at a time.
     */
    fun add(method: String, fields: Map<String, Any?>): JsonObject {
        val enabled = all.none { it["payment_method"].asString == method && it["enabled"].asBoolean }
        val settings = server.gson.toJsonTree(
            mapOf("id" to server.newId(), "payment_method" to method, "enabled" to enabled, "abnormal" to false,
                "bank_password_filled" to false) + fields
        ).asJsonObject
        all += settings
        return settings
    }

    fun find(id: String): JsonObject =
        all.firstOrNull { it["id"].asString == id } ?: throw StubError(404, "payment_settings_not_found", "Payment setting not found")
}

fun paymentSettingsRoutes(server: StubServer): PaymentSettingsStore {
    val store = PaymentSettingsStore(server)
    server.get("payment_settings") { store.all }

    // Editors: create a bank, bank-receipt, credit-card or UPI setting; the QR codes of a setting.
    server.post("payment_settings") { req ->
        val method = req.field("payment_method")
        val hideBranchName = server.systemSettings["hide_payment_setting_bank_branch_name_input"].asBoolean
        val hideCardLevel = server.systemSettings["hide_payment_setting_bank_card_level_input"].asBoolean
        val required = when (method) {
            "bank", "bank_receipt" -> listOfNotNull(
                "name", "bank_name", "bank_branch_name".takeUnless { hideBranchName }, "account_name",
                "bank_card_level".takeIf { method == "bank" && !hideCardLevel }
            )
            "creditcard", "bank_upi" -> listOf("name", "account_name")
            else -> throw StubError(422, "payment_method_not_supported", "Payment method not supported: $method")
        }
        val missing = required.filter { req.field(it).isBlank() }
        if (missing.isNotEmpty()) {
            throw StubError(422, "payment_settings_field_required", "Required: ${missing.joinToString(", ")}")
        }
        val cardLevel = req.field("bank_card_level")
        if (cardLevel.isNotEmpty() && cardLevel !in listOf("level_one", "level_two", "level_three")) {
            throw StubError(422, "payment_settings_card_level_invalid", "Unknown card level: $cardLevel")
        }
        val fields = listOf("name", "account_name", "bank_name", "bank_branch_name", "bank_sign_in_name", "bank_card_level")
            .filter { req.field(it).isNotBlank() }
            .associateWith<String, Any?> { req.field(it) }
        store.add(method, fields + ("bank_password_filled" to req.field("bank_password").isNotEmpty()))
    }
    server.get("payment_settings/{id}/qr_codes") { req ->
        val settings = store.find(req.pathParams[0])
        store.qrCodes[settings["id"].asString].orEmpty()
    }

    // The list's actions: enable, disable, delete, WeChat ID.
    fun requireWechatId(settings: JsonObject) {
        val wechatIdRequired = server.systemSettings["wechat_payment_setting_wechat_id_required"].asBoolean
        val accountName = settings["account_name"]?.takeIf { !it.isJsonNull }?.asString
        if (wechatIdRequired && settings["payment_method"].asString == "wechat" && accountName.isNullOrBlank()) {
            throw StubError(422, "payment_settings_wechat_id_required", "Set a WeChat ID on this payment setting first")
        }
    }
    // One setting of a method is enabled at a time: enabling it disables the others of its method.
    server.post("payment_settings/{id}/enable") { req ->
        val settings = store.find(req.pathParams[0])
        requireWechatId(settings)
        store.all.filter { it["payment_method"] == settings["payment_method"] }.forEach { it.addProperty("enabled", false) }
        settings.apply { addProperty("enabled", true) }
    }
    server.post("payment_settings/{id}/disable") { req ->
        val settings = store.find(req.pathParams[0])
        requireWechatId(settings)
        settings.apply { addProperty("enabled", false) }
    }
    server.delete("payment_settings/{id}") { req ->
        store.all.remove(store.find(req.pathParams[0]))
        null
    }
    server.patch("payment_settings/{id}") { req ->
        val settings = store.find(req.pathParams[0])
        val accountName = req.field("account_name").trim()
        if (accountName.isEmpty()) throw StubError(422, "account_name_required", "WeChat ID is required")
        settings.apply { addProperty("account_name", accountName) }
    }
    return store
}

/** The system settings the server sends; tests may change them. */
fun systemSettingsRoutes(server: StubServer): JsonObject {
    val settings = server.gson.fromJson(
        """{"hide_payment_setting_bank_branch_name_input":false,"hide_payment_setting_bank_card_level_input":false,
           "hide_bank_accounts_province_and_city_input":false,
           "enable_payment_setting_alipay_friend_and_business_card_qr_code_binding":false,
           "investor_tickets_enabled":false,"tiger_support_enabled":false,
           "wechat_payment_setting_wechat_id_required":false,"investor_issues_enabled":false}""",
        JsonObject::class.java
    )
    server.get("system_settings") { settings }
    return settings
}
