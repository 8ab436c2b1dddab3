/*
 * Part of the stand-in for the Sprite server (see StubServer): reward deposit orders (fetched,
 * paid with a payout account and two images or a stored video, given new documents, cancelled),
 * the payout accounts an order may be paid out to, the STS credential, and the file storage that
 * OSSApiService uploads videos to and the screens load stored files from. Kept in memory.
 */
package com.galnorel.sprite.stubs

import com.google.gson.JsonObject
import java.util.Date
import java.util.UUID

/** One paid or re-upload request as it reached the server: its text fields and file parts. */
data class OrderSubmission(val orderId: String, val kind: String, val fields: Map<String, String>, val files: Set<String>)

class RewardDepositStore(private val server: StubServer) {
    /** Orders by id. */
    val orders = linkedMapOf<String, JsonObject>()

    /** The file storage: each stored file's bytes by its URL. */
    val storedFiles = mutableMapOf<String, ByteArray>()

    /** The security tokens handed out with STS credentials. */
    val securityTokens = mutableSetOf<String>()

    /** Every paid and re-upload request, in order. */
    val submissions = mutableListOf<OrderSubmission>()

    /**
     * Adds an order paying amount into receivingAccount (JSON field names) by method ("bank",
     * "alipay" or "pix"); other fields (hide_info, expiring_at, status, …) override the defaults.
     */
    fun addOrder(method: String, receivingAccount: Map<String, Any?>, fields: Map<String, Any?> = emptyMap()): JsonObject {
        val order = server.gson.toJsonTree(
            mapOf(
                "id" to "RD" + server.newId(), "status" to "pending_payment", "payment_method" to method,
                "amount" to "1000.00", "reward" to "12.00", "created_at" to Date(),
                "expiring_at" to Date(System.currentTimeMillis() + 30 * 60 * 1000), "investor_read_at" to null,
                "hide_info" to false, "admin_hide_info" to false, "need_reupload_document" to false,
                "require_channel_order_id" to false, "channel_order_id" to null, "receiving_account" to receivingAccount,
                "payout_account" to null, "payment_qrcode_image_url" to null, "payment_qrcode_content" to null,
                "image_preview_url" to null, "image2_preview_url" to null, "remote_video_url" to null,
            ) + fields
        ).asJsonObject
        orders[order["id"].asString] = order
        return order
    }

    fun find(id: String): JsonObject = orders[id] ?: throw StubError(404, "order_not_found", "Order not found")

    fun status(order: JsonObject): String = order["status"].asString

    /** The payout accounts of the types the member may be paid out to. */
    fun availablePayoutAccounts(): List<JsonObject> = server.investor.payoutAccounts.filter {
        server.account["allow_reward_deposit_order_payout_account_" + it["account_type"].asString]?.asBoolean == true
    }

    /** Stores the documents of req into order: both images, or a video the storage holds. */
    fun takeDocuments(order: JsonObject, req: StubRequest) {
        val video = req.field("remote_video_url")
        when {
            req.files.containsKey("image") && req.files.containsKey("image2") -> {
                order.addProperty("image_preview_url", store(req.files.getValue("image"), "jpg"))
                order.addProperty("image2_preview_url", store(req.files.getValue("image2"), "jpg"))
                order.add("remote_video_url", null)
            }
            video.isNotEmpty() -> {
                if (!storedFiles.containsKey(video)) throw StubError(422, "video_not_found", "The video is not in the file storage")
                order.addProperty("remote_video_url", video)
                order.add("image_preview_url", null)
                order.add("image2_preview_url", null)
            }
            else -> throw StubError(422, "document_required", "Upload two images or a video")
        }
    }

    fun store(bytes: ByteArray, extension: String, key: String = UUID.randomUUID().toString() + "." + extension): String {
        return url(key).also { storedFiles[it] = bytes }
    }

    /** Where the stored file key is fetched from. */
    fun url(key: String) = "http://127.0.0.1:${server.port}/api/oss/objects/$key"
}

fun rewardDepositRoutes(server: StubServer): RewardDepositStore {
    val store = RewardDepositStore(server)

    server.get("reward_deposit_orders/{id}") { req -> store.find(req.pathParams[0]) }

    server.get("reward_deposit_orders/{id}/available_payout_accounts") { req ->
        store.find(req.pathParams[0])
        store.availablePayoutAccounts()
    }

    server.post("reward_deposit_orders/{id}/paid") { req ->
        val order = store.find(req.pathParams[0])
        store.submissions += OrderSubmission(order["id"].asString, "paid", req.fields, req.files.keys)
        if (store.status(order) != "pending_payment") throw StubError(422, "order_not_pending_payment", "The order is not waiting for a payment")
        val expiringAt = server.gson.fromJson(order["expiring_at"], Date::class.java)
        if (expiringAt != null && expiringAt.before(Date())) throw StubError(422, "order_expired", "The order has expired")
        val account = store.availablePayoutAccounts().firstOrNull { it["id"].asString == req.field("payout_account_id") }
            ?: throw StubError(422, "payout_account_invalid", "Choose one of your payout accounts")
        val channelOrderId = req.field("channel_order_id")
        if (order["require_channel_order_id"].asBoolean && channelOrderId.isBlank()) {
            throw StubError(422, "channel_order_id_required", "Enter the channel order ID")
        }
        store.takeDocuments(order, req)
        order.add("payout_account", account)
        if (channelOrderId.isNotBlank()) order.addProperty("channel_order_id", channelOrderId)
        order.addProperty("status", "pending_complete")
        order
    }

    server.post("reward_deposit_orders/{id}/reupload") { req ->
        val order = store.find(req.pathParams[0])
        store.submissions += OrderSubmission(order["id"].asString, "reupload", req.fields, req.files.keys)
        if (!order["need_reupload_document"].asBoolean) throw StubError(422, "reupload_not_needed", "The order needs no new documents")
        store.takeDocuments(order, req)
        order.addProperty("need_reupload_document", false)
        order
    }

    server.post("reward_deposit_orders/{id}/cancel") { req ->
        val order = store.find(req.pathParams[0])
        if (store.status(order) != "pending_payment") throw StubError(422, "order_not_cancellable", "Only an unpaid order can be cancelled")
        order.addProperty("status", "pending_cancel")
        order
    }

    server.get("sts_token") {
        val token = UUID.randomUUID().toString()
        store.securityTokens += token
        mapOf(
            "access_key_id" to "STS." + server.newId(), "access_key_secret" to UUID.randomUUID().toString(),
            "security_token" to token, "expiration" to Date(System.currentTimeMillis() + 60 * 60 * 1000),
        )
    }

    server.get("oss/objects/{key}") { req ->
        store.storedFiles[store.url(req.pathParams[0])]
            ?: throw StubError(404, "file_not_found", "No such file")
    }

    server.post("oss/objects") { req ->
        if (req.field("security_token") !in store.securityTokens) throw StubError(403, "invalid_security_token", "The storage credential is not valid")
        val bytes = req.files["file"] ?: throw StubError(422, "file_required", "No file")
        val key = req.field("key").ifBlank { UUID.randomUUID().toString() }
        mapOf("url" to store.store(bytes, "mp4", key))
    }

    return store
}
