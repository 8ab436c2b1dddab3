/*
 * Stand-in for the file-storage (OSS) client, which can't be had here: it uploads a video to the
 * storage endpoint of the stub server (stubs/RewardDepositStub.kt) with the STS credential the app
 * fetched, reports the upload's progress and answers the stored file's URL.
 */
package com.galnorel.sprite.app

import android.content.Context
import android.net.Uri
import com.galnorel.sprite.R
import com.galnorel.sprite.core.model.StsCredential
import com.google.gson.JsonParser
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okio.BufferedSink
import java.io.IOException
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OSSApiService @Inject constructor() {

    /** The running upload's progress, a fraction from 0 to 1. */
    val progressSubject: PublishSubject<Double> = PublishSubject.create()

    private val client = OkHttpClient()

    /**
     * Volatile because updateStsCredential may write it on one thread while uploadVideo reads it
     * on an io thread; null until the first credential arrives.
     */
    @Volatile
    private var credential: StsCredential? = null

    /**
     * Must run before uploadVideo, which throws IOException while no credential is stored; a later
     * call replaces the credential for uploads started afterwards.
     */
    fun updateStsCredential(context: Context, credential: StsCredential) {
        this.credential = credential
    }

    /** Uploads the file at uri and answers its URL; a null fileName gets a random name. */
    fun uploadVideo(context: Context, uri: Uri, fileName: String?): Single<String> = Single.fromCallable {
        val credential = credential ?: throw IOException("No file-storage credential")
        // Reads the whole file into memory so ProgressBody knows the exact length; a provider that
        // yields no stream makes !! throw, which errors the Single.
        val bytes = context.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
        // Example: fileName "clip" gives key "clip.mp4", and null gives a random UUID plus ".mp4";
        // the key is both a form field and the file part's name.
        val key = (fileName ?: UUID.randomUUID().toString()) + ".mp4"
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("access_key_id", credential.accessKeyId)
            .addFormDataPart("security_token", credential.securityToken)
            .addFormDataPart("key", key)
            .addFormDataPart("file", key, ProgressBody(bytes, "video/mp4".toMediaType()))
            .build()
        // The path is appended straight to the api_base_url resource, so that string has to end
        // with a slash.
        val request = Request.Builder().url(context.getString(R.string.api_base_url) + "oss/objects").post(body).build()
        client.newCall(request).execute().use { response ->
            val text = response.body?.string().orEmpty()
            // A non-2xx answer becomes an IOException with the status code and body text, reaching
            // subscribers as onError.
            if (!response.isSuccessful) throw IOException("Upload failed (${response.code}): $text")
            // A success body must be a JSON object with a string url; anything else throws here
            // and errors the Single too.
            JsonParser.parseString(text).asJsonObject["url"].asString
        }
    }.subscribeOn(Schedulers.io())

    /** Writes the bytes in chunks and reports the share written after each. */
    private inner class ProgressBody(private val bytes: ByteArray, private val type: MediaType) : RequestBody() {
        override fun contentType() = type

        override fun contentLength() = bytes.size.toLong()

        // Example: 20,000 bytes go out as 8192, 8192 and 3616, reporting 0.4096, 0.8192 and 1.0;
        // an empty file writes and reports nothing.
        override fun writeTo(sink: BufferedSink) {
            var written = 0
            while (written < bytes.size) {
                val count = minOf(CHUNK, bytes.size - written)
                sink.write(bytes, written, count)
                written += count
                progressSubject.onNext(written.toDouble() / bytes.size)
            }
        }
    }

    private companion object {
        const val CHUNK = 8 * 1024
    }
}
