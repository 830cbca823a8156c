package com.alrovik.ui.menu_detail_bottomsheet

/** The menu item sheet; its clicks are set by the sheet itself. */
interface MenuItemDetailNavigator
