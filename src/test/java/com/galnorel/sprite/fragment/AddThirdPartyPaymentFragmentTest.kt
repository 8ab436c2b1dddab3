/*
 * Tests the third-party payment form that AddThirdPartyPaymentFragment.newInstance builds for a
 * method code, using classic Android views found by walking the window's view tree. Helpers type
 * into EditTexts matched by content description. They answer the system image picker with
 * generated PNGs that either hold a QR code or do not. They also request an SMS code, whose value
 * the fake server keeps in thirdParty.lastSmsCode. The tests check which fields each method shows,
 * how a picked picture is checked for a QR code, the resend countdown, and what the server
 * receives on submit. GraphicsMode NATIVE gives Robolectric real bitmap pixels, so the generated
 * QR images hold readable data.
 */
package com.galnorel.sprite.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.galnorel.sprite.TestApp
import com.galnorel.sprite.activity.HomeFragment
import com.galnorel.sprite.activity.MainActivity
import com.galnorel.sprite.activity.controller.view.PaymentQRCodeItem
import com.galnorel.sprite.fragment.mvrx.AddPaymentViewModel
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import java.util.Date

/** The third-party payment form, opened as the payment-settings list's FAB opens it. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AddThirdPartyPaymentFragmentTest {
    private val app = TestApp()

    @After
    fun tearDown() = app.stop()

    /**
     * Each call launches a fresh activity. app.idle runs pending main-looper work so the form's
     * views exist before they are read.
     */
    private fun open(method: String): MainActivity = app.launch().also {
        it.showFragment(AddThirdPartyPaymentFragment.newInstance(method))
        app.idle()
    }

    private fun type(activity: MainActivity, field: String, text: String) {
        // The layout pass makes isShown reflect the current form, so hidden fields with the same
        // content description are skipped.
        app.layout(activity)
        val input = app.views(activity.window.decorView).filterIsInstance<EditText>()
            .firstOrNull { it.isShown && it.contentDescription?.toString() == field } ?: error("No field \"$field\"")
        input.setText(text)
        app.idle()
    }

    /** Taps the QR slot titled title and answers the system picker with picture (null: cancel). */
    private fun pick(activity: MainActivity, title: String, picture: Uri?) {
        app.layout(activity)
        // Starts at the slot's title text and climbs to the first clickable ancestor, which is the
        // view that opens the picker; it fails if no title matches.
        var slot: View = app.views(activity.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == title }
        while (!slot.isClickable) slot = slot.parent as View
        slot.performClick()
        app.idle()
        // The tap must have started an activity for result asking for content of any image type,
        // and the answer is delivered against that same intent.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        assertEquals("image/*", request.intent.type)
        // A null picture sends RESULT_CANCELED with no data, as when the user backs out of the
        // picker.
        if (picture == null) {
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        } else {
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(picture))
        }
        app.idle()
    }

    /** A PNG file holding a QR code of text, or only white when text is null. */
    private fun picture(activity: MainActivity, text: String?): Uri {
        // The canvas is 240 by 240 and white. With text null it stays blank, so the form's scan
        // finds no code in it.
        val bitmap = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        if (text != null) {
            // The BitMatrix is requested at the bitmap's size, so each set module becomes one
            // black pixel, indexed column first then row.
            val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240)
            for (x in 0 until 240) for (y in 0 until 240) if (matrix[x, y]) bitmap.setPixel(x, y, Color.BLACK)
        }
        // The picture is written as lossless PNG into the activity's cache dir and handed over as
        // a file Uri, so the form reads back the exact pixels.
        val file = File.createTempFile("picture", ".png", activity.cacheDir)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    private fun requestSmsCode(activity: MainActivity) {
        // Besides the toast, the fake server keeps the generated code, which later steps type
        // back.
        app.click(activity, "Send SMS code")
        assertEquals("SMS code sent", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun formShowsTheFieldsOfItsMethod() {
        var screen = app.screen(open("alipay"))
        // The Alipay form carries its own name, surname and UID fields, plus a single QR slot
        // while the second-slot setting is off.
        listOf("Add Alipay", "Alipay account", "Name", "Surname", "Alipay UID", "QR code", "Send SMS code", "Create payment method")
            .forEach { assertTrue("$it in $screen", screen.contains(it)) }
        assertFalse(screen.contains("WeChat ID"))
        assertFalse(screen.contains("Second QR code"))

        screen = app.screen(open("momo"))
        listOf("Add MoMo", "MoMo number", "Additional info", "QR code").forEach { assertTrue("$it in $screen", screen.contains(it)) }
        // The MoMo form has a number field and a free-text field, but no surname.
        assertFalse(screen.contains("Surname"))

        // When this system setting requires the WeChat ID, its label gains a trailing asterisk.
        app.server.systemSettings.addProperty("wechat_payment_setting_wechat_id_required", true)
        screen = app.screen(open("wechat"))
        assertTrue(screen.toString(), screen.contains("WeChat ID *") && screen.contains("Surname"))

        // An unknown method code is refused when the fragment is built, before any view exists.
        assertThrows(IllegalArgumentException::class.java) { AddThirdPartyPaymentFragment.newInstance("paypal") }
    }

    @Test
    fun pickedPictureShowsInItsSlotAndIsCheckedForAQrCode() {
        val activity = open("dingtalk")
        // Cancelling the picker leaves the slot empty and only raises a toast.
        pick(activity, "QR code", null)
        assertEquals("No picture chosen", ShadowToast.getTextOfLatestToast())

        // A picture without a QR code is still shown in its slot, alongside a warning.
        pick(activity, "QR code", picture(activity, null))
        assertTrue(app.screen(activity).contains("No QR code found in this picture"))
        // Looks inside the one PaymentQRCodeItem for its one ImageView; either single fails if the
        // form shows more than one.
        val image = app.views(activity.window.decorView).filterIsInstance<PaymentQRCodeItem>().single()
            .let { app.views(it) }.filterIsInstance<ImageView>().single()
        assertTrue(image.isShown)
        assertNotNull(image.drawable)

        // A readable QR code clears the warning shown for the earlier picture.
        pick(activity, "QR code", picture(activity, "https://qr.example/pay/1"))
        assertFalse(app.screen(activity).contains("No QR code found in this picture"))
    }

    @Test
    fun smsCodeRequestStartsTheResendCountdown() {
        val activity = open("dingtalk")
        requestSmsCode(activity)
        // The server's code is exactly six digits.
        assertTrue(app.server.thirdParty.lastSmsCode!!.matches(Regex("\\d{6}")))
        assertTrue(app.screen(activity).contains("Resend in 60 s"))

        // The countdown's tick is posted on Robolectric's paused main looper but reads the real
        // clock, so both must advance: the sleep moves the real time and idleFor runs the tick.
        Thread.sleep(1000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // At least a second has passed on the real clock the countdown reads; a slow machine may take more.
        assertTrue(app.screen(activity).any { it.matches(Regex("Resend in 5[0-9] s")) })

        // The clock the countdown reads is the real one: say the code went out 59 s ago.
        val fragment = app.current(activity)
        val viewModelDelegate = AddThirdPartyPaymentFragment::class.java.getDeclaredField("viewModel\$delegate")
            .apply { isAccessible = true }.get(fragment) as Lazy<*>
        (viewModelDelegate.value as AddPaymentViewModel).setNextResendAvailableDate(Date(System.currentTimeMillis() - 59_000))
        // The code went out 59 s ago and the window is 60 s, so 1 s is left, shown zero-padded as
        // 01 s.
        assertTrue(app.screen(activity).contains("Resend in 01 s"))
        Thread.sleep(1000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // After one more second it reads 00 s, and the next tick replaces the countdown with the
        // send button.
        assertTrue(app.screen(activity).contains("Resend in 00 s"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val screen = app.screen(activity)
        assertTrue(screen.toString(), screen.contains("Send SMS code") && screen.none { it.startsWith("Resend") })
    }

    @Test
    fun goodFormWithTwoQrCodesReachesTheServer() {
        // This setting adds the second QR slot to the Alipay form.
        app.server.systemSettings.addProperty("enable_payment_setting_alipay_friend_and_business_card_qr_code_binding", true)
        val activity = open("alipay")
        type(activity, "Alipay account", "pay@example.com")
        type(activity, "Name", "Shop One")
        type(activity, "Surname", "Li")
        pick(activity, "QR code", picture(activity, "https://qr.example/friend"))
        pick(activity, "Second QR code", picture(activity, "https://qr.example/card"))
        requestSmsCode(activity)
        // The code the server generated is typed back, so the SMS check passes.
        type(activity, "SMS code", app.server.thirdParty.lastSmsCode!!)
        app.click(activity, "Create payment method")

        assertEquals("Alipay added", ShadowToast.getTextOfLatestToast())
        val setting = app.server.paymentSettings.all.single()
        assertEquals("alipay", setting["payment_method"].asString)
        assertEquals("Shop One", setting["name"].asString)
        assertEquals("pay@example.com", setting["account_name"].asString)
        assertEquals("Li", setting["surname"].asString)
        // Both pictures are uploaded and kept under the new setting's id, and the setting records
        // that it has a QR code.
        assertTrue(setting["has_qr_code"].asBoolean)
        assertEquals(2, app.server.thirdParty.qrImages[setting["id"].asString]!!.size)
        // After success, the form closes back to the home screen.
        assertTrue(app.current(activity) is HomeFragment)
    }

    @Test
    fun submitRefusesMissingFieldsBadPicturesAndWrongCodes() {
        var activity = open("dingtalk")
        app.click(activity, "Create payment method")
        // Missing fields are named in form order, and an empty QR slot counts as a missing field.
        assertEquals("Please fill in: DingTalk account,QR code,SMS code", ShadowToast.getTextOfLatestToast())

        type(activity, "DingTalk account", "ding-1")
        pick(activity, "QR code", picture(activity, null))
        type(activity, "SMS code", "123456")
        app.click(activity, "Create payment method")
        // The QR check comes before the SMS check: the code typed here was never sent, yet the QR
        // message is shown.
        assertEquals("No QR code found in this picture", ShadowToast.getTextOfLatestToast())

        pick(activity, "QR code", picture(activity, "https://qr.example/ding"))
        app.click(activity, "Create payment method")
        // With a readable picture, the unsent code is refused by the server and nothing is stored.
        assertEquals("The SMS code is wrong or has expired", ShadowToast.getTextOfLatestToast())
        assertTrue(app.server.paymentSettings.all.isEmpty())

        app.server.systemSettings.addProperty("wechat_payment_setting_wechat_id_required", true)
        activity = open("wechat")
        app.click(activity, "Create payment method")
        // With the WeChat ID required, the WeChat form also needs name and surname.
        assertEquals("Please fill in: WeChat ID,Name,Surname,QR code,SMS code", ShadowToast.getTextOfLatestToast())
    }
}
