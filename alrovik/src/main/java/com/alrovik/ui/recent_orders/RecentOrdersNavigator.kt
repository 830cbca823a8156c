package com.alrovik.ui.recent_orders

/** The recent orders sheet; its clicks are set in code, so the navigator has no methods. */
interface RecentOrdersNavigator
