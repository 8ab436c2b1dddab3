/*
 * Maps Pix key type codes to localized labels: keyTypeName looks up a string resource through the
 * private label table and falls back to the raw code when none matches.
 */
package com.galnorel.sprite.fragment.data

import android.content.Context

import com.galnorel.sprite.R

object PixKeyTypeDisplayData {
    /**
     * Codes that label recognises.
     */
    val keyTypes: List<String> = listOf("cpf", "cnpj", "phone", "email", "evp")

    fun keyTypeName(context: Context, type: String?): String {
        // An unknown code such as "foo" comes back unchanged, and a null type yields an empty
        // string.
        val labelRes = label(type) ?: return type ?: ""
        return context.getString(labelRes)
    }

    private fun label(type: String?): Int? {
        return when (type) {
            "cpf" -> R.string.pix_key_type_cpf
            "cnpj" -> R.string.pix_key_type_cnpj
            "phone" -> R.string.pix_key_type_phone
            "email" -> R.string.pix_key_type_email
            "evp" -> R.string.pix_key_type_evp
            else -> null
        }
    }
}
