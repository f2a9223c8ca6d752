// Stands in for the view accessors that the Kotlin Android Extensions plugin generates for
// layout fragment_match_detail on a View
// (package kotlinx.android.synthetic.main.fragment_match_detail.view); the plugin is not served for Maven.
package kotlinx.android.synthetic.main.fragment_match_detail.view

import android.support.v4.widget.ContentLoadingProgressBar
import android.support.v7.widget.RecyclerView
import android.view.View
import com.renbemex.lolsumo.R

val View.progressBar: ContentLoadingProgressBar get() = findViewById(R.id.progressBar)
val View.recyclerMatchDetail: RecyclerView get() = findViewById(R.id.recyclerMatchDetail)
