/*
 * Gathers String key names for a role's details: identity, level, server, combat power, VIP level,
 * currency balance and guild. SUBMIT_TYPE sits beside three event names, CREATE_ROLE, ENTER_SERVER
 * and LEVEL_UP, and these are plain strings too. ROLE_NAME has the same text as
 * FutureDeposit.ROLE_NAME, so the two keys cannot be told apart by value. Nothing here holds
 * state.
 */
package com.dalvaren.core.model

object FutureUser {

    /**
     * 角色ID
     */
    const val ROLE_ID: String = "ROLE_ID"

    /**
     * 角色名称
     */
    const val ROLE_NAME: String = "ROLE_NAME"

    /**
     * 提交类型
     */
    const val SUBMIT_TYPE: String = "SUBMIT_TYPE"
    /**
     * 创建角色
     */
    const val CREATE_ROLE: String = "CREATE_ROLE"
    /**
     * 进入伺服器
     */
    const val ENTER_SERVER: String = "ENTER_SERVER"
    /**
     * 等级提升
     */
    const val LEVEL_UP: String = "LEVEL_UP"


    /**
     * 角色等级
     */
    const val ROLE_LEVEL: String = "ROLE_LEVEL"
    /**
     * 角色区 ID
     */
    const val ROLE_SERVER_ID: String = "ROLE_SERVER_ID"
    /**
     * 角色区名称
     */
    const val ROLE_SERVER_NAME: String = "ROLE_SERVER_NAME"
    /**
     * 角色战力
     */
    const val ROLE_COMBAT: String = "ROLE_COMBAT"
    /**
     * VIP等级
     */
    const val ROLE_VIP_LEVEL: String = "ROLE_VIP_LEVEL"
    /**
     * 角色货币余额
     */
    const val ROLE_BALANCE: String = "ROLE_BALANCE"



    /**
     * 帮派 ID
     */
    const val ROLE_GUILD_ID: String = "ROLE_GUILD_ID"
    /**
     * 帮派名称
     */
    const val ROLE_GUILD_NAME: String = "ROLE_GUILD_NAME"

}
