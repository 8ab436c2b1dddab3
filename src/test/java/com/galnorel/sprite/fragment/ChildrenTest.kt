/*
 * Tests the child-accounts list and its create and edit form through the classic view tree. A row
 * is the ViewGroup that directly holds a label, which is a TextView or CheckBox but never an
 * EditText. Its field is the first EditText in that row, so the helpers work however deep the form
 * nests its rows. The fake server's children store holds the create permission, the quota and the
 * created records. Tests set these before opening the list, then check both the stored JSON and
 * the refreshed screen.
 */
package com.galnorel.sprite.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.galnorel.sprite.TestApp
import com.galnorel.sprite.activity.MainActivity
import com.galnorel.sprite.app.base.BaseFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ChildrenTest {
    private val app = TestApp()

    @After
    fun tearDown() = app.stop()

    /**
     * Launches the app and taps the home row, leaving the list as the current fragment.
     */
    private fun openList(): MainActivity = app.launch().also { app.click(it, "Child accounts") }

    /**
     * The current fragment must be a BaseFragment. Its FAB opens either the create form or a
     * refusal, depending on server state.
     */
    private fun tapFab(activity: MainActivity) {
        (app.current(activity) as BaseFragment).fab.performClick()
        app.idle()
    }

    /** The form row whose label (a TextView or CheckBox) reads label. */
    private fun row(activity: MainActivity, label: String): ViewGroup {
        app.layout(activity)
        // Depth-first search returning the first ViewGroup that has the label as a direct child.
        // CheckBox is a TextView, so checkbox labels count, while text inside an EditText never
        // matches.
        fun find(v: View): ViewGroup? = when {
            v !is ViewGroup -> null
            v.children.any { it is TextView && it !is EditText && it.text.toString() == label } -> v
            else -> v.children.firstNotNullOfOrNull { find(it) }
        }
        return find(activity.window.decorView) ?: error("No row \"$label\": ${app.screen(activity)}")
    }

    /**
     * Returns the row's first EditText and throws if the row has none.
     */
    private fun field(activity: MainActivity, label: String) = row(activity, label).children.filterIsInstance<EditText>().first()

    private fun type(activity: MainActivity, label: String, text: String) {
        field(activity, label).setText(text)
        app.idle()
    }

    @Test
    fun createIsRefusedWithoutPermissionOrQuota() {
        app.server.children.allowedToCreateChildren = false
        val activity = openList()
        tapFab(activity)
        // The refusal replaces the form, so none of its labels appear.
        assertTrue(app.screen(activity).contains("You are not allowed to create child accounts"))
        assertFalse(app.screen(activity).contains("Account name"))

        // Goes back to the list so the FAB can be tapped again under the changed server state.
        activity.popFragment()
        app.idle()
        app.server.children.allowedToCreateChildren = true
        // A zero quota is refused even when creating is allowed.
        app.server.children.quota = 0
        tapFab(activity)
        assertTrue(app.screen(activity).contains("You have no quota left to create child accounts"))
        assertFalse(app.screen(activity).contains("Account name"))
    }

    @Test
    fun createShowsTheFormAndCreatesTheChild() {
        val activity = openList()
        assertTrue(app.screen(activity).contains("No child accounts yet"))
        tapFab(activity)
        val screen = app.screen(activity)
        // Each rate row shows the user's own fee next to it; no bank fee row appears.
        listOf("Account name", "Password", "Password again", "Children quota", "Balance offering",
            "WeChat fee", "Your fee: 0.6%", "Alipay fee", "Your fee: 0.8%", "Create account").forEach {
            assertTrue(it, screen.contains(it))
        }
        assertFalse(screen.contains("Bank fee"))
        // Rate fields start disabled, and clicking a rate's label ticks its checkbox and enables
        // the field.
        assertFalse(field(activity, "WeChat fee").isEnabled)

        type(activity, "Account name", "kid")
        type(activity, "Password", "secret")
        type(activity, "Password again", "secret")
        type(activity, "Children quota", "2")
        app.click(activity, "WeChat fee")
        type(activity, "WeChat fee", "0.7")
        app.click(activity, "Create account")

        val child = app.server.children.all.single()
        assertEquals("kid", child["account_name"].asString)
        assertEquals(2, child["children_quota"].asInt)
        assertEquals("0.7", child["wechat_fee_rate"].asString)
        // A rate left unticked is left out of the request rather than sent empty.
        assertFalse(child.has("alipay_fee_rate"))
        assertEquals(2, app.server.children.quota)
        val list = app.screen(activity)
        // The list row shows the new child with its quota and only the rates it has, with a
        // percent sign.
        assertTrue(list.containsAll(listOf("kid", "Children quota: 2", "WeChat fee", "0.7%")))
        assertFalse(list.contains("Alipay fee"))
    }

    @Test
    fun createNamesMissingFieldsThenChecksPasswordThenRates() {
        val activity = openList()
        tapFab(activity)
        app.click(activity, "Create account")
        // Unlike the payment forms, this message joins field names with a comma and a space.
        assertTrue(app.screen(activity).contains("Please fill in: Account name, Password, Password again, Children quota"))

        type(activity, "Account name", "kid")
        type(activity, "Password", "secret")
        // Passwords differing only in case are refused, so the comparison is case-sensitive.
        type(activity, "Password again", "Secret")
        type(activity, "Children quota", "1")
        app.click(activity, "Create account")
        assertTrue(app.screen(activity).contains("The two passwords do not match"))

        type(activity, "Password again", "secret")
        app.click(activity, "Create account")
        // The rate check comes last and needs at least one rate ticked and filled.
        assertTrue(app.screen(activity).contains("Fill in at least one rate"))
        assertTrue(app.server.children.all.isEmpty())
    }

    @Test
    fun editLocksNameAndQuotaAndPatchesTheRates() {
        // The child is seeded on the server directly, so the form is reached only through editing.
        app.server.children.create(mapOf("account_name" to "kid", "password" to "x", "children_quota" to "2", "wechat_fee_rate" to "0.7"))
        // Editing is not limited by the permission to create.
        app.server.children.allowedToCreateChildren = false
        val activity = openList()
        row(activity, "kid").performClick()
        app.idle()

        // The edit form drops the password fields and locks name and quota.
        assertFalse(app.screen(activity).contains("Password"))
        assertFalse(field(activity, "Account name").isEnabled)
        assertFalse(field(activity, "Children quota").isEnabled)
        val wechat = row(activity, "WeChat fee")
        // A rate the child already has shows ticked but locked, so it can be changed but not
        // removed, while an unset rate stays disabled.
        assertTrue(wechat.children.filterIsInstance<CheckBox>().single().let { it.isChecked && !it.isEnabled })
        assertTrue(field(activity, "WeChat fee").isEnabled)
        assertFalse(field(activity, "Alipay fee").isEnabled)

        type(activity, "WeChat fee", "0.9")
        app.click(activity, "Save changes")

        // Saving patches only the rate; the name is kept and unset rates stay absent.
        val child = app.server.children.all.single()
        assertEquals("0.9", child["wechat_fee_rate"].asString)
        assertEquals("kid", child["account_name"].asString)
        assertFalse(child.has("alipay_fee_rate"))
        assertTrue(app.screen(activity).containsAll(listOf("kid", "WeChat fee", "0.9%")))
    }
}
