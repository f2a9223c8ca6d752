// Stands in for the view accessors that the Kotlin Android Extensions plugin generates for
// layout activity_superlative_detail in an Activity
// (package kotlinx.android.synthetic.main.activity_superlative_detail); the plugin is not served for Maven.
package kotlinx.android.synthetic.main.activity_superlative_detail

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.widget.LinearLayout
import android.widget.TextView
import com.renbemex.lolsumo.R

/**
 * Each read calls findViewById again, while the plugin caches the views it finds.
 */
val Activity.llSuperlativeInfo: LinearLayout get() = findViewById(R.id.llSuperlativeInfo)
val Activity.rvSuperlativeDetails: RecyclerView get() = findViewById(R.id.rvSuperlativeDetails)
val Activity.tvSuperlativesInfo: TextView get() = findViewById(R.id.tvSuperlativesInfo)
