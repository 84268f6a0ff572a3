/*
 * Holds one order entry as plain mutable data: an OrderModel with the trade's header fields and
 * its goods list, plus buttons and labels kept beside it. Every property of Order and OrderModel
 * is nullable and starts as null, so each reader must handle null. No method reads or changes
 * these values here.
 */
package com.syvatro.cstore.order.model

import com.syvatro.baseui.widgets.labels.DataCrmLabel
import com.syvatro.cstore.model.Buttons

class Order {
    class OrderModel {
        var address: String? = null
        var bizType: Int? = null
        var deliveryName: String? = null
        var itemB: Boolean? = null
        var localSpeedSupply: Boolean? = null//									boolean
        var logisticsNoList: List<String>? = null//									Array[String]
        var orderStatus: Int? = null
        var orderStatusDesc: String? = null//									String
        var picturePath: String? = null//									String
        var refundStatusStr: String? = null//									String
        var shopId: String? = null//									String
        var shopName: String? = null//									String
        var tradeId: String? = null//									String
        var tradeNo: String? = null//									String
        var tradeSourceDesc: String? = null//									String
        var workSheetStatusStr: String? = null//									String
        /**
         * A MutableList, so goods can be added or removed in place; null here is distinct from an
         * empty list.
         */
        var appCrmTradeItemTOS: MutableList<TradeGoods>? = null//							Array[TradeGoods]
        var createTimeStr: String? = null//								String
        var payAmountStr: String? = null//									String
        var logisticAmountStr: String? = null//									String
        var hiCardAmountStr: String? = null//									String
        var couponAmountStr: String? = null//									String
        var orderNotice: String? = null//									String
        var workSheetId: Int? = null
    }

    /**
     * Unlike OrderModel, all 17 properties are required, non-null and read-only, and the data
     * class compares and copies by all of them.
     */
    data class TradeGoods(
        val itemId: Int,
        val itemName: String,
        val itemType: String,
        val itemPicture: String,
        val itemTypeStr: String,
        val specTimes: Int,
        val itemAmountStr: String,
        val specDesc: String,
        val skuFeatures: List<String>,
        val refundStatusDesc: String,
        val orderId: String,
        val tradeId: String,
        val refundStatus: String,
        val orderStatusDesc: String,
        val orderStatus: String,
        val spec: Int,
        val itemCount: Int
    )

    var data: OrderModel? = null
    var buttonList: List<Buttons>? = null
    var tagList: List<DataCrmLabel>? = null
    var discardTag: DataCrmLabel? = null //报废类型
}
