// Stands in for the view accessors that the Kotlin Android Extensions plugin generates for
// layout activity_consent in an Activity
// (package kotlinx.android.synthetic.main.activity_consent); the plugin is not served for Maven.
package kotlinx.android.synthetic.main.activity_consent

import android.app.Activity
import android.support.v4.widget.ContentLoadingProgressBar
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.renbemex.lolsumo.R

/**
 * Each read calls findViewById again, while the plugin caches views found in an Activity.
 */
val Activity.consentBtn: Button get() = findViewById(R.id.consentBtn)
val Activity.consentContainer: LinearLayout get() = findViewById(R.id.consentContainer)
val Activity.consentDataGroup: LinearLayout get() = findViewById(R.id.consentDataGroup)
val Activity.consentMessage: TextView get() = findViewById(R.id.consentMessage)
val Activity.consentProgress: ContentLoadingProgressBar get() = findViewById(R.id.consentProgress)
val Activity.consentTitle: TextView get() = findViewById(R.id.consentTitle)
