/*
 * Turns a content Uri into a multipart file part for the upload calls in ApiService.
 */
package com.galnorel.sprite.core.network

import android.content.Context
import android.net.Uri
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

object ApiServiceUtils {

    /** The file at uri as a multipart file part called name; no uri, no part. */
    @JvmStatic
    fun getMultipartPart(context: Context, uri: Uri?, name: String): MultipartBody.Part? {
        if (uri == null) return null
        // Reads the whole file into memory, and the !! throws if the resolver returns no stream.
        val bytes = context.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
        // Unknown content types fall back to image/jpeg.
        val type = context.contentResolver.getType(uri) ?: "image/jpeg"
        val fileName = uri.lastPathSegment ?: name
        return MultipartBody.Part.createFormData(name, fileName, bytes.toRequestBody(type.toMediaTypeOrNull()))
    }
}
