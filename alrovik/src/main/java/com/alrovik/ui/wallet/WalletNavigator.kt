package com.alrovik.ui.wallet

/** Clicks of the wallet screen; all of them are set in code, so it has no members. */
interface WalletNavigator
