package com.alrovik;

/** Ids of the data-binding variables; the numbers that the code uses keep their values. */
public class BR {
    /**
     * 0 stands for all variables at once; ids need not be consecutive, and convertBrIdToString
     * must list each one.
     */
    public static final int _all = 0;
    public static final int viewModel = 1;
    public static final int vm = 2;
    public static final int newAddressViewModel = 3;
    public static final int welcomeViewModel = 4;
    public static final int addressViewModel = 6;
    public static final int menuItemViewModel = 26;
    public static final int recentOrdersViewModel = 33;
    public static final int walletViewModel = 54;
}
