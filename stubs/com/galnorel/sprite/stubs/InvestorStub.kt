/*
 * Part of the stand-in for the Sprite server (see StubServer): the investor's payout accounts
 * (listed, made primary and deleted here; bank and Alipay ones created here, Pix ones in PixStub,
 * all in the one list of PayoutAccountStore), the banks for withdrawals, and the lists of banks,
 * provinces and cities the bank forms choose from. Kept in memory.
 */
package com.galnorel.sprite.stubs

import com.google.gson.JsonObject

class InvestorStore(private val server: StubServer) {
    /** The bank accounts for withdrawals, in creation order; not payout accounts. */
    val withdrawBanks = mutableListOf<JsonObject>()

    val banks = listOf("Bank of China", "China Construction Bank", "Industrial and Commercial Bank of China")
        .map { mapOf("name" to it) }

    val provinces = listOf(mapOf("id" to "1", "name" to "Guangdong"), mapOf("id" to "2", "name" to "Zhejiang"), mapOf("id" to "3", "name" to "Sichuan"))

    /** Each province's cities, by province id. */
    val cities = mapOf(
        "1" to listOf(mapOf("id" to "11", "name" to "Guangzhou"), mapOf("id" to "12", "name" to "Shenzhen")),
        "2" to listOf(mapOf("id" to "21", "name" to "Hangzhou"), mapOf("id" to "22", "name" to "Ningbo")),
        "3" to listOf(mapOf("id" to "31", "name" to "Chengdu"), mapOf("id" to "32", "name" to "Mianyang")),
    )

    val payoutAccounts: MutableList<JsonObject> get() = server.payoutAccounts.accounts

    /** Adds a payout account of type from the given fields (JSON names); the first one is primary. */
    fun addPayoutAccount(type: String, label: String, fields: Map<String, Any?>): JsonObject {
        val account = server.gson.toJsonTree(
            mapOf("id" to server.newId(), "account_type" to type, "primary" to payoutAccounts.isEmpty(), "label_for_select" to label) + fields
        ).asJsonObject
        payoutAccounts += account
        return account
    }

    fun findPayoutAccount(id: String): JsonObject =
        payoutAccounts.firstOrNull { it["id"].asString == id } ?: throw StubError(404, "payout_account_not_found", "Payout account not found")

    /** The bank fields of a bank form, checked: every field filled, a listed bank, a city of the province. */
    fun bankFields(req: StubRequest): Map<String, String?> {
        val withProvinceAndCity = !server.systemSettings["hide_bank_accounts_province_and_city_input"].asBoolean
        val names = listOf("account_no", "account_name", "bank_name") +
            if (withProvinceAndCity) listOf("bank_province_name", "bank_city_name") else emptyList()
        requireFields(req, names)
        if (banks.none { it["name"] == req.field("bank_name") }) throw StubError(422, "bank_not_found", "Unknown bank")
        if (!withProvinceAndCity) return names.associateWith { req.field(it) } + mapOf("bank_province_name" to null, "bank_city_name" to null)
        val province = provinces.firstOrNull { it["name"] == req.field("bank_province_name") }
            ?: throw StubError(422, "province_not_found", "Unknown province")
        if (cities.getValue(province.getValue("id")).none { it["name"] == req.field("bank_city_name") }) {
            throw StubError(422, "city_not_in_province", "The city is not in that province")
        }
        return names.associateWith { req.field(it) }
    }

    fun requireFields(req: StubRequest, names: List<String>) {
        val missing = names.filter { req.field(it).isBlank() }
        if (missing.isNotEmpty()) throw StubError(422, "field_required", "Required: ${missing.joinToString(", ")}")
    }

    fun requireAllowed(type: String) {
        if (server.account["allow_reward_deposit_order_payout_account_$type"]?.asBoolean != true) {
            throw StubError(422, "payout_account_type_not_allowed", "$type payout accounts are not allowed")
        }
    }
}

fun investorRoutes(server: StubServer): InvestorStore {
    val store = InvestorStore(server)

    server.get("payout_accounts") { store.payoutAccounts }

    server.patch("payout_accounts/{id}/primary") { req ->
        val account = store.findPayoutAccount(req.pathParams[0])
        store.payoutAccounts.forEach { it.addProperty("primary", it === account) }
        null
    }

    server.delete("payout_accounts/{id}") { req ->
        val account = store.findPayoutAccount(req.pathParams[0])
        if (store.payoutAccounts.size == 1) {
            throw StubError(422, "last_payout_account", "The last payout account can't be deleted")
        }
        store.payoutAccounts.remove(account)
        // Exactly one account stays primary.
        if (account["primary"].asBoolean) store.payoutAccounts.first().addProperty("primary", true)
        null
    }

    server.post("payout_accounts/bank") { req ->
        store.requireAllowed("bank")
        val fields = store.bankFields(req)
        store.addPayoutAccount("bank", "${fields["bank_name"]} (${fields["account_no"]})", fields)
    }

    server.post("payout_accounts/alipay") { req ->
        store.requireAllowed("alipay")
        store.requireFields(req, listOf("account_name", "real_name"))
        store.addPayoutAccount(
            "alipay", "Alipay ${req.field("account_name")}",
            mapOf("account_name" to req.field("account_name"), "real_name" to req.field("real_name"))
        )
    }

    server.post("withdraw_banks") { req ->
        val bank = server.gson.toJsonTree(mapOf("id" to server.newId()) + store.bankFields(req)).asJsonObject
        store.withdrawBanks += bank
        bank
    }

    server.get("banks") { store.banks }
    server.get("provinces") { store.provinces }
    server.get("provinces/{id}/cities") { req ->
        store.cities[req.pathParams[0]] ?: throw StubError(404, "province_not_found", "Unknown province")
    }
    return store
}
