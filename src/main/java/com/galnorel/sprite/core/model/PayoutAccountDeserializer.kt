/*
 * Lets Gson build the right payout account class from the interface type: it reads account_type,
 * picks PayoutAccount, AlipayPayoutAccount or PixPayoutAccount, and hands the same JSON back to
 * Gson for that class.
 */
package com.galnorel.sprite.core.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

/** Reads a payout account of any type as the class its account_type names. */
class PayoutAccountDeserializer : JsonDeserializer<PayoutAccountInterface> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): PayoutAccountInterface {
        // A missing account_type gives null, which falls to the else branch and throws a
        // JsonParseException naming null.
        val accountType = json.asJsonObject.get("account_type")?.asString
        val clazz = when (accountType) {
            PayoutAccountInterface.BANK_TYPE -> PayoutAccount::class.java
            PayoutAccountInterface.ALIPAY_TYPE -> AlipayPayoutAccount::class.java
            PayoutAccountInterface.PIX_TYPE -> PixPayoutAccount::class.java
            else -> throw JsonParseException("Unknown payout account type: $accountType")
        }
        return context.deserialize(json, clazz)
    }
}
