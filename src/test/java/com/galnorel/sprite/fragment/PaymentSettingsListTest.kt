/*
 * Robolectric tests that drive the payment-settings list of MainActivity against the server double
 * held by TestApp, whose paymentSettings store is seeded before a screen opens and read back after
 * a UI action to prove the request reached it. Each test opens a payment method by its visible
 * label, finds rows by their text, opens a row's Edit menu and picks an option from the
 * AlertDialog it shows. app.idle follows every click so queued work and dialogs settle before
 * assertions run. The after hook stops the app so no state carries into the next test.
 */
package com.galnorel.sprite.fragment

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.airbnb.mvrx.Mavericks
import com.galnorel.sprite.R
import com.galnorel.sprite.TestApp
import com.galnorel.sprite.activity.MainActivity
import com.galnorel.sprite.app.SiteConfig
import com.galnorel.sprite.core.model.PaymentSettings
import com.galnorel.sprite.core.ui.FormatterUtils
import com.galnorel.sprite.core.ui.LoadingItem
import com.galnorel.sprite.event.CreatePaymentSettingsSuccessEvent
import com.galnorel.sprite.stubs.StubError
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(AndroidJUnit4::class)
class PaymentSettingsListTest {
    private val app = TestApp()
    /**
     * A getter rather than a stored value, so every access reads app.server.paymentSettings
     * afresh.
     */
    private val store get() = app.server.paymentSettings

    @After
    fun tearDown() = app.stop()

    /**
     * Launches the app and taps the entry labelled method, returning the activity so the test
     * keeps driving it.
     */
    private fun open(method: String): MainActivity = app.launch().also { app.click(it, method) }

    private fun <T : View> MainActivity.views(type: Class<T>, root: View? = null): List<T> {
        // Layout runs first so views added since the last pass are attached and found by the walk
        // below.
        app.layout(this)
        // Searches under root, or under the whole window when root is null, keeping only views of
        // the requested type.
        return app.views(root ?: window.decorView).filterIsInstance(type)
    }

    /** The list row showing name. */
    private fun MainActivity.row(name: String): View {
        // first throws NoSuchElementException when no TextView shows name.
        var row: View = views(TextView::class.java).first { it.text == name }
        // Climbs from the matching text until the parent is the RecyclerView, so the result is the
        // whole row item and not the inner label.
        while (row.parent !is RecyclerView) row = row.parent as View
        return row
    }

    /** Taps the edit button of the row showing name, then the option option. */
    private fun MainActivity.edit(name: String, option: String) {
        // The search is limited to the row, so the Edit button of a neighbouring row cannot be
        // hit.
        views(TextView::class.java, row(name)).first { it.text == "Edit" }.performClick()
        app.idle()
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // Options are matched by the adapter item's toString, so option must equal the menu label
        // exactly; first throws when it is absent.
        val index = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == option }
        // A null view is enough here: performItemClick still passes index to the list's item click
        // listener.
        list.performItemClick(null, index, 0)
        app.idle()
    }

    /**
     * Texts of the most recently shown dialog; the !! fails the test if that dialog has no window.
     */
    private fun dialogTexts() = app.texts(ShadowDialog.getLatestDialog().window!!.decorView)

    /**
     * Reads the flag from the server's copy of the setting, so it reflects what the app sent, not
     * what the screen shows.
     */
    private fun enabled(id: String) = store.find(id)["enabled"].asBoolean

    @Test
    fun listShowsTheMethodsActiveAndInactiveSettings() {
        // Two bank settings, one active and one inactive with a ban window, plus a wechat one that
        // must stay off the bank list.
        store.add("bank", mapOf("name" to "Main card", "bank_name" to "ICBC", "bank_card_level" to "level_two",
            "account_name" to "6222 0001", "daily_guest_payment_order_amount" to "1500", "notification_content" to "Pay before 6pm"))
        store.add("bank", mapOf("name" to "Old card", "enabled" to false, "account_name" to "6222 0002",
            "banned_started_at" to "2024-03-01T10:00:00+00:00", "banned_ended_at" to "2024-03-02T10:00:00+00:00"))
        store.add("wechat", mapOf("name" to "Not a bank"))
        val activity = open("Bank")
        val screen = app.screen(activity)
        assertEquals("Bank payment settings", activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).title)
        // Each expected text is mapped to its position on screen; a missing text gives -1 and
        // fails the all check, and requiring the list to be already sorted proves the Active
        // section, its row fields in order, then the Inactive section.
        val order = listOf("Active", "Main card", "ICBC", activity.getString(R.string.card_level_two_string), "6222 0001",
            FormatterUtils.getFormattedAccurateCurrency(1500.0, SiteConfig.currencySymbol()), "Inactive", "Old card", "6222 0002").map { screen.indexOf(it) }
        assertTrue("$screen", order.all { it >= 0 } && order == order.sorted())
        assertTrue(screen.any { it.contains("Pay before 6pm") })
        // The stored JSON is parsed with the server's own Gson, so the ban times are formatted
        // from the same model the app parsed.
        val banned = store.all[1].let { app.server.gson.fromJson(it, PaymentSettings::class.java) }
        val format = FormatterUtils.getOrderDateTimeFormat()
        assertTrue(screen.contains(activity.getString(R.string.payment_settings_banned_desc_with,
            format.format(banned.bannedStartedAt!!), format.format(banned.bannedEndedAt!!))))
        assertFalse(screen.contains("Not a bank"))

        // Back to the method picker, then into a method with no settings to reach the empty state.
        activity.popFragment(); app.idle()
        app.click(activity, "Pix")
        assertTrue(app.screen(activity).contains("No payment settings yet"))
    }

    @Test
    fun listLoadsUntilTheFirstAnswerAndReloadsOnSwipeResumeAndCreateEvent() {
        // The first fetch fails with a 500; the toast shows the error's message and the loading
        // row stays because no answer has arrived.
        app.server.get("payment_settings") { throw StubError(500, "server_down", "Server down") }
        val activity = open("Alipay")
        assertEquals("Server down", ShadowToast.getTextOfLatestToast())
        assertEquals(1, activity.views(LoadingItem::class.java).size)

        app.server.get("payment_settings") { store.all }
        store.add("alipay", mapOf("name" to "First"))
        val swipe = activity.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe)
            as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        app.idle()
        assertTrue(app.screen(activity).contains("First"))
        assertTrue(activity.views(LoadingItem::class.java).isEmpty())

        // Added only on the server; it appears only after the app fetches again, here on returning
        // from the add screen.
        store.add("alipay", mapOf("name" to "Second", "enabled" to false))
        activity.findViewById<View>(R.id.fab).performClick(); app.idle()
        assertTrue(app.current(activity) is AddThirdPartyPaymentFragment)
        activity.popFragment(); app.idle()
        assertTrue(app.screen(activity).contains("Second"))

        val third = store.add("alipay", mapOf("name" to "Third", "enabled" to false))
        val fragment = app.current(activity) as PaymentSettingsListFragment
        // Publishing the create event directly checks that the fragment reloads on it without any
        // navigation.
        fragment.eventPublishSubject.onNext(CreatePaymentSettingsSuccessEvent(app.server.gson.fromJson(third, PaymentSettings::class.java)))
        app.idle()
        assertTrue(app.screen(activity).contains("Third"))
    }

    @Test
    fun multipleQrCodeRowsOpenTheirCodeLists() {
        // Both kinds are seeded up front; each is reached through its own method entry.
        store.add("wechat_fixed_amount", mapOf("name" to "Fixed 100"))
        store.add("xianyu", mapOf("name" to "Shop"))
        val activity = open("WeChat fixed amount")
        activity.row("Fixed 100").performClick(); app.idle()
        assertTrue(app.current(activity) is WeChatFixedAmountCodeListFragment)
        // Two pops: the first leaves the code list, the second leaves the settings list for the
        // method picker.
        activity.popFragment(); app.idle()
        activity.popFragment(); app.idle()
        app.click(activity, "Xianyu")
        activity.row("Shop").performClick(); app.idle()
        assertTrue(app.current(activity) is XianyuCodeListFragment)
    }

    @Test
    fun enableDisableAndDeleteReachTheServer() {
        val a = store.add("wechat", mapOf("name" to "WX A", "account_name" to "wx_a"))["id"].asString
        val b = store.add("wechat", mapOf("name" to "WX B", "account_name" to "wx_b"))["id"].asString
        val activity = open("WeChat")
        activity.edit("WX B", "Enable")
        assertTrue(enabled(b))
        // Enabling one setting leaves the other one untouched on the server.
        assertFalse(enabled(a))
        val screen = app.screen(activity)
        assertTrue(screen.contains("Payment setting enabled"))
        // Once enabled, the row is listed above the Inactive header.
        assertTrue(screen.indexOf("WX B") < screen.indexOf("Inactive"))

        activity.edit("WX B", "Disable")
        assertFalse(enabled(b))
        assertTrue(app.screen(activity).contains("Payment setting disabled"))

        activity.edit("WX A", "Delete")
        // Only dialog texts starting with the prompt are compared, so exactly one prompt naming WX
        // A must be shown.
        assertEquals(listOf("Delete the payment setting WX A?"), dialogTexts().filter { it.startsWith("Delete the") })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        app.idle()
        // Only b is left on the server after the confirmed delete.
        assertEquals(listOf(b), store.all.map { it["id"].asString })
        val after = app.screen(activity)
        assertTrue(after.contains("Payment setting deleted"))
        assertFalse(after.contains("WX A"))
    }

    @Test
    fun enablingASettingTheServerNoLongerHoldsShowsTheServersMessage() {
        val id = store.add("wechat", mapOf("name" to "Gone", "enabled" to false))["id"].asString
        val activity = open("WeChat")
        // Removed after the list has loaded, so the row is still shown while the enable request
        // targets an id the server no longer holds.
        store.all.remove(store.find(id))
        activity.edit("Gone", "Enable")
        assertEquals("Payment setting not found", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun enablingWithoutARequiredWechatIdShowsTheServersMessage() {
        // With this system setting on, a wechat setting that has no WeChat ID may not be enabled.
        app.server.systemSettings.addProperty("wechat_payment_setting_wechat_id_required", true)
        val id = store.add("wechat", mapOf("name" to "No id", "enabled" to false))["id"].asString
        val activity = open("WeChat")
        activity.edit("No id", "Enable")
        assertFalse(enabled(id))
        assertTrue(dialogTexts().contains("Set a WeChat ID on this payment setting first"))
    }

    @Test
    fun wechatIdIsEditedInTheDialog() {
        // The IO scheduler is swapped for a TestScheduler so IO work runs only when flush triggers
        // it, letting the test look at the dialog while the update is still pending.
        val scheduler = TestScheduler()
        RxJavaPlugins.setIoSchedulerHandler { scheduler }
        fun flush() { scheduler.triggerActions(); app.idle() }
        val id = store.add("wechat", mapOf("name" to "WX", "account_name" to "wx_old"))["id"].asString
        val activity = app.launch(); flush()
        app.click(activity, "WeChat"); flush()
        activity.edit("WX", "Edit WeChat ID")
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialogTexts().contains("wx_old"))
        val edit = dialog.findViewById<TextView>(R.id.answerEditText)
        // A blank entry is refused before any request, so the stored account name stays as before.
        edit.text = " "
        dialog.findViewById<View>(R.id.confirmButton).performClick(); flush()
        assertTrue(dialogTexts().contains("Please enter the WeChat ID"))
        assertEquals("wx_old", store.find(id)["account_name"].asString)

        edit.text = "wx_new"
        // Only idle here, not flush: the request is queued, and meanwhile the field, the cancel
        // button and cancelling the dialog are all locked.
        dialog.findViewById<View>(R.id.confirmButton).performClick(); app.idle()
        assertFalse(edit.isEnabled)
        assertFalse(dialog.findViewById<View>(R.id.cancelButton).isEnabled)
        assertFalse(shadowOf(dialog).isCancelable)
        // Running the queued request closes the dialog and saves the new ID on the server.
        flush()
        assertFalse(dialog.isShowing)
        assertEquals("wx_new", store.find(id)["account_name"].asString)
        assertTrue(app.screen(activity).contains("WeChat ID updated"))
        // A further flush runs the remaining IO work, after which the row shows the new ID.
        flush()
        assertTrue(app.screen(activity).contains(activity.getString(R.string.wechat_id_with, "wx_new")))
    }

    @Test
    fun bankInfoOpensTheReadOnlyEditorAndFabANewOne() {
        // Reads the editor arguments that Mavericks keeps in the current fragment's arguments
        // under KEY_ARG.
        fun args(activity: MainActivity) = app.current(activity).arguments!!.getParcelable<PaymentSettingsEditorArgs>(Mavericks.KEY_ARG)!!
        store.add("bank", mapOf("name" to "Card", "bank_name" to "ICBC"))
        store.add("bank_receipt", mapOf("name" to "Receipt", "bank_name" to "BOC"))
        val activity = open("Bank")
        activity.edit("Card", "View bank info")
        assertTrue(app.current(activity) is AddBankPaymentFragment)
        // Viewing bank info opens the editor read-only with the chosen setting; the FAB below
        // opens a blank, editable one.
        assertEquals(listOf("bank", "Card", "true"), args(activity).let { listOf(it.method, it.paymentSettings?.name, "${it.readOnly}") })
        assertTrue(app.screen(activity).contains("ICBC"))
        activity.popFragment(); app.idle()
        activity.findViewById<View>(R.id.fab).performClick(); app.idle()
        assertEquals(PaymentSettingsEditorArgs("bank", null, false), args(activity))

        // Two pops: leave the editor, then the bank list, to reach the method picker.
        activity.popFragment(); app.idle()
        activity.popFragment(); app.idle()
        app.click(activity, "Bank receipt")
        activity.edit("Receipt", "View bank info")
        assertEquals(listOf("bank_receipt", "Receipt", "true"), args(activity).let { listOf(it.method, it.paymentSettings?.name, "${it.readOnly}") })
    }
}
