/*
 * Drives the Pix payment-method and Pix payout-account forms in Compose under Robolectric, against
 * the fake server that TestApp holds. A test either shows a form straight in the activity or
 * reaches it through a list's FAB. It then fills fields found by content description, taps a
 * button and reads the latest toast, the records the fake server stored, and the events published
 * on the list's bus. Only openFromList subscribes to that bus and fills events. TestApp is stopped
 * after every test.
 */
package com.galnorel.sprite.fragment

import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.fragment.app.Fragment
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.galnorel.sprite.TestApp
import com.galnorel.sprite.activity.MainActivity
import com.galnorel.sprite.app.base.BaseFragment
import com.galnorel.sprite.app.base.BaseRxEvent
import com.galnorel.sprite.event.CreatePaymentSettingsSuccessEvent
import com.galnorel.sprite.event.CreatePayoutAccountSucceedEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

@RunWith(AndroidJUnit4::class)
class AddPixFormsTest {
    /**
     * createEmptyComposeRule launches no activity of its own; it finds whatever Compose content
     * the activity launched by TestApp shows.
     */
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = TestApp()
    /**
     * Filled only by the subscription in openFromList, with every BaseRxEvent the list publishes
     * from then on.
     */
    private val events = mutableListOf<BaseRxEvent>()

    @After
    fun tearDown() = app.stop()

    /** Opens the screen directly, as a list FAB does. */
    private fun open(fragment: Fragment): MainActivity {
        val activity = app.launch()
        activity.showFragment(fragment)
        // Lets the form's first composition settle before the test looks up any node.
        compose.waitForIdle()
        return activity
    }

    /** Opens a list from its home row, listens on the app's event bus (the list holds it) and taps the list's FAB. */
    private fun openFromList(row: String): MainActivity {
        val activity = app.launch()
        app.click(activity, row)
        val list = app.current(activity) as BaseFragment
        // The row must lead to one of these two list fragments; any other fragment fails the
        // second cast and stops the test.
        val bus = (list as? PaymentSettingsListFragment)?.eventPublishSubject ?: (list as MyInvestorPaymentFragment).eventPublishSubject
        // The subscription is made before the FAB is tapped, so events the form publishes later on
        // this bus are caught in events.
        bus.getSubject(BaseRxEvent::class.java).subscribe { events += it }
        list.fab.performClick()
        // Both the main looper and Compose are idled, so the form the FAB opened is composed
        // before the test types into it.
        app.idle()
        compose.waitForIdle()
        return activity
    }

    /**
     * Requiring a set-text action picks the editable node even when a label node carries the same
     * content description.
     */
    private fun type(label: String, text: String) =
        compose.onNode(hasContentDescription(label) and hasSetTextAction()).performTextInput(text)

    /**
     * Scrolls first because the button may lie below the visible part of the form. Returns the
     * text of the latest toast shown so far, or null if none has been shown.
     */
    private fun tap(text: String): String? {
        compose.onNodeWithText(text).performScrollTo().performClick()
        compose.waitForIdle()
        // Runs the main looper so the submit's reply and the toast it raises are handled before
        // the toast is read.
        app.idle()
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun pixMethodFormReachesTheServer() {
        val activity = openFromList("Pix")
        compose.onNode(hasContentDescription("Pix key type")).performClick()
        // Opening the key-type menu must offer all five key types as selectable options.
        listOf("CPF", "CNPJ", "Phone", "Email", "Random key (EVP)").forEach { compose.onNode(hasText(it) and isSelectable()).assertExists() }
        compose.onNodeWithText("Email").performClick()
        // Once the menu closes, the picker shows the chosen type.
        compose.onNode(hasContentDescription("Pix key type")).assert(hasText("Email"))
        type("Receiver name", "Ana Souza")
        type("Pix key", "ana@example.com")
        type("Authenticator code", "123456")

        assertEquals("Payment method added", tap("Create payment method"))
        // single fails unless exactly one setting was stored.
        val saved = app.server.paymentSettings.all.single()
        // The key type is stored as a lower-case code: choosing Email stores email, and the method
        // is stored as pix.
        assertEquals(listOf("pix", "Ana Souza", "ana@example.com", "email"),
            listOf("payment_method", "name", "account_name", "pix_key_type").map { saved[it].asString })
        assertEquals("Ana Souza", (events.single() as CreatePaymentSettingsSuccessEvent).paymentSettings.name)
        // After a successful create, the form closes and the list is on top again.
        assertTrue(app.current(activity) is PaymentSettingsListFragment)
    }

    @Test
    fun pixMethodNamesBlankFieldsThenRefusesABadCode() {
        val activity = open(AddPixPaymentFragment())
        // Blank fields are named in form order, joined by commas without spaces.
        assertEquals("Please fill in: Receiver name,Pix key,Authenticator code", tap("Create payment method"))
        type("Receiver name", "Ana Souza")
        type("Pix key", "ana@example.com")
        // Five characters with a letter break the 6-digit rule, which is checked only once every
        // field is filled.
        type("Authenticator code", "12a45")
        assertEquals("The authenticator code must be 6 digits", tap("Create payment method"))
        // A refused submit stores nothing on the server.
        assertTrue(app.server.paymentSettings.all.isEmpty() && events.isEmpty())
        assertTrue(app.current(activity) is AddPixPaymentFragment)
    }

    @Test
    fun pixPayoutAccountFormReachesTheServer() {
        // Pix is the one type allowed, so the accounts FAB opens its form at once.
        app.server.account.addProperty("allow_reward_deposit_order_payout_account_alipay", false)
        app.server.account.addProperty("allow_reward_deposit_order_payout_account_bank", false)
        // With bank and Alipay switched off, the FAB goes straight to the Pix form without a type
        // dialog.
        val activity = openFromList("Payout accounts")
        compose.onNode(hasContentDescription("Pix key type")).performClick()
        compose.onNodeWithText("Phone").performClick()
        // The payout form's required fields differ from the payment-method form: key, holder name
        // and holder document.
        assertEquals("Please fill in: Pix key,Holder name,Holder document", tap("Submit"))
        type("Pix key", "+5511999990000")
        type("Holder name", "Ana Souza")
        type("Holder document", "12345678900")

        assertEquals("Pix payout account added", tap("Submit"))
        val saved = app.server.payoutAccounts.accounts.single()
        // Choosing Phone stores phone, and the key is stored exactly as typed, with its leading
        // plus sign.
        assertEquals(listOf("pix", "phone", "+5511999990000", "Ana Souza", "12345678900"),
            listOf("account_type", "pix_key_type", "pix_key", "account_name", "document").map { saved[it].asString })
        assertTrue(events.single() is CreatePayoutAccountSucceedEvent)
        // After success, the payout-account list is on top again.
        assertTrue(app.current(activity) is MyInvestorPaymentFragment)
    }

    @Test
    fun pixPayoutAccountRefusedWhenPixPayoutsAreNotAllowed() {
        // Only the Pix flag is switched off. Because the form is opened directly, the refusal
        // comes at submit as a toast and the form stays open.
        app.server.account.addProperty("allow_reward_deposit_order_payout_account_pix", false)
        val activity = open(AddPixPayoutAccountFragment())
        type("Pix key", "+5511999990000")
        type("Holder name", "Ana Souza")
        type("Holder document", "12345678900")
        assertEquals("This account type is not supported for your account", tap("Submit"))
        assertTrue(app.server.payoutAccounts.accounts.isEmpty() && events.isEmpty())
        assertTrue(app.current(activity) is AddPixPayoutAccountFragment)
    }
}
