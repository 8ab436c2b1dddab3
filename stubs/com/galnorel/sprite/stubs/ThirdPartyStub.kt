/*
 * Part of the stand-in for the Sprite server (see StubServer): third-party payment methods. A member
 * asks for an SMS code, which the server keeps for their account; creating a setting needs that
 * code, a name, and takes the form's fields and up to two QR-code pictures. The new setting goes
 * into the shared payment-settings store, so the list shows it.
 */
package com.galnorel.sprite.stubs

import com.google.gson.JsonObject
import kotlin.random.Random

class ThirdPartyStore(private val server: StubServer) {
    /** The SMS code last sent to each account, by account id; a code is used up by a create. */
    val smsCodes = mutableMapOf<String, String>()

    /** The last SMS code sent, as the member would read it on their phone. */
    var lastSmsCode: String? = null
        private set

    /** The QR-code pictures received, by setting id: the main one, then the second one if sent. */
    val qrImages = mutableMapOf<String, List<ByteArray>>()

    fun sendSmsCode(): String {
        val code = Random.nextInt(0, 1_000_000).toString().padStart(6, '0')
        smsCodes[accountId()] = code
        lastSmsCode = code
        return code
    }

    fun create(req: StubRequest): JsonObject {
        val method = req.field("payment_method")
        if (method.isBlank()) throw StubError(422, "payment_method_required", "The payment method is missing")
        val code = req.field("code")
        if (code.isBlank() || code != smsCodes[accountId()]) {
            throw StubError(422, "sms_code_invalid", "The SMS code is wrong or has expired")
        }
        if (req.field("name").isBlank()) throw StubError(422, "name_required", "The name is missing")
        smsCodes.remove(accountId())
        val images = listOfNotNull(req.files["qr_code"], req.files["second_qr_code"])
        val fields = req.fields.filterKeys { it in SETTING_FIELDS }.filterValues { it.isNotEmpty() }
        val settings = server.paymentSettings.add(
            method,
            fields + mapOf("has_qr_code" to (req.files["qr_code"] != null))
        )
        if (images.isNotEmpty()) {
            val id = settings["id"].asString
            qrImages[id] = images
            settings.addProperty("image_url", "qr_codes/$id.png")
        }
        return settings
    }

    private fun accountId(): String = server.account["id"].asString

    companion object {
        /** The form fields a setting keeps; the SMS code and the method are not among them. */
        val SETTING_FIELDS = setOf(
            "name", "account_name", "real_name", "surname", "forename_last_word", "additional_info", "alipay_uid"
        )
    }
}

fun thirdPartyRoutes(server: StubServer): ThirdPartyStore {
    val store = ThirdPartyStore(server)
    server.post("payment_settings/third_party/sms_code") { store.sendSmsCode(); null }
    server.post("payment_settings/third_party") { req -> store.create(req) }
    return store
}
