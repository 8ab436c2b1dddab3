/*
 * Robolectric tests for the reward deposit order detail screen, opened the way a notification
 * does: MainActivity is built with an intent carrying the order id, and the fragment loads that
 * order from the rewardDeposits store of the TestApp server. Tests seed orders with addOrder, read
 * the screen texts, and drive payment by choosing a payout account from a dialog and feeding
 * picked files back through a shadowed activity result. The stored order JSON is then checked to
 * see what the app sent. One test also records every view model state to follow upload progress.
 */
package com.galnorel.sprite.fragment

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.airbnb.mvrx.withState
import com.galnorel.sprite.TestApp
import com.galnorel.sprite.activity.MainActivity
import com.galnorel.sprite.activity.controller.view.QrCodeListItem
import com.galnorel.sprite.core.model.RewardDepositOrder
import com.galnorel.sprite.core.model.RewardDepositOrderNotification
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import java.util.Date

@RunWith(AndroidJUnit4::class)
class RewardDepositDetailTest {
    private val app = TestApp()
    private val orders get() = app.server.rewardDeposits
    /**
     * Receiving-account fields of a bank order, reused by most tests.
     */
    private val bank = mapOf("account_name" to "Zhang San", "account_number" to "6222000011112222", "bank_name" to "Bank of China",
        "bank_province_name" to "Guangdong", "bank_city_name" to "Guangzhou")

    @After
    fun tearDown() = app.stop()

    /** Launches the app as a notification tap on the order does. */
    private fun open(order: JsonObject): MainActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .putExtra(RewardDepositDetailFragment.EXTRA_ORDER_ID, order["id"].asString)
        // setup moves the activity through create, start and resume, and idle then lets the order
        // load finish.
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { app.idle() }
    }

    private fun fragment(activity: MainActivity) = app.current(activity) as RewardDepositDetailFragment

    private fun pick(activity: MainActivity, row: String, bytes: ByteArray) {
        app.click(activity, row)
        // The file name joins byte count and row label length, so two picks in one test get
        // distinct files: three bytes for a 20-character image row gives pick_3_20, two bytes
        // gives pick_2_20.
        val file = File(activity.cacheDir, "pick_${bytes.size}_${row.length}").apply { writeBytes(bytes) }
        // Answers the intent the row click started for a result with RESULT_OK and the file's Uri,
        // as a picker app would.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        app.idle()
    }

    private fun chooseFirstPayoutAccount(activity: MainActivity) {
        app.click(activity, "Payout account: Choose a payout account")
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // A real view for row 0 is built from the adapter so the item click listener receives a
        // proper view.
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
        app.idle()
    }

    private fun editTexts(v: View): List<EditText> = app.views(v).filterIsInstance<EditText>()

    @Test
    fun summaryShowsTheReceivingAccountOfEachMethod() {
        val activity = open(orders.addOrder("bank", bank))
        val screen = app.screen(activity)
        // Province and city are shown joined by a space, next to the status and the amount.
        assertTrue(screen.containsAll(listOf("Account name", "Zhang San", "6222000011112222", "Bank of China", "Guangdong Guangzhou", "Pending payment", "1000.00")))
        assertTrue(screen.any { it.startsWith("Expires in ") })
        app.click(activity, "Copy")
        val order = withState(fragment(activity).viewModel) { it.data.order }
        // Copy puts the order id on the clipboard, compared here with the id held in the view
        // model state.
        assertEquals(order.id, activity.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)

        val alipay = app.screen(open(orders.addOrder("alipay", mapOf("account_name" to "zs@example.com", "surname" to "Zhang", "real_name" to "Zhang San"))))
        assertTrue(alipay.containsAll(listOf("Alipay account", "zs@example.com", "Surname", "Zhang", "Real name", "Zhang San")))
        assertFalse(alipay.contains("Bank of China"))

        // An Alipay QR code order: the account name reads "QR code" and the code is drawn.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The PNG bytes are stored on the server and the order points at them through qrcode_url.
        val qr = open(orders.addOrder("alipay", mapOf("account_name" to "zs@example.com", "qrcode_url" to orders.store(png.toByteArray(), "png"))))
        // The text must appear exactly twice, not merely be present.
        assertEquals(listOf("QR code", "QR code"), app.screen(qr).filter { it == "QR code" })
        // Exactly one ImageView inside a QrCodeListItem has a drawable, so the stored PNG was
        // loaded and drawn.
        assertEquals(1, app.views(qr.window.decorView).count { it is ImageView && it.drawable != null && it.parent is QrCodeListItem })

        val pix = app.screen(open(orders.addOrder("pix", mapOf("account_name" to "Maria Silva", "pix_key" to "12345678900", "pix_key_type" to "cpf"),
            mapOf("payment_qrcode_content" to "00020101PIXCODE"))))
        assertTrue(pix.containsAll(listOf("Receiver name", "Maria Silva", "12345678900", "00020101PIXCODE")))
    }

    @Test
    fun hiddenOrInvalidOrdersShowAsterisks() {
        // With hide_info set, the account number and the QR code image are both kept off the
        // screen.
        val hidden = app.screen(open(orders.addOrder("bank", bank, mapOf("hide_info" to true, "payment_qrcode_image_url" to orders.store(byteArrayOf(1), "png")))))
        assertTrue(hidden.contains("********") && !hidden.contains("6222000011112222") && !hidden.contains("QR code"))

        // A completed order masks its details and no longer offers the pay button.
        val completed = app.screen(open(orders.addOrder("bank", bank, mapOf("status" to "completed"))))
        assertTrue(completed.contains("********") && !completed.contains("Zhang San") && !completed.contains("I have paid"))

        // A hide-info notice masks a Pix order on screen; its cancel shows it again.
        val pixOrder = orders.addOrder("pix", mapOf("account_name" to "Maria Silva", "pix_key" to "12345678900"))
        val activity = open(pixOrder)
        val order = withState(fragment(activity).viewModel) { it.data.order }
        // A hide-info notification for this id masks the order; cancelling by the same id shows it
        // again.
        fragment(activity).viewModel.setHideInfoWithId(RewardDepositOrderNotification(order.copy(hideInfo = true)))
        assertFalse(app.screen(activity).contains("Maria Silva"))
        fragment(activity).viewModel.setCancelHideInfoWithId(order.id)
        assertTrue(app.screen(activity).contains("Maria Silva"))
    }

    @Test
    fun countdownTicksAndEndsAsExpired() {
        // Six seconds ahead, so the first reading lies between 00:00 and 00:06 depending on how
        // long launch took.
        val expiry = System.currentTimeMillis() + 6000
        val activity = open(orders.addOrder("bank", bank, mapOf("expiring_at" to Date(expiry))))
        val first = app.screen(activity).single { it.startsWith("Expires in ") }
        assertTrue(first, first.matches(Regex("Expires in 00:0[0-6]")))
        // The countdown reads the real clock: wait until the order has expired.
        Thread.sleep((expiry - System.currentTimeMillis() + 300).coerceAtLeast(0))
        // Advances the main looper by one second so the pending tick runs and finds the expiry in
        // the past.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(app.screen(activity).contains("Expired"))
    }

    @Test
    fun payWithPayoutAccountChannelOrderIdAndTwoImages() {
        val account = app.server.investor.addPayoutAccount("bank", "Bank of China (Li Si)", mapOf("bank_name" to "Bank of China", "account_name" to "Li Si", "account_no" to "62220001"))
        val order = orders.addOrder("bank", bank, mapOf("require_channel_order_id" to true))
        val activity = open(order)

        // Paying before an account is chosen is refused with a toast and nothing is sent.
        app.click(activity, "I have paid")
        assertEquals("Choose a payout account", ShadowToast.getTextOfLatestToast())
        chooseFirstPayoutAccount(activity)
        // The only text field is the channel order id, present because the order requires one.
        editTexts(activity.window.decorView).single().setText("CH-778")
        pick(activity, "Image 1: tap to pick", byteArrayOf(1, 2, 3))
        pick(activity, "Image 2: tap to pick", byteArrayOf(4, 5))
        app.click(activity, "I have paid")

        assertEquals("pending_complete", order["status"].asString)
        assertEquals(account["id"], order["payout_account"].asJsonObject["id"])
        assertEquals("CH-778", order["channel_order_id"].asString)
        // Stored file sizes 3 and 2 match the two picked arrays, proving each image went to its
        // own field.
        assertEquals(listOf(3, 2), listOf("image_preview_url", "image2_preview_url").map { orders.storedFiles.getValue(order[it].asString).size })
        assertTrue(app.screen(activity).containsAll(listOf("Paid, waiting for confirmation", "Uploaded image 1", "Uploaded image 2")))
    }

    @Test
    fun payWithVideoCompressesUploadsAndSubmits() {
        app.server.investor.addPayoutAccount("bank", "Bank of China (Li Si)", mapOf("bank_name" to "Bank of China", "account_name" to "Li Si", "account_no" to "62220001"))
        val order = orders.addOrder("bank", bank)
        val activity = open(order)
        val viewModel = fragment(activity).viewModel
        val seen = mutableListOf<Pair<String, Int>>()
        chooseFirstPayoutAccount(activity)
        // 40,000 bytes whose values cycle through the byte range, so comparing content catches
        // truncation or reordering.
        val video = ByteArray(40_000) { it.toByte() }

        // The recorder is attached before the pick so no progress state is missed.
        viewModel.stateFlowRecorder(seen)
        pick(activity, "Video: tap to pick", video)
        app.click(activity, "I have paid")

        // Progress strictly between 0 and 100 proves intermediate updates, not just a start and an
        // end.
        assertTrue(seen.any { it.first == "Compressing video, please wait" && it.second in 1..99 })
        assertTrue(seen.any { it.first == "Uploading video, please wait" && it.second in 1..99 })
        assertEquals("pending_complete", order["status"].asString)
        // The uploaded content must equal the picked bytes exactly.
        assertTrue(orders.storedFiles.getValue(order["remote_video_url"].asString).contentEquals(video))
        val screen = app.screen(activity)
        assertTrue(screen.containsAll(listOf("Paid, waiting for confirmation", "Uploaded video: " + order["remote_video_url"].asString)))
        // After submission the pay and cancel actions and the upload progress title are gone.
        assertFalse(screen.contains("I have paid") || screen.contains("Cancel order") || screen.any { it.startsWith("Uploading video") })
    }

    private fun RewardDepositInfoStateViewModel.stateFlowRecorder(seen: MutableList<Pair<String, Int>>) {
        // Dispatchers.Unconfined runs the collector at once in the emitting thread, so each state
        // is appended as it is set.
        CoroutineScope(Dispatchers.Unconfined).launch {
            stateFlow.collect { seen += it.uploadDocumentViewData.progressViewTitle to it.uploadDocumentViewData.progress }
        }
    }

    @Test
    fun reuploadSendsOnlyTheNewDocuments() {
        // The order is already awaiting confirmation and flagged for a new upload.
        val order = orders.addOrder("bank", bank, mapOf("status" to "pending_complete", "need_reupload_document" to true))
        val activity = open(order)
        assertTrue(app.screen(activity).contains("The proof of payment was not accepted. Please upload new documents."))

        // Nothing or one image is refused on the screen: a re-upload needs both images or a video.
        app.click(activity, "Upload documents")
        pick(activity, "Image 1: tap to pick", byteArrayOf(7))
        app.click(activity, "Upload documents")
        assertEquals("Pick both images or a video", ShadowToast.getTextOfLatestToast())
        // The refusals happen on screen: no submission reached the server.
        assertTrue(orders.submissions.isEmpty())

        pick(activity, "Image 2: tap to pick", byteArrayOf(8))
        app.click(activity, "Upload documents")

        val sent = orders.submissions.single()
        // A re-upload sends no form fields, only the two image files, and the server clears the
        // flag.
        assertEquals("reupload" to emptyMap<String, String>(), sent.kind to sent.fields)
        assertEquals(setOf("image", "image2"), sent.files)
        assertFalse(order["need_reupload_document"].asBoolean)
    }

    @Test
    fun cancelNeedsTheKeyword() {
        val order = orders.addOrder("bank", bank)
        val activity = open(order)
        // Opens the cancel dialog, types text into its only field and confirms.
        fun cancelWith(text: String) {
            app.click(activity, "Cancel order")
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            editTexts(dialog.window!!.decorView).single().setText(text)
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            app.idle()
        }

        // Lowercase is refused: the keyword must match exactly, and the status stays unchanged.
        cancelWith("cancel")
        assertEquals("The keyword is wrong", ShadowToast.getTextOfLatestToast())
        assertEquals("pending_payment", order["status"].asString)

        // The exact keyword moves the order to pending_cancel.
        cancelWith("CANCEL")
        assertEquals("pending_cancel", order["status"].asString)
        assertTrue(app.screen(activity).contains("Cancelling"))
    }
}
