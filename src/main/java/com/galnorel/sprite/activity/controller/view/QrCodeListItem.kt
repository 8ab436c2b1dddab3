/*
 * Epoxy row showing an amount label above a 200dp square image fetched from a URL. imageUrl starts
 * a download and decode on the io scheduler and delivers the bitmap on the main thread.
 * imageLoading holds that subscription so that a new URL or a recycle can cancel it before a late
 * bitmap lands in a reused view.
 */
package com.galnorel.sprite.activity.controller.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.airbnb.epoxy.TextProp
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.io.IOException
import java.net.URL

/** One QR code of a payment setting: its amount over its image, loaded from the image's URL. */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class QrCodeListItem(context: Context) : LinearLayout(context) {
    private val amountView = TextView(context)
    private val imageView = ImageView(context)
    private var imageLoading: Disposable? = null

    init {
        orientation = VERTICAL
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding / 2, padding, padding / 2)
        addView(amountView)
        val imageSize = (200 * resources.displayMetrics.density).toInt()
        addView(imageView, LayoutParams(imageSize, imageSize))
    }

    @TextProp
    fun amount(amount: CharSequence?) {
        amountView.text = amount
    }

    @ModelProp
    fun imageUrl(imageUrl: String?) {
        // The earlier load is cancelled and the image blanked first, so a reused view never shows
        // the previous row's code while the new one loads. A null URL stops here and leaves the
        // image empty.
        imageLoading?.dispose()
        imageView.setImageDrawable(null)
        if (imageUrl == null) return
        imageLoading = Single
            .fromCallable<Bitmap> {
                // decodeStream returns null for bytes that are not an image; throwing turns that
                // case into the error branch, which only logs and leaves the image blank.
                URL(imageUrl).openStream().use { BitmapFactory.decodeStream(it) } ?: throw IOException("Not an image: $imageUrl")
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ imageView.setImageBitmap(it) }, { Timber.w(it, "QR code image not loaded") })
    }

    @OnViewRecycled
    fun clear() {
        imageLoading?.dispose()
        imageLoading = null
    }
}
