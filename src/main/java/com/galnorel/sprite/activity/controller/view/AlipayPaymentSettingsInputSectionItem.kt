/*
 * A single vertical form view holds eight stacked children. Titles, hints, texts, listeners and
 * visibility are all pushed in from outside by setters, and the view keeps no form values beyond
 * what its rows hold. Each field is a TitledEditTextRow except the surname-and-QR hint, which is a
 * plain text view. afterPropsSet must run after a bind's setters, because it derives the hint's
 * visibility from the surname row and the hint text.
 */
package com.galnorel.sprite.activity.controller.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.galnorel.sprite.core.ui.listener.OnEditTextChangedListener

/**
 * The extended third-party payment form: WeChat ID, account name, real name, name, surname (with
 * its hint about the QR code), last character of the forename and additional info. Its Epoxy
 * model (AlipayPaymentSettingsInputSectionItemModel_) is checked in and calls these setters, then
 * afterPropsSet.
 */
class AlipayPaymentSettingsInputSectionItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The fields are declared in the same order that init adds them, which is also their
     * top-to-bottom order on screen.
     */
    private val wechatIdRow = TitledEditTextRow(context)
    private val accountNameRow = TitledEditTextRow(context)
    private val alipayRealNameRow = TitledEditTextRow(context)
    private val nameRow = TitledEditTextRow(context)
    private val surnameAndQrCodeHintView = AppCompatTextView(context)
    private val surnameRow = TitledEditTextRow(context)
    private val forenameLastWordRow = TitledEditTextRow(context)
    private val additionalInfoRow = TitledEditTextRow(context)

    init {
        orientation = VERTICAL
        val padding = (16 * resources.displayMetrics.density).toInt()
        // Padding is horizontal only, 16 dp on each side: density 3 gives 48 px.
        setPadding(padding, 0, padding, 0)
        listOf(
            wechatIdRow, accountNameRow, alipayRealNameRow, nameRow, surnameAndQrCodeHintView, surnameRow,
            forenameLastWordRow, additionalInfoRow
        ).forEach { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)) }
    }

    fun setWechatIdTitle(title: CharSequence?) {
        wechatIdRow.setTitle(title)
    }

    fun setWechatId(text: CharSequence?) {
        wechatIdRow.setText(text)
    }

    /**
     * From Java, the no-argument form uses the default, and the defaults differ:
     * setWechatIdVisible() hides its row, while setAccountNameVisible() shows its row.
     */
    @JvmOverloads
    fun setWechatIdVisible(isVisible: Boolean = false) {
        wechatIdRow.isVisible = isVisible
    }

    fun setWechatIdChangedListener(listener: OnEditTextChangedListener?) {
        wechatIdRow.setTextChangedListener(listener)
    }

    fun setAccountNameTitle(title: CharSequence?) {
        accountNameRow.setTitle(title)
    }

    fun setAccountNameHint(hint: CharSequence?) {
        accountNameRow.setHint(hint)
    }

    fun setAccountName(text: CharSequence?) {
        accountNameRow.setText(text)
    }

    @JvmOverloads
    fun setAccountNameVisible(isVisible: Boolean = true) {
        accountNameRow.isVisible = isVisible
    }

    fun setAccountNameChangedListener(listener: OnEditTextChangedListener?) {
        accountNameRow.setTextChangedListener(listener)
    }

    fun setAlipayRealNameTitle(title: CharSequence?) {
        alipayRealNameRow.setTitle(title)
    }

    fun setAlipayRealNameHint(hint: CharSequence?) {
        alipayRealNameRow.setHint(hint)
    }

    fun setAlipayRealName(text: CharSequence?) {
        alipayRealNameRow.setText(text)
    }

    @JvmOverloads
    fun setAlipayRealNameVisible(isVisible: Boolean = false) {
        alipayRealNameRow.isVisible = isVisible
    }

    fun setAlipayRealNameChangedListener(listener: OnEditTextChangedListener?) {
        alipayRealNameRow.setTextChangedListener(listener)
    }

    /**
     * The name row is private and has no hint or visibility setter, so nothing here ever hides it.
     */
    fun setNameFieldTitle(title: CharSequence) {
        nameRow.setTitle(title)
    }

    fun setName(text: CharSequence?) {
        nameRow.setText(text)
    }

    fun setNameChangedListener(listener: OnEditTextChangedListener?) {
        nameRow.setTextChangedListener(listener)
    }

    /**
     * This only stores the text; whether the hint shows is settled in afterPropsSet.
     */
    fun setSurnameAndQrCodeHint(hint: CharSequence?) {
        surnameAndQrCodeHintView.text = hint
    }

    fun setSurnameTitle(title: CharSequence?) {
        surnameRow.setTitle(title)
    }

    fun setSurnameHint(hint: CharSequence?) {
        surnameRow.setHint(hint)
    }

    fun setSurname(text: CharSequence?) {
        surnameRow.setText(text)
    }

    /**
     * Hiding the surname row also hides the QR hint, but only once afterPropsSet runs.
     */
    @JvmOverloads
    fun setSurnameVisible(isVisible: Boolean = false) {
        surnameRow.isVisible = isVisible
    }

    fun setSurnameChangedListener(listener: OnEditTextChangedListener?) {
        surnameRow.setTextChangedListener(listener)
    }

    fun setForenameLastWordTitle(title: CharSequence?) {
        forenameLastWordRow.setTitle(title)
    }

    fun setForenameLastWordHint(hint: CharSequence?) {
        forenameLastWordRow.setHint(hint)
    }

    fun setForenameLastWord(text: CharSequence?) {
        forenameLastWordRow.setText(text)
    }

    @JvmOverloads
    fun setForenameLastWordVisible(isVisible: Boolean = false) {
        forenameLastWordRow.isVisible = isVisible
    }

    fun setForenameLastWordChangedListener(listener: OnEditTextChangedListener?) {
        forenameLastWordRow.setTextChangedListener(listener)
    }

    fun setAdditionalInfoTitle(title: CharSequence?) {
        additionalInfoRow.setTitle(title)
    }

    fun setAdditionalInfoHint(hint: CharSequence?) {
        additionalInfoRow.setHint(hint)
    }

    fun setAdditionalInfo(text: CharSequence?) {
        additionalInfoRow.setText(text)
    }

    @JvmOverloads
    fun setAdditionalInfoVisible(isVisible: Boolean = false) {
        additionalInfoRow.isVisible = isVisible
    }

    fun setAdditionalInfoChangedListener(listener: OnEditTextChangedListener?) {
        additionalInfoRow.setTextChangedListener(listener)
    }

    /** Called once all setters of a bind have run: the surname hint shows with the surname field. */
    fun afterPropsSet() {
        // This reads the final state, so the order of setters within a bind does not matter. A
        // visible surname row with a non-empty hint shows the hint. A hidden surname row, or a
        // null or empty hint, hides it.
        surnameAndQrCodeHintView.isVisible = surnameRow.isVisible && !surnameAndQrCodeHintView.text.isNullOrEmpty()
    }
}
