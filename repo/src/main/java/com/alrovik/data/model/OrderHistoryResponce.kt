package com.alrovik.data.model

/** A page of past orders. */
class OrderHistoryResponce(
    val orderhistory: List<OrderHistory> = emptyList(),
    val total: Int = 0
)
