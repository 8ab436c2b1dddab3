/*
 * Keeps copies of picked files in a "picked" folder that pickedFilesDir creates when absent on
 * each call; copyPickedFile streams the content into a new, uniquely named temp file there and
 * returns a file Uri pointing at it.
 */
package com.galnorel.sprite.app.manager

import android.content.Context
import android.net.Uri
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

/** The app's own folder on external storage (internal storage where there is none), for files taken in from elsewhere. */
@Singleton
class ExternalStorageManager @Inject constructor(private val context: Context) {

    private fun pickedFilesDir(): File =
        File(context.getExternalFilesDir(null) ?: context.filesDir, "picked").apply { mkdirs() }

    /**
     * Copies the content at uri (a picture or video from the system picker, whose read grant may
     * not outlast the screen) into the app's folder, and returns the copy's Uri.
     */
    fun copyPickedFile(uri: Uri): Uri {
        val copy = File.createTempFile("picked_", null, pickedFilesDir())
        val input = context.contentResolver.openInputStream(uri)
            ?: throw java.io.FileNotFoundException("Nothing to read at $uri")
        // use closes both the input and the output stream even when copying fails part way.
        input.use { source -> copy.outputStream().use { source.copyTo(it) } }
        return Uri.fromFile(copy)
    }
}
