/*
 * Shows a consent screen built from a Consent model and lets the user submit only once every
 * required item is checked. onCreate sets the layout and then calls the subclass's load.
 * displayData adds one ConsentItemView per item and connects them through two shared subjects.
 * Toggles re-run the submit-button check, and text clicks open the item's url. Checkbox state is
 * not held in fields: getItems reads it back from the views each time.
 */
package com.renbemex.lolsumo.ui.consent

import android.net.Uri
import android.os.Bundle
import android.support.customtabs.CustomTabsIntent
import android.view.View
import android.webkit.URLUtil
import android.widget.CheckBox
import com.renbemex.lolsumo.R
import com.renbemex.lolsumo.domain.model.consent.Consent
import com.renbemex.lolsumo.domain.model.consent.ConsentItem
import com.renbemex.lolsumo.inject.InjectableActivity
import com.renbemex.lolsumo.ui.extensions.gone
import com.renbemex.lolsumo.ui.extensions.visible
import io.reactivex.subjects.PublishSubject
import kotlinx.android.synthetic.main.activity_consent.*

abstract class ConsentActivity : InjectableActivity(), ConsentView {

  // Called once from onCreate, after setContentView, so implementations can already use the
  // synthetic view references.
  abstract fun load()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_consent)

    load()
  }

  override fun displayData(consent: Consent) {
    // New subjects are made on each call and shared by every item view, so one subscription below
    // handles events from all items.
    val itemToggle = PublishSubject.create<ConsentItem>()
    val textClicked = PublishSubject.create<ConsentItem>()

    // Bind consent data
    consentTitle.setHtml(consent.title)
    consentMessage.setHtml(consent.message)

    // Bind items to views
    consent.items.forEach { item ->
      ConsentItemView(this).also {
        consentContainer.addView(it)
        it.bind(consentItem = item)
        it.itemToggle = itemToggle
        it.textClicked = textClicked
        // getItems finds item views by this exact description. If it changes here but not there,
        // getItems returns an empty list and the button is enabled.
        it.contentDescription = "consentItem"
      }
    }

    // Respond to toggle changes
    itemToggle.subscribe {
      checkPendingItems()
    }

    // Respond to text clicks
    textClicked.subscribe {
      // Items without a url are ignored. The labelled return only leaves this lambda.
      openLink(url = it.url ?: return@subscribe)
    }

    // Set initial state of submit button
    checkPendingItems()
  }

  private fun checkPendingItems() {
    // The button is enabled only when no required item is unchecked. An empty list, or one with no
    // required items, enables it. Example: one required checked item and one optional unchecked
    // item give none = true, so alpha is 1.
    when (getItems().none { it.required && !it.checked }) {
      true -> {
        consentBtn.alpha = 1f
        consentBtn.isEnabled = true
      }
      false -> {
        consentBtn.alpha = 0.3f
        consentBtn.isEnabled = false
      }
    }
  }

  // Returns copies of the bound items whose checked field matches the on-screen checkbox. Views
  // that are not ConsentItemView, or have no bound item, are dropped.
  protected fun getItems(): List<ConsentItem> {
    val views = arrayListOf<View>()
    consentContainer.findViewsWithText(views, "consentItem", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
    return views
      .map { it as? ConsentItemView }
      .mapNotNull { itemView ->
        val consentItem = itemView?.consentItem
        if (itemView != null && consentItem != null) {
          consentItem.copy(checked = itemView.findViewById<CheckBox>(R.id.consentCheckbox).isChecked)
        } else {
          null
        }
      }
  }

  override fun displayLoading() {
    consentProgress.visible()
    consentDataGroup.gone()
  }

  override fun hideLoading() {
    consentProgress.gone()
    consentDataGroup.visible()
  }

  // The caller receives RESULT_OK before the screen closes.
  override fun dismiss() {
    setResult(RESULT_OK)
    finish()
  }

  private fun openLink(url: String) {
    val builder = CustomTabsIntent.Builder()
    val customTabsIntent = builder.build()

    // Strings that URLUtil rejects are ignored and nothing opens.
    if (URLUtil.isValidUrl(url)) {
      customTabsIntent.launchUrl(this, Uri.parse(url))
    }
  }
}
