/*
 * Drives the form for adding a third-party payment setting for state.creation's method. Setters
 * copy edits into AddPaymentState, and picture slots take a URI that is checked for a QR code off
 * the main thread. An SMS code can be requested, followed by a resend countdown, and submit
 * validates the form, builds a multipart request and stores its Async. The countdown methods take
 * the current time from the caller: set the deadline after an SMS is sent, then call
 * updateCountDown and checkDeadLine on each tick.
 */
package com.galnorel.sprite.fragment.mvrx

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.galnorel.sprite.R
import com.galnorel.sprite.activity.MainActivity
import com.galnorel.sprite.core.model.PaymentSettings
import com.galnorel.sprite.core.network.ApiService
import com.galnorel.sprite.model.mvrx.MvRxViewModel
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.Date
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.max

/** The third-party payment form: its fields, QR-code pictures, SMS code and resend countdown, and the submit. */
class AddPaymentViewModel @AssistedInject constructor(
    @Assisted initialState: AddPaymentState,
    private val apiService: ApiService,
    private val context: Context
) : MvRxViewModel<AddPaymentState>(initialState) {

    /**
     * Starts the settings request as soon as the view model exists, before any field is edited.
     */
    init {
        fetchSystemSettings()
    }

    /**
     * The settings decide whether the WeChat ID is required and whether Alipay takes a second QR
     * code (its friend and business-card codes). A failed fetch leaves the form without them.
     */
    private fun fetchSystemSettings() {
        // Every Async step is stored, but only a Success applies the settings. supportSecondQrCode
        // is true only when the method is ALIPAY and the flag is on; for example, wechat with the
        // flag on still gets false.
        execute(apiService.fetchSystemSettings()) { request ->
            val next = copy(fetchSystemSettingsRequest = request)
            if (request is Success) {
                next.updateSystemSettings(request()).copy(
                    supportSecondQrCode = creation.method == PaymentSettings.ALIPAY &&
                        request().enablePaymentSettingAlipayFriendAndBusinessCardQrCodeBinding
                )
            } else {
                next
            }
        }
    }

    /**
     * Each setter replaces one field; nothing is trimmed or checked until submit.
     */
    fun updateAccountName(text: String) = setState { copy(accountName = text) }

    fun updateAlipayRealName(text: String) = setState { copy(realName = text) }

    fun updateName(text: String) = setState { copy(name = text) }

    fun updateSurname(text: String) = setState { copy(surname = text) }

    fun updateForenameLastWord(text: String) = setState { copy(forenameLastWord = text) }

    fun updateAdditionalInfo(text: String) = setState { copy(additionalInfo = text) }

    fun updateAlipayUid(text: String) = setState { copy(alipayUid = text) }

    fun updateCode(text: String) = setState { copy(code = text) }

    /** The slot the next picked picture goes to. */
    fun pickPhotoFor(qrCodeDataState: PaymentQrCodeDataState) = setState { copy(selectedQrCodeId = qrCodeDataState.id) }

    /** Puts the picture into the selected slot, clearing the slot's error until it is checked. */
    fun updateQRCode(uri: Uri) = setState {
        // selectedQrCodeId chooses the slot; an id that matches neither slot leaves the state
        // unchanged.
        updateQrCodeSlot(selectedQrCodeId) {
            it.copy(uri = uri, qrCodeErrorTitle = null, backgroundStyle = PaymentQrCodeDataState.BACKGROUND_STYLE_IMAGE)
        }
    }

    /**
     * Looks for a QR code in the picture; a picture without one (or one that can't be read) marks
     * its slot with the error title. A slot that got another picture meanwhile is left alone.
     */
    fun validateQRCode(uri: Uri) = withState { state ->
        val slotId = state.selectedQrCodeId
        // The slot id is captured at call time, so picking another slot before the check finishes
        // does not redirect the result. The decode runs on the computation scheduler.
        val single = Single.fromCallable { containsQrCode(uri) }.subscribeOn(Schedulers.computation())
        execute(single) { request ->
            val next = copy(validateRequest = request)
            // Loading only updates validateRequest. A Fail, such as an exception while reading the
            // picture, falls through to the error branch just like a picture without a code.
            if (request !is Success && request !is Fail) return@execute next
            next.updateQrCodeSlot(slotId) {
                when {
                    // The slot now holds a different picture from the one checked, so this result
                    // is stale and is dropped.
                    it.uri != uri -> it
                    request() == true -> it.copy(qrCodeErrorTitle = null, backgroundStyle = PaymentQrCodeDataState.BACKGROUND_STYLE_IMAGE)
                    else -> it.copy(
                        qrCodeErrorTitle = context.getString(R.string.qr_code_not_found),
                        backgroundStyle = PaymentQrCodeDataState.BACKGROUND_STYLE_ERROR
                    )
                }
            }
        }
    }

    /**
     * Compares id with the main slot's id first, then the second slot's, and returns the state
     * unchanged when neither matches.
     */
    private fun AddPaymentState.updateQrCodeSlot(
        id: Long?,
        update: (PaymentQrCodeDataState) -> PaymentQrCodeDataState
    ): AddPaymentState = when (id) {
        mainQrCodeData.id -> copy(mainQrCodeData = update(mainQrCodeData))
        secondQrCodeData.id -> copy(secondQrCodeData = update(secondQrCodeData))
        else -> this
    }

    /**
     * Reads the picture twice: first only its dimensions, then the pixels at a power-of-two sample
     * size. For example, for a 5000×3000 photo, 5000 is above 2048 and 2500 is still above it, but
     * 1250 is not, so it is decoded at 1/4, about 1250×750.
     */
    private fun containsQrCode(uri: Uri): Boolean {
        // Large photos are read at a fraction of their size, enough to find a code in.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        var sampleSize = 1
        while (max(bounds.outWidth, bounds.outHeight) / sampleSize > MAX_QR_PICTURE_SIDE) sampleSize *= 2
        val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
        // An unopenable stream or a picture that cannot be decoded counts as having no code.
        val bitmap = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
            ?: return false
        // Pixels are ARGB ints in row order, which RGBLuminanceSource turns into luminance.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        return try {
            // TRY_HARDER favours accuracy over speed, and HybridBinarizer handles uneven lighting
            // in photos. Any ReaderException (not found, checksum or format) counts as no code.
            QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source)), mapOf(DecodeHintType.TRY_HARDER to true))
            true
        } catch (e: ReaderException) {
            false
        }
    }

    /**
     * Only asks the server to send a code for the current method; the caller starts the countdown
     * with setNextResendAvailableDate.
     */
    fun requestSmsCode() = withState { state ->
        apiService.requestPaymentSettingsSmsCode(state.creation.method).execute { copy(requestSmsRequest = it) }
    }

    /** The SMS was sent at date; another may be asked for once the resend interval has passed. */
    fun setNextResendAvailableDate(date: Date) = setState {
        // For example, a send at 1,000,000 ms gives a deadline of 1,060,000 ms.
        copy(resendDeadLine = Date(date.time + RESEND_INTERVAL_MILLIS))
    }

    /** The whole seconds left until the deadline at date, as two digits ("00" once it has passed). */
    fun updateCountDown(date: Date) = setState {
        val deadline = resendDeadLine ?: return@setState this
        // Rounds up, so 59,001 ms left shows "60". coerceAtLeast stops a past deadline from going
        // negative, so it shows "00".
        val seconds = ceil((deadline.time - date.time).coerceAtLeast(0) / 1000.0).toLong()
        copy(countDownText = String.format(Locale.US, "%02d", seconds))
    }

    /** Forgets the deadline once date has reached it. */
    fun checkDeadLine(date: Date) = setState {
        val deadline = resendDeadLine
        // !date.before(deadline) is true at or after the deadline, so landing on it exactly also
        // clears it. Once the deadline is cleared, updateCountDown leaves the state unchanged.
        if (deadline != null && !date.before(deadline)) copy(resendDeadLine = null) else this
    }

    /**
     * Empties the text but keeps the deadline, so a later updateCountDown fills it in again.
     */
    fun clearCountDown() = setState { copy(countDownText = "") }

    /**
     * Checks the form (IllegalArgumentException: its message names the missing fields, or tells
     * of a picture without a QR code), then sends it with its pictures.
     */
    fun submit() = withState { state ->
        val single = Single
            .fromCallable {
                // Checking and reading the files both happen on the io scheduler inside
                // fromCallable, so a missing field or an unreadable picture ends as a Fail in
                // submitRequest. A slot's picture is attached only when that slot applies;
                // otherwise the part is null.
                checkFields(state)
                Triple(
                    generateParams(state).mapValues { it.value.toRequestBody(TEXT) },
                    state.mainQrCodeData.uri?.takeIf { state.creation.supportQRCode }?.let { qrCodePart("qr_code", it) },
                    state.secondQrCodeData.uri?.takeIf { state.supportSecondQrCode }?.let { qrCodePart("second_qr_code", it) }
                )
            }
            .subscribeOn(Schedulers.io())
            .flatMap { (params, qrCode, secondQrCode) ->
                apiService.createThirdPartyPaymentSettings(params, qrCode, secondQrCode)
            }
        // submitRequest goes to Loading, then to Success, or to Fail carrying the checkFields
        // message.
        execute(single) { copy(submitRequest = it) }
    }

    /**
     * Collects every missing field, in form order, before throwing once. Only when nothing is
     * missing does it look at QR errors.
     */
    private fun checkFields(state: AddPaymentState) {
        val creation = state.creation
        val missing = mutableListOf<CharSequence>()
        if (creation.enableSurnameSection) {
            if (state.wechatIdDisplayData.isMissing(state.accountName)) {
                missing.add(context.getString(R.string.wechat_id))
            }
            // isNullOrBlank treats null, empty and whitespace-only text as missing.
            if (creation.enableAccountNameInSurnameSection && state.accountName.isNullOrBlank()) {
                missing.add(creation.accountTitle(context))
            }
            if (creation.enableRealName() && state.realName.isNullOrBlank()) {
                missing.add(creation.realNameTitle(context))
            }
            if (state.name.isNullOrBlank()) {
                missing.add(creation.nameTitle(context))
            }
            if (creation.enableSurnameInSurnameSection && state.surname.isNullOrBlank()) {
                missing.add(creation.surnameTitle(context))
            }
            if (creation.enableForenameLastWord() && state.forenameLastWord.isNullOrBlank()) {
                missing.add(creation.forenameLastWordTitle(context))
            }
        } else if (state.name.isNullOrBlank()) {
            // The plain form titles the name field with the account title.
            missing.add(creation.accountTitle(context))
        }
        // Only the main picture is required; the second slot stays optional even when supported.
        if (creation.supportQRCode && state.mainQrCodeData.uri == null) {
            missing.add(creation.qrcodeHint(context))
        }
        if (state.code.isBlank()) {
            missing.add(context.getString(R.string.sms_code))
        }
        if (missing.isNotEmpty()) {
            throw IllegalArgumentException(
                context.getString(R.string.error_field_required_with, missing.joinToString(","))
            )
        }
        // Among the slots in use, the first one with an error title (main before second) throws
        // that title as the message. A picture still being checked has no title yet, so it passes.
        listOfNotNull(
            state.mainQrCodeData.takeIf { creation.supportQRCode },
            state.secondQrCodeData.takeIf { state.supportSecondQrCode }
        ).firstNotNullOfOrNull { it.qrCodeErrorTitle }?.let { throw IllegalArgumentException(it) }
    }

    /** The fields the method's form shows, left out when blank. */
    private fun generateParams(state: AddPaymentState): Map<String, String> {
        val creation = state.creation
        // payment_method, code and name are always put in, but the final filter drops blank
        // values; for example, a blank name sends no name key at all.
        val params = mutableMapOf(
            "payment_method" to creation.method,
            "code" to state.code,
            "name" to state.name.orEmpty()
        )
        if (creation.enableSurnameSection) {
            // account_name is sent when the method asks for it or when the WeChat ID field is
            // shown.
            if (creation.enableAccountNameInSurnameSection || state.wechatIdDisplayData.visible) {
                params["account_name"] = state.accountName.orEmpty()
            }
            if (creation.enableRealName()) params["real_name"] = state.realName.orEmpty()
            if (creation.enableSurnameInSurnameSection) params["surname"] = state.surname.orEmpty()
            if (creation.enableForenameLastWord()) params["forename_last_word"] = state.forenameLastWord.orEmpty()
        }
        if (creation.additionalInfo) params["additional_info"] = state.additionalInfo.orEmpty()
        if (creation.supportAlipayUid()) params["alipay_uid"] = state.alipayUid.orEmpty()
        return params.filterValues { it.isNotBlank() }
    }

    private fun qrCodePart(name: String, uri: Uri): MultipartBody.Part {
        // Reads the whole original file into memory, not the downsampled bitmap used for checking.
        // A URI that cannot be opened throws, and the submit fails.
        val bytes = context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
            ?: throw java.io.FileNotFoundException("Nothing to read at $uri")
        // The file name is the URI's last path segment, or the part name (e.g. "qr_code") when
        // there is none.
        return MultipartBody.Part.createFormData(name, uri.lastPathSegment ?: name, bytes.toRequestBody(IMAGE))
    }

    /**
     * The generated factory takes only the initial state by hand; injection supplies the other
     * constructor arguments.
     */
    @AssistedFactory
    interface Factory {
        fun create(initialState: AddPaymentState): AddPaymentViewModel
    }

    /** The fragment holds no factory: MainActivity, the one host, hands out the assisted one. */
    companion object : MavericksViewModelFactory<AddPaymentViewModel, AddPaymentState> {
        private const val RESEND_INTERVAL_MILLIS = 60_000L
        /**
         * The longest side, in pixels, that the QR check's sampled decode is kept within.
         */
        private const val MAX_QR_PICTURE_SIDE = 2048
        private val TEXT = "text/plain".toMediaTypeOrNull()
        private val IMAGE = "image/*".toMediaTypeOrNull()

        /**
         * Any host other than MainActivity fails this cast with a ClassCastException.
         */
        override fun create(viewModelContext: ViewModelContext, state: AddPaymentState): AddPaymentViewModel =
            (viewModelContext.activity as MainActivity).addPaymentViewModelFactory.create(state)
    }
}
