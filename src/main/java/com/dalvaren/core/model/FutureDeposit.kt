/*
 * Defines String key names for a deposit record (server, role, item, amount, order type, order
 * numbers and time) and Int codes 0, 1 and 2 placed beside ORDER_TYPE. There is no state and no
 * methods, so callers read the constants directly.
 */
package com.dalvaren.core.model

object FutureDeposit {

    /**
     * 伺服器名称
     */
    const val SERVER_NAME: String = "SERVER_NAME"

    /**
     * 角色名称
     */
    const val ROLE_NAME: String = "ROLE_NAME"

    /**
     * 商品名称
     */
    const val ITEM_NAME: String = "ITEM_NAME"

    /**
     * 商品ID
     */
    const val ITEM_ID: String = "ITEM_ID"

    /**
     * 金额
     */
    const val AMOUNT: String = "AMOUNT"

    /**
     * 订单类型
     */
    const val ORDER_TYPE: String = "ORDER_TYPE"
    const val IOS = 0
    const val ANDROID = 1
    const val THIRD = 2
    /**
     * 第三方订单号
     */
    const val THIRD_ORDER_ID: String = "THIRD_ORDER_ID"
    /**
     * 商店订单号
     */
    const val STORE_ORDER_ID: String = "STORE_ORDER_ID"
    /**
     * 充值时间
     */
    const val DEPOSIT_TIME: String = "DEPOSIT_TIME"

}
