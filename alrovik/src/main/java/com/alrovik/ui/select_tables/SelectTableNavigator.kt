package com.alrovik.ui.select_tables

/** The two buttons of the table selection sheet. */
interface SelectTableNavigator {
    /**
     * Sends a null selection and closes the sheet.
     */
    fun btnCancelClick()

    /**
     * Sends the chosen table, asks for one, or just closes.
     */
    fun btnConfirmClick()
}
