/*
 * Shows one QR picture slot. imageUri decodes and displays the chosen picture or, when there is
 * none, shows the pick hint in the same frame. backgroundStyle sets the frame's border colour,
 * errorTitle shows or hides the red error line, and the click listener covers the whole item. The
 * picture is read in two passes over its content URI: the first reads only its size, so a large
 * picture can be decoded downsampled.
 */
package com.galnorel.sprite.activity.controller.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.galnorel.sprite.R
import com.galnorel.sprite.fragment.mvrx.PaymentQrCodeDataState
import kotlin.math.max

/**
 * A QR-code slot of the third-party payment form: its title, the picked picture (or a hint to tap
 * for one) in a frame coloured by backgroundStyle, and the error title under it.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class PaymentQRCodeItem(context: Context) : LinearLayout(context) {
    private val density = resources.displayMetrics.density
    private val titleView = AppCompatTextView(context)
    /**
     * The drawable is shared as the box's background; backgroundStyle changes only its stroke and
     * keeps the 8 dp corners.
     */
    private val frame = GradientDrawable().apply { cornerRadius = 8 * density }
    private val imageView = AppCompatImageView(context)
    private val pickHintView = AppCompatTextView(context).apply {
        setText(R.string.qr_code_pick_hint)
        gravity = Gravity.CENTER
    }
    private val errorView = AppCompatTextView(context).apply {
        setTextColor(ContextCompat.getColor(context, R.color.red))
    }

    init {
        orientation = VERTICAL
        val padding = (16 * density).toInt()
        setPadding(padding, padding / 2, padding, padding / 2)
        addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        val box = FrameLayout(context).apply { background = frame }
        box.addView(imageView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        box.addView(pickHintView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        // The box is a fixed 160 dp high: 320 px at density 2. The picture and the hint both fill
        // it and overlap, and imageUri keeps only one of them visible.
        addView(box, LayoutParams(LayoutParams.MATCH_PARENT, (160 * density).toInt()))
        addView(errorView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    @TextProp
    fun title(title: CharSequence) {
        titleView.text = title
    }

    @TextProp
    fun errorTitle(title: CharSequence?) {
        errorView.text = title
        // The error line is hidden for both null and empty text, so a blank line takes no space.
        errorView.isVisible = !title.isNullOrEmpty()
    }

    @ModelProp
    fun imageUri(uri: Uri?) {
        // Decoding happens right here during the bind, once per imageUri call.
        imageView.setImageBitmap(uri?.let { readPicture(it) })
        imageView.isVisible = uri != null
        pickHintView.isVisible = uri == null
    }

    /** The picture at uri, read at a fraction of its size when it is much larger than the frame. */
    private fun readPicture(uri: Uri): Bitmap? {
        // With inJustDecodeBounds set, the decode fills only outWidth and outHeight and returns no
        // bitmap.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        var sampleSize = 1
        // This doubles the sample size until the longer side fits: for 3000 by 2000 the side reads
        // 3000, 1500, then 750, so sampleSize ends at 4. If no size was read, the side stays at or
        // below zero and the loop never runs.
        while (max(bounds.outWidth, bounds.outHeight) / sampleSize > MAX_PICTURE_SIDE) sampleSize *= 2
        val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
        // A second stream is opened because the first was consumed. If openInputStream returns
        // null, the result is null and the image stays empty.
        return context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
    }

    /** One of PaymentQrCodeDataState's BACKGROUND_STYLE_ values. */
    @ModelProp
    fun backgroundStyle(style: Int) {
        val color = when (style) {
            PaymentQrCodeDataState.BACKGROUND_STYLE_ERROR -> R.color.red
            PaymentQrCodeDataState.BACKGROUND_STYLE_IMAGE -> R.color.toolbarGradientStart
            else -> R.color.editTextBoarderNormalColor
        }
        // setStroke replaces the earlier border, so a recycled item takes the new colour; the
        // border is 2 dp wide.
        frame.setStroke((2 * density).toInt(), ContextCompat.getColor(context, color))
    }

    @CallbackProp
    fun clickListener(listener: OnClickListener?) {
        // The listener is set on the whole item, so taps on the title or error line count as well
        // as taps on the frame.
        setOnClickListener(listener)
    }

    private companion object {
        /**
         * This caps the longer side of the decoded picture; the sampling loop works only in powers
         * of two, so the result may be well under it.
         */
        const val MAX_PICTURE_SIDE = 1024
    }
}
