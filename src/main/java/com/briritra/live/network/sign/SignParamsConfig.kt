package com.briritra.live.network.sign

/**
 * The POST paths whose bodies are signed, each with the body fields that go into the signature,
 * in order and separated by "|".
 */
object SignParamsConfig {
    val verifySign: Map<String, String> = mapOf(
        "/api/gift/useBackpack" to "props_id|props_type",
        "/api/guess/createGuessOrder" to "amount|g_id|guess_item|live_id",
        "/api/expert/payExpertPlanFee" to "id",
        "/api/user/chargeNoble" to "anchor_id|noble_id",
        "/api/wallet/recharge" to "payment|item_carat",
    )
}

/**
 * The API method name of a path: its last segment, e.g. "getMatchList" for ".../api/match/getMatchList".
 */
fun String.apiMethodName(): String = substringBefore('?').trimEnd('/').substringAfterLast('/')
