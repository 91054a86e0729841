/*
 * Pairs a fixed login type with the account and token, which PrefsTool reads fresh on every call.
 */
package com.dalvaren.core.model

import com.dalvaren.core.tool.PrefsTool

open class FutureEntity(val loginType: String) {

    fun getAccount(): String {
        return PrefsTool.getAccount()
    }

    fun getToken(): String {
        return PrefsTool.getToken()
    }

}
