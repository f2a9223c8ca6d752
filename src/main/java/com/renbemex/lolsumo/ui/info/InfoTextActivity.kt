/*
 * Shows one of the app's info pages (about, privacy, payment, terms) in a WebView titled by the
 * caller. A launcher builds the extras with createArguments and one of the companion's page names;
 * onCreate injects dependencies, then setupView reads the title and page name and hands the name
 * to setPageContent. That picks a language, loads the page either from the web or from bundled
 * assets, and installs a WebViewClient that shows the WebView and hides the progress bar once a
 * page finishes. Tapped links are routed: mailto opens an email send intent, tel opens the dialer,
 * the app's own site stays in the WebView, and anything else goes to an external viewer.
 */
package com.renbemex.lolsumo.ui.info

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.MailTo
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.renbemex.lolsumo.R
import com.renbemex.lolsumo.di.DaggerBaseActivity
import com.renbemex.lolsumo.network.SupportedLanguage
import com.renbemex.lolsumo.ui.DimensionUtils
import com.renbemex.lolsumo.ui.extensions.gone
import com.renbemex.lolsumo.ui.extensions.visible
import kotlinx.android.synthetic.main.activity_info_text.*
import java.util.Locale

class InfoTextActivity : DaggerBaseActivity() {

    private val webLink = "https://info-pages.example/android/%s/%s"
    private val offlineLink = "file:///android_asset/html/%s"

    companion object {
        private val ARG_KEY_TITLE = "com.renbemex.lolsumo.activities.info_text_activity.title"
        private val ARG_KEY_HTML_CONTENT = "com.renbemex.lolsumo.activities.info_text_activity.html_content"

        val aboutText: String
            get() = aboutPage

        fun getPrivacyPolicy(): String = privacyPolicyPage

        fun getPaymentPolicy(): String = paymentPolicyPage

        fun getTermsAndConditions(): String = termsAndConditionsPage

        /**
         * The keys are private, so this is the way to build extras the activity can read; webPage
         * should be one of the companion's file names, since it is placed into both the online and
         * the offline URL templates.
         */
        fun createArguments(title: CharSequence, webPage: String): Bundle {
            val arguments = Bundle().also {
                it.putCharSequence(ARG_KEY_TITLE, title)
                it.putString(ARG_KEY_HTML_CONTENT, webPage)
            }

            return arguments
        }

        private val aboutPage = "about.html"

        private val privacyPolicyPage = "privacy_policy.html"

        private val paymentPolicyPage = "payment_policy.html"

        private val termsAndConditionsPage = "terms_and_conditions.html"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)
        setupView()
    }

    private fun setupView() {
        setContentView(R.layout.activity_info_text)

        val intent = intent
        val extras = intent.extras
        toolbar_main.title = extras.getCharSequence(ARG_KEY_TITLE)

        val webPage: String = extras.getString(ARG_KEY_HTML_CONTENT)
        setPageContent(webPage)
    }

    override fun finish() {
        super.finish()
        enterFromLeft()
    }

    override fun supportNavigateUpTo(upIntent: Intent) {
        super.supportNavigateUpTo(upIntent)
        enterFromLeft()
    }

    private fun setPageContent(webPage: String) {
        val language = Locale.getDefault().language
        // Only the ISO language code is compared, so region variants share a page; a code matching
        // no SupportedLanguage value falls back to ENGLISH.
        val supportedLanguage = SupportedLanguage.values().firstOrNull { it.value == language } ?: SupportedLanguage.ENGLISH

        val contentText = (findViewById(R.id.content_text) as WebView).also {
            it.setBackgroundColor(Color.TRANSPARENT)
        }

        loadWebPage(supportedLanguage, webPage, contentText)

        contentText.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                // The WebView becomes visible only once a page has finished, so the progress bar
                // covers the whole first load.
                contentText.visible()
                progressBar.gone()
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                try {
                    // Returning true tells the WebView the app handled the navigation itself; a
                    // request without a url goes to the run block instead.
                    return request?.url?.let { url ->
                        when {
                            url.toString().startsWith("mailto:") -> {
                                // Absent mailto fields become empty strings, so createEmailIntent
                                // always receives non-null values.
                                val mt = MailTo.parse(url.toString())
                                startActivity(createEmailIntent(
                                        this@InfoTextActivity,
                                        mt.to ?: "",
                                        mt.subject ?: "",
                                        mt.body ?: "",
                                        mt.cc ?: ""))
                                view?.reload()
                            }
                            url.toString().startsWith("tel:") -> {
                                val dial = Intent(Intent.ACTION_DIAL, url)
                                startActivity(dial)
                                view?.reload()
                            }
                            // Links to the app's own site stay in the WebView, all others open externally
                            url.toString().contains("companion-site.example") -> {
                                view?.loadUrl(url.toString())
                            }
                            else -> {
                                startActivity(Intent(Intent.ACTION_VIEW, url))
                                // This returns from shouldOverrideUrlLoading directly rather than
                                // from the let block.
                                return true
                            }
                        }

                        true
                    } ?: run {
                        view?.loadUrl(request?.url.toString())

                        true
                    }
                } catch (e: Throwable) {
                    // Any failure, such as startActivity finding no app for the intent, is logged,
                    // and false lets the WebView load the URL itself.
                    Log.e("InfoTextActivity", e.message, e)
                    return false
                }
            }
        })
    }

    /**
     * The online address uses both the language value and the file name, while the offline asset
     * path uses only the file name, so offline pages are the same for every language.
     */
    private fun loadWebPage(supportedLanguage: SupportedLanguage, webPage: String, view: WebView) {
        if (DimensionUtils.isNetworkAvailable(this)) {
            view.loadUrl(String.format(webLink, supportedLanguage.value, webPage))
        } else {
            view.loadUrl(String.format(offlineLink, webPage))
        }
    }

    private fun createEmailIntent(context: Context, to: String, subject: String, body: String, cc: String): Intent {
        // The message/rfc822 type marks the intent as an email, so the apps offered are those that
        // accept that type; to is wrapped in a one-element array, while cc is passed as a single
        // string.
        return Intent(Intent.ACTION_SEND).also {
            it.putExtra(Intent.EXTRA_EMAIL, arrayOf(to))
            it.putExtra(Intent.EXTRA_TEXT, body)
            it.putExtra(Intent.EXTRA_SUBJECT, subject)
            it.putExtra(Intent.EXTRA_CC, cc)
            it.type = "message/rfc822"
        }
    }
}
