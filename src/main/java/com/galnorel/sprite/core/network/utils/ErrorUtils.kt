/*
 * Pulls the JSON error body out of a failed Retrofit call and parses it with Gson into an
 * ErrorResponse.
 */
package com.galnorel.sprite.core.network.utils

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import retrofit2.HttpException

/** The body of an error answer from the server. */
data class ErrorResponse(
    @SerializedName("error_key")
    val errorKey: String?,
    @SerializedName("message")
    val message: String?,
)

object ErrorUtils {
    private val gson = Gson()

    /**
     * The server's error body of a failed call, or null when the failure did not come from the
     * server. The body is peeked, not consumed, so each read of the same error gives the same answer.
     */
    fun decodeError(error: Throwable): ErrorResponse? {
        // Network errors, other non-HTTP throwables and HTTP errors with no body all give null.
        val body = (error as? HttpException)?.response()?.errorBody() ?: return null
        return try {
            gson.fromJson(body.source().peek().readUtf8(), ErrorResponse::class.java)
        } catch (e: Exception) {
            null
        }
    }
}
