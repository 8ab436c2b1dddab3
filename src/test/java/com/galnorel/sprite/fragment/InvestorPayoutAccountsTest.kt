/*
 * Tests the investor's payout-account list, MyInvestorPaymentFragment, and its bank, Alipay and
 * Pix add forms, using classic views found by resource id. Accounts and the three allow flags live
 * on the fake server. Tests set them before open, which launches a fresh activity and taps the
 * home row, so every open reads the current server state. Choices go through the latest
 * AlertDialog: its items are read from the list adapter and clicked by position, so indexes follow
 * the order the app builds. Results are checked on the server's stored accounts and on the screen
 * text after the form closes.
 */
package com.galnorel.sprite.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.galnorel.sprite.R
import com.galnorel.sprite.TestApp
import com.galnorel.sprite.activity.MainActivity
import com.galnorel.sprite.core.ui.LoadingItem
import com.galnorel.sprite.event.CreatePayoutAccountSucceedEvent
import com.galnorel.sprite.stubs.StubError
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(AndroidJUnit4::class)
class InvestorPayoutAccountsTest {
    private val app = TestApp()
    private val server = app.server
    /**
     * A getter, so every use reads server.payoutAccounts again.
     */
    private val accounts get() = server.payoutAccounts.accounts

    @After
    fun tearDown() = app.stop()

    /**
     * Each flag is a property on the server's account JSON; addProperty replaces an earlier value
     * of the same name.
     */
    private fun allow(bank: Boolean, alipay: Boolean, pix: Boolean) {
        server.account.addProperty("allow_reward_deposit_order_payout_account_bank", bank)
        server.account.addProperty("allow_reward_deposit_order_payout_account_alipay", alipay)
        server.account.addProperty("allow_reward_deposit_order_payout_account_pix", pix)
    }

    private fun open(): MainActivity = app.launch().also { app.click(it, "Payout accounts") }

    private fun fab(activity: MainActivity) {
        activity.findViewById<View>(R.id.fab).performClick()
        app.idle()
    }

    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /**
     * Reads every adapter row through toString, in adapter order.
     */
    private fun dialogItems() = dialog().listView.adapter.let { adapter -> (0 until adapter.count).map { adapter.getItem(it).toString() } }

    private fun choose(index: Int) {
        val list = dialog().listView
        // Builds the row view from the adapter and clicks it by position.
        list.performItemClick(list.adapter.getView(index, null, list), index, index.toLong())
        app.idle()
    }

    private fun tap(activity: MainActivity, id: Int) {
        activity.findViewById<View>(id).performClick()
        app.idle()
    }

    /**
     * Sets text without idling; the value is read only when the form submits.
     */
    private fun type(activity: MainActivity, id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    /** Taps the edit button of the index-th account row. */
    private fun edit(activity: MainActivity, index: Int) {
        app.layout(activity)
        // Collects edit buttons in view-tree order, which follows the list's row order. An index
        // past the rows shown throws.
        app.views(activity.window.decorView).filter { it.id == R.id.editButton }[index].performClick()
        app.idle()
    }

    /**
     * Seeds an account straight into the server's store, bypassing the form.
     */
    private fun addBank(name: String) = server.investor.addPayoutAccount(
        "bank", name, mapOf("bank_name" to name, "account_name" to "Li Lei", "account_no" to "6222001",
            "bank_province_name" to "Guangdong", "bank_city_name" to "Shenzhen")
    )

    private fun addAlipay() = server.investor.addPayoutAccount("alipay", "Alipay", mapOf("account_name" to "li@example.com", "real_name" to "Li Lei"))

    @Test
    fun listShowsEachTypeWithThePrimaryMarked() {
        addBank("Bank of China")
        // A Pix account with a CPF key.
        server.investor.addPayoutAccount("pix", "Pix", mapOf("pix_key_type" to "cpf", "pix_key" to "12345678901", "account_name" to "Ana", "document" to "987"))
        addAlipay()
        val screen = app.screen(open())
        val expected = listOf(
            "Bank of China", "Primary", "Account name: Li Lei", "Account number: 6222001", "Guangdong, Shenzhen",
            "Pix", "CPF key: 12345678901", "Holder name：Ana", "Holder document：987",
            "Alipay", "Alipay account：li@example.com", "Real name：Li Lei"
        )
        // Filtering keeps screen order, so this checks that every expected line appears and that
        // accounts come in the order they were added. The Pix and Alipay labels use a full-width
        // colon, so they must match exactly.
        assertEquals(expected, screen.filter { it in expected })
        // Only the first account added is primary.
        assertEquals(1, screen.count { it == "Primary" })
    }

    @Test
    fun loadingRowUntilTheListArrivesThenEmptyView() {
        // A failing list request leaves the loading row as the list's first child and shows the
        // server's message as a toast.
        server.get("payout_accounts") { throw StubError(500, "down", "Server is down") }
        val activity = open()
        app.layout(activity)
        assertEquals("Server is down", ShadowToast.getTextOfLatestToast())
        val list = app.current(activity).requireView().findViewById<ViewGroup>(R.id.recyclerView)
        assertTrue(list.getChildAt(0) is LoadingItem)
        // The handler now returns the stored accounts, none here, so a fresh open shows the empty
        // view.
        server.get("payout_accounts") { accounts }
        assertTrue(app.screen(open()).contains("No payout accounts yet"))
    }

    @Test
    fun fabOffersTheAllowedTypes() {
        allow(bank = false, alipay = false, pix = false)
        fab(open())
        // With no type allowed, the FAB only raises a toast.
        assertEquals("This account type is not supported for your account", ShadowToast.getTextOfLatestToast())

        // With exactly one type allowed, the FAB opens that form directly, without a dialog.
        allow(bank = true, alipay = false, pix = false)
        var activity = open()
        fab(activity)
        assertTrue(app.current(activity) is AddInvestorBankFragment)

        allow(bank = true, alipay = true, pix = true)
        activity = open()
        val list = app.current(activity) as MyInvestorPaymentFragment
        fab(activity)
        // With all three allowed, the dialog lists bank, Alipay and Pix in that order, so index 2
        // opens the Pix form.
        assertEquals(listOf("Bank account", "Alipay account", "Pix payout account"), dialogItems())
        choose(2)
        assertTrue(app.current(activity) is AddPixPayoutAccountFragment)

        // The create event reaches the list while it waits on the back stack.
        addAlipay()
        // The event is published by hand on the list's own bus. The list reloads from the server
        // while the Pix form is still on top, and the new account shows once the form is popped.
        list.eventPublishSubject.onNext(CreatePayoutAccountSucceedEvent())
        activity.popFragment()
        assertTrue(app.screen(activity).contains("Alipay account：li@example.com"))
    }

    @Test
    fun setPrimaryAndDeleteThroughTheEditButton() {
        addBank("Bank of China")
        val alipay = addAlipay()
        val activity = open()
        // Index 1 is the second, non-primary account; its menu offers both actions.
        edit(activity, 1)
        assertEquals(listOf("Set as primary account", "Delete"), dialogItems())
        choose(0)
        // Setting a primary moves the flag, so exactly one account stays primary.
        assertEquals(listOf(false, true), accounts.map { it["primary"].asBoolean })

        edit(activity, 0)
        // Deleting the former primary leaves only the other account, which is shown as primary.
        choose(1)
        assertEquals(listOf(alipay), accounts)
        assertFalse(app.screen(activity).contains("Bank of China"))
        assertTrue(app.screen(activity).contains("Primary"))
        edit(activity, 0)
        // A primary account's menu has no Delete.
        assertEquals(listOf("Set as primary account"), dialogItems())
    }

    @Test
    fun addPayoutBankAccountWithProvinceAndCity() {
        allow(bank = true, alipay = false, pix = false)
        val activity = open()
        fab(activity)
        tap(activity, R.id.submitButton)
        // Bank, province and city are pickers, yet they are named like typed fields.
        assertEquals("Please fill in: Account number,Account name,Bank,Province,City", ShadowToast.getTextOfLatestToast())

        tap(activity, R.id.bankTextView)
        // Takes the first bank in the picker, then the first province.
        choose(0)
        tap(activity, R.id.provinceTextView)
        choose(0)
        tap(activity, R.id.cityTextView)
        // The city list depends on the chosen province.
        assertEquals(listOf("Guangzhou", "Shenzhen"), dialogItems())
        choose(1)
        assertEquals("Shenzhen", activity.findViewById<TextView>(R.id.cityTextView).text.toString())
        tap(activity, R.id.provinceTextView)
        // Choosing another province clears the chosen city, which must be picked again.
        choose(1)
        assertEquals("", activity.findViewById<TextView>(R.id.cityTextView).text.toString())
        tap(activity, R.id.cityTextView)
        choose(0)
        type(activity, R.id.accountNoEditText, "6222002")
        type(activity, R.id.accountNameEditText, "Han Meimei")
        tap(activity, R.id.submitButton)

        val bank = accounts.single()
        // The account stores the picker's names, not their indexes, and as the only account it is
        // shown as primary.
        assertEquals(listOf("bank", "Bank of China", "Han Meimei", "6222002", "Zhejiang", "Hangzhou"),
            listOf("account_type", "bank_name", "account_name", "account_no", "bank_province_name", "bank_city_name").map { bank[it].asString })
        assertTrue(app.current(activity) is MyInvestorPaymentFragment)
        assertTrue(app.screen(activity).containsAll(listOf("Bank of China", "Zhejiang, Hangzhou", "Primary")))
    }

    @Test
    fun hiddenProvinceAndCityAndTheWithdrawType() {
        // The bank form is opened with no arguments, so it saves to the server's withdraw banks
        // rather than to payout accounts.
        server.systemSettings.addProperty("hide_bank_accounts_province_and_city_input", true)
        val activity = app.launch()
        activity.showFragment(AddInvestorBankFragment())
        app.idle()
        assertFalse(activity.findViewById<View>(R.id.provinceAndCityLayout).isShown)
        tap(activity, R.id.bankTextView)
        choose(2)
        type(activity, R.id.accountNoEditText, "6222003")
        tap(activity, R.id.submitButton)
        // While hidden, province and city are not required.
        assertEquals("Please fill in: Account name", ShadowToast.getTextOfLatestToast())
        type(activity, R.id.accountNameEditText, "Li Lei")
        tap(activity, R.id.submitButton)

        assertTrue(accounts.isEmpty())
        val bank = server.investor.withdrawBanks.single()
        assertEquals("Industrial and Commercial Bank of China", bank["bank_name"].asString)
        // The hidden province is sent as JSON null rather than left out.
        assertTrue(bank["bank_province_name"].isJsonNull)
    }

    @Test
    fun addAlipayPayoutAccount() {
        allow(bank = false, alipay = true, pix = false)
        val activity = open()
        fab(activity)
        tap(activity, R.id.submitButton)
        assertEquals("Please fill in: Alipay account,Real name", ShadowToast.getTextOfLatestToast())
        type(activity, R.id.accountNameEditText, "han@example.com")
        type(activity, R.id.realNameEditText, "Han Meimei")
        tap(activity, R.id.submitButton)

        val alipay = accounts.single()
        // Alipay stores the account and real name typed into the form.
        assertEquals(listOf("alipay", "han@example.com", "Han Meimei"), listOf("account_type", "account_name", "real_name").map { alipay[it].asString })
        assertTrue(app.screen(activity).containsAll(listOf("Alipay", "Alipay account：han@example.com", "Real name：Han Meimei")))
    }
}
