/*
 * Robolectric tests of the display-data builders for the Pix key type picker, the payout account
 * type list and the WeChat ID field, run with the application context so string resources resolve.
 */
package com.galnorel.sprite.fragment.data

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.galnorel.sprite.core.model.SystemSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class DisplayDataRulesTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun pixKeySelectionFollowsTheKeyTypeOrder() {
        val selection = PixKeySelectionDisplayData.create(context, "email")
        assertEquals(listOf("CPF", "CNPJ", "Phone", "Email", "Random key (EVP)"), selection.options)
        // Email is at index 3 of the five options.
        assertEquals(3, selection.selectedIndex)
        assertEquals("Email", selection.name)
        // An unknown type gives index -1 and its name falls back to the raw type string; a null
        // type gives an empty name.
        val unknown = PixKeySelectionDisplayData.create(context, "iban")
        assertEquals(-1, unknown.selectedIndex)
        assertEquals("iban", unknown.name)
        assertEquals("", PixKeyTypeDisplayData.keyTypeName(context, null))
    }

    @Test
    fun payoutAccountTypesAreOrderedBankAlipayPix() {
        // The order is always bank, Alipay, Pix whatever the argument order; disallowed types are
        // dropped, and none allowed gives an empty list.
        assertEquals(listOf("bank", "alipay", "pix"),
            PayoutAccountTypeDisplayData.create(allowAlipay = true, allowBankAccount = true, allowPix = true).map { it.accountType })
        assertEquals(listOf("pix"),
            PayoutAccountTypeDisplayData.create(allowAlipay = false, allowBankAccount = false, allowPix = true).map { it.accountType })
        assertTrue(PayoutAccountTypeDisplayData.create(false, false, false).isEmpty())
    }

    @Test
    fun wechatIdIsRequiredOnlyForWechatWhenTheSettingsSaySo() {
        // The positional values turn the other settings off; only the WeChat ID requirement is
        // switched on.
        val required = SystemSettings(false, false, false, false, null, null, wechatPaymentSettingWechatIdRequired = true)
        val wechat = WechatIdDisplayData.create("wechat", required)
        assertTrue(wechat.visible && wechat.required)
        // Whitespace alone counts as missing, and the title of a required field gains an asterisk.
        assertTrue(wechat.isMissing(" "))
        assertFalse(wechat.isMissing("wx_1"))
        assertEquals("WeChat ID *", wechat.title(context).toString())
        assertFalse(WechatIdDisplayData.create("alipay", required).visible)
        // With no settings the field is not required, and even a null value is not counted as
        // missing.
        assertFalse(WechatIdDisplayData.create("wechat", null).required)
        assertFalse(WechatIdDisplayData.create("wechat", null).isMissing(null))
    }
}
