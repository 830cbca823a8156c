/*
 * Reformats card-number input in place on every change and copies the result into a preview view.
 */
package com.alrovik.common.ccwatchers

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

/** Keeps a card number in groups of four digits (at most 16) and mirrors it into the card preview. */
class OtherCardTextWatcher(private val editText: EditText, private val preview: TextView) : TextWatcher {
    private var formatting = false

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        // Replacing the text fires this callback again, and this flag makes that nested call
        // return at once.
        if (formatting) return
        // For example, "4111-1111 2222" keeps its 12 digits and becomes "4111 1111 2222"; digits
        // beyond 16 are dropped.
        val formatted = s.filter { it.isDigit() }.take(16).chunked(4).joinToString(" ")
        if (formatted != s.toString()) {
            formatting = true
            s.replace(0, s.length, formatted)
            formatting = false
            editText.setSelection(s.length)
        }
        preview.text = if (formatted.isEmpty()) "XXXX XXXX XXXX XXXX" else formatted
    }
}
