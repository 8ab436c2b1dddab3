/*
 * Stand-in for the video compression the app does before an upload: the device's video codecs
 * can't be had here, so this copies the picked video into the cache in chunks and reports the
 * share copied as its progress.
 */
package com.galnorel.sprite.utils

import android.content.Context
import android.net.Uri
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.File

/**
 * Reads the whole video into memory, then writes it to a new cache file named by the current time
 * in CHUNK-sized pieces, calling onProgress after each piece; the work runs on the computation
 * scheduler.
 */
object VideoCompressor {

    /** Answers the "compressed" file; onProgress gets fractions from 0 to 1 on the worker thread. */
    fun compress(context: Context, uri: Uri, onProgress: (Double) -> Unit): Single<Uri> = Single.fromCallable {
        // A null stream from the resolver throws here and fails the Single.
        val bytes = context.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
        val out = File(context.cacheDir, "compressed_${System.currentTimeMillis()}.mp4")
        out.outputStream().use { stream ->
            var done = 0
            while (done < bytes.size) {
                val count = minOf(CHUNK, bytes.size - done)
                stream.write(bytes, done, count)
                done += count
                // For a 20480-byte video the fractions are 0.4, 0.8 and 1.0; an empty video
                // reports none and yields an empty file.
                onProgress(done.toDouble() / bytes.size)
            }
        }
        Uri.fromFile(out)
    }.subscribeOn(Schedulers.computation())

    private const val CHUNK = 8 * 1024
}
