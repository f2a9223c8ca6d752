// Stands in for the view accessors that the Kotlin Android Extensions plugin generates for
// layout fragment_match_detail in a Fragment
// (package kotlinx.android.synthetic.main.fragment_match_detail); the plugin is not served for Maven.
// Like the plugin, a lookup before the view exists gives null where the fragment checks for it.
package kotlinx.android.synthetic.main.fragment_match_detail

import android.support.v4.app.Fragment
import android.support.v4.widget.ContentLoadingProgressBar
import android.support.v7.widget.RecyclerView
import com.renbemex.lolsumo.R

val Fragment.progressBar: ContentLoadingProgressBar? get() = view?.findViewById(R.id.progressBar)
/**
 * Throws when there is no view, where the plugin gives null, and nothing is cached here.
 */
val Fragment.recyclerMatchDetail: RecyclerView get() = view!!.findViewById(R.id.recyclerMatchDetail)
