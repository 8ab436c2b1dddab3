/*
 * Tests the bank, bank-receipt, credit-card and UPI payment-setting forms, and two QR-code list
 * screens, against TestApp's fake server. Forms come from newInstance(setting, readOnly, ...). A
 * null setting with false gives an empty create form. A setting with true gives a read-only view
 * without a Create button. A third true argument turns the bank form into a receipt form. Fields
 * are found through the label TextView in their row. PaymentSettings objects are built from the
 * server's stored JSON, so the screens get exactly what the server holds. System settings on the
 * fake server hide optional inputs and are set before a form is opened.
 */
package com.galnorel.sprite.fragment

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.galnorel.sprite.TestApp
import com.galnorel.sprite.activity.HomeFragment
import com.galnorel.sprite.activity.MainActivity
import com.galnorel.sprite.activity.controller.view.QrCodeListItem
import com.galnorel.sprite.core.model.PaymentSettings
import com.galnorel.sprite.utils.showFragment
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(AndroidJUnit4::class)
class PaymentSettingsEditorsTest {
    private val app = TestApp()

    @After
    fun tearDown() = app.stop()

    private fun open(activity: MainActivity, fragment: androidx.fragment.app.Fragment) {
        activity.showFragment(fragment)
        app.idle()
    }

    /** Types into the input row titled label. */
    private fun type(activity: MainActivity, label: String, text: String) {
        app.layout(activity)
        // Depth-first search for the ViewGroup that directly holds the label. If that row has no
        // EditText, the search stops there with null and the !! below throws.
        fun find(v: View): EditText? {
            if (v !is ViewGroup) return null
            val children = (0 until v.childCount).map { v.getChildAt(it) }
            if (children.any { it is TextView && it !is EditText && it.text.toString() == label }) {
                return children.filterIsInstance<EditText>().firstOrNull()
            }
            return children.firstNotNullOfOrNull { find(it) }
        }
        find(activity.window.decorView)!!.setText(text)
        app.idle()
    }

    /**
     * Serialises the stored JSON and parses it back as PaymentSettings, so its fields follow
     * Gson's mapping of that class.
     */
    private fun settings(json: Any): PaymentSettings = Gson().fromJson(Gson().toJson(json), PaymentSettings::class.java)

    @Test
    fun bankFormNamesMissingFieldsThenCreatesTheSetting() {
        val activity = app.launch()
        open(activity, AddBankPaymentFragment.newInstance(null, false))
        assertTrue(app.screen(activity).containsAll(listOf("Add Bank", "Branch name", "Online banking password", "Card level")))

        app.click(activity, "Create")
        // The online banking password is left out of the required list.
        assertEquals("Please fill in: Name,Bank name,Branch name,Account name,Card level", ShadowToast.getTextOfLatestToast())
        assertTrue(app.server.paymentSettings.all.isEmpty())

        type(activity, "Name", "Main card")
        type(activity, "Bank name", "ICBC")
        type(activity, "Branch name", "Pudong")
        type(activity, "Account name", "Zhang San")
        type(activity, "Online banking password", "secret")
        // The card-level picker is the TextView hinted Tap to choose.
        app.views(activity.window.decorView).first { it is TextView && it.hint == "Tap to choose" }.performClick()
        app.idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1L)
        app.idle()
        assertTrue(app.screen(activity).contains("Level 2 card"))
        app.click(activity, "Create")

        val created = app.server.paymentSettings.all.single()
        assertEquals("bank", created["payment_method"].asString)
        assertEquals("Pudong", created["bank_branch_name"].asString)
        assertEquals("level_two", created["bank_card_level"].asString)
        // The server records only that a password was filled in.
        assertTrue(created["bank_password_filled"].asBoolean)
        assertEquals("Bank payment method added", ShadowToast.getTextOfLatestToast())
        assertTrue(app.current(activity) is HomeFragment)
    }

    @Test
    fun systemSettingsHideBranchNameAndCardLevel_receiptFormCreatesBankReceipt() {
        app.server.systemSettings.addProperty("hide_payment_setting_bank_branch_name_input", true)
        app.server.systemSettings.addProperty("hide_payment_setting_bank_card_level_input", true)
        val activity = app.launch()
        open(activity, AddBankPaymentFragment.newInstance(null, false))
        val bankScreen = app.screen(activity)
        // The sign-in name stays when branch name and card level are hidden.
        assertFalse(bankScreen.contains("Branch name") || bankScreen.contains("Card level"))
        assertTrue(bankScreen.contains("Online banking sign-in name"))

        // The receipt form has no sign-in field, so Name, Bank name and Account name are enough
        // while the branch is hidden.
        open(activity, AddBankPaymentFragment.newInstance(null, false, true))
        val receiptScreen = app.screen(activity)
        assertTrue(receiptScreen.contains("Add Bank receipt"))
        assertFalse(receiptScreen.contains("Online banking sign-in name"))
        type(activity, "Name", "Receipts")
        type(activity, "Bank name", "CCB")
        type(activity, "Account name", "Li Si")
        app.click(activity, "Create")

        val created = app.server.paymentSettings.all.single()
        assertEquals("bank_receipt", created["payment_method"].asString)
        // The hidden branch field is left out of the request.
        assertFalse(created.has("bank_branch_name"))
    }

    @Test
    fun readOnlyShowsTheSettingWithoutSubmit() {
        val bank = settings(app.server.paymentSettings.add("bank", mapOf("name" to "Main card", "bank_name" to "ICBC",
            "bank_branch_name" to "Pudong", "account_name" to "Zhang San", "bank_sign_in_name" to "zs01", "bank_card_level" to "level_three")))
        val card = settings(app.server.paymentSettings.add("creditcard", mapOf("name" to "Visa", "account_name" to "4111111111111111")))
        val activity = app.launch()

        open(activity, AddBankPaymentFragment.newInstance(bank, true))
        val screen = app.screen(activity)
        // The stored level_three is shown as Level 3 card.
        assertTrue(screen.toString(), screen.containsAll(listOf("Bank details", "Main card", "ICBC", "Pudong", "Zhang San", "zs01", "Level 3 card")))
        assertFalse(screen.contains("Create"))
        // Read-only mode disables every input.
        assertTrue(app.views(activity.window.decorView).filterIsInstance<EditText>().none { it.isEnabled })

        open(activity, AddCreditCardPaymentFragment.newInstance(card, true))
        assertTrue(app.screen(activity).containsAll(listOf("Credit card details", "Visa", "4111111111111111")))
        assertFalse(app.screen(activity).contains("Create"))
    }

    @Test
    fun creditCardAndUpiFormsCreateTheirSettings() {
        val activity = app.launch()
        open(activity, AddCreditCardPaymentFragment.newInstance(null, false))
        type(activity, "Name", "Visa")
        app.click(activity, "Create")
        // Once Name is filled, the card number is the only field still missing.
        assertEquals("Please fill in: Card number", ShadowToast.getTextOfLatestToast())
        type(activity, "Card number", "4111111111111111")
        app.click(activity, "Create")

        open(activity, AddBankUpiPaymentFragment.newInstance())
        type(activity, "Name", "UPI main")
        type(activity, "UPI ID", "zhang@upi")
        app.click(activity, "Create")

        // Destructured in creation order: card first, UPI second; it fails if fewer than two
        // settings were stored.
        val (card, upi) = app.server.paymentSettings.all
        assertEquals(listOf("creditcard", "4111111111111111"), listOf(card["payment_method"].asString, card["account_name"].asString))
        assertEquals(listOf("bank_upi", "zhang@upi"), listOf(upi["payment_method"].asString, upi["account_name"].asString))
    }

    @Test
    fun qrCodeListsShowTheServersCodesOrTheEmptyView() {
        // An 8 by 8 PNG, deleted when the JVM exits, so each code has an image the list can load
        // from a file URI.
        val image = File.createTempFile("qrcode", ".png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            deleteOnExit()
        }
        val store = app.server.paymentSettings
        val wechat = store.add("wechat_fixed_amount", mapOf("name" to "Fixed codes"))
        // QR codes are kept per setting id, each with an amount and an image.
        store.qrCodes[wechat["id"].asString] = listOf("100", "200").map {
            app.server.gson.toJsonTree(mapOf("id" to app.server.newId(), "amount" to it, "image_url" to image.toURI().toString())).asJsonObject
        }.toMutableList()
        val xianyu = store.add("xianyu", mapOf("name" to "Stall"))
        val activity = app.launch()
        val home = app.current(activity)

        home.showFragment(WeChatFixedAmountCodeListFragment::class.java, WeChatFixedAmountQRCodePageArgs(settings(wechat)))
        app.idle()
        val screen = app.screen(activity)
        // Amounts are shown with a yuan sign and two decimals, so 100 reads as ¥100.00.
        assertTrue(screen.containsAll(listOf("Fixed codes", "¥100.00", "¥200.00")))
        assertFalse(screen.contains("No QR codes yet"))
        // Counts only images inside QrCodeListItem that loaded a drawable, one for each stored
        // code.
        assertEquals(2, app.views(activity.window.decorView).filterIsInstance<ImageView>().count { it.drawable != null && it.parent is QrCodeListItem })

        home.showFragment(XianyuCodeListFragment::class.java, XianyuQRCodePageArgs(settings(xianyu)))
        app.idle()
        // A setting with no stored codes shows the empty view.
        assertTrue(app.screen(activity).containsAll(listOf("Stall", "No QR codes yet")))
    }
}
