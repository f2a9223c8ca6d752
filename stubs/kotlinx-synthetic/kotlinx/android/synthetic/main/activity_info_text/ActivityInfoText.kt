// Stands in for the view accessors that the Kotlin Android Extensions plugin generates for
// layout activity_info_text in an Activity
// (package kotlinx.android.synthetic.main.activity_info_text); the plugin is not served for Maven.
package kotlinx.android.synthetic.main.activity_info_text

import android.app.Activity
import android.support.v4.widget.ContentLoadingProgressBar
import android.support.v7.widget.Toolbar
import com.renbemex.lolsumo.R

/**
 * Not cached, unlike the plugin's accessors, so each read calls findViewById.
 */
val Activity.progressBar: ContentLoadingProgressBar get() = findViewById(R.id.progressBar)
val Activity.toolbar_main: Toolbar get() = findViewById(R.id.toolbar_main)
