/*
 * A consent row inflated from its layout into itself. bind stores the item, sets the checkbox
 * without firing its listener, then routes checkbox and text events to the two subjects, each of
 * which may be unset.
 */
package com.renbemex.lolsumo.ui.consent

import android.content.Context
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.renbemex.lolsumo.R
import com.renbemex.lolsumo.domain.model.consent.ConsentItem
import io.reactivex.subjects.PublishSubject

/**
 * One consent row: a checkbox and its text. Toggling the box emits on [itemToggle], tapping the
 * text emits on [textClicked].
 */
class ConsentItemView(context: Context) : LinearLayout(context) {
    var consentItem: ConsentItem? = null
        private set
    var itemToggle: PublishSubject<ConsentItem>? = null
    var textClicked: PublishSubject<ConsentItem>? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_consent_item, this, true)
    }

    fun bind(consentItem: ConsentItem) {
        this.consentItem = consentItem
        val checkBox = findViewById<CheckBox>(R.id.consentCheckbox)
        // Clearing the listener first keeps the programmatic isChecked change from emitting a
        // toggle when a row is rebound.
        checkBox.setOnCheckedChangeListener(null)
        checkBox.isChecked = consentItem.checked
        // The emission carries the bound item, not the new checked state; with no subject set, the
        // event is dropped.
        checkBox.setOnCheckedChangeListener { _, _ -> itemToggle?.onNext(consentItem) }
        val text = findViewById<TextView>(R.id.consentItemText)
        text.setHtml(consentItem.text)
        text.setOnClickListener { textClicked?.onNext(consentItem) }
    }
}
