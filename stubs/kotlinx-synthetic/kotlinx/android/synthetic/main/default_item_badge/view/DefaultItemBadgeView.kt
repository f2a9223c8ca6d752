// Stands in for the view accessors that the Kotlin Android Extensions plugin generates for
// layout default_item_badge on a View
// (package kotlinx.android.synthetic.main.default_item_badge.view); the plugin is not served for Maven.
package kotlinx.android.synthetic.main.default_item_badge.view

import android.view.View
import android.widget.TextView
import com.makeramen.roundedimageview.RoundedImageView
import com.renbemex.lolsumo.R

val View.itemImage: RoundedImageView get() = findViewById(R.id.itemImage)
val View.occurrenceCounter: TextView get() = findViewById(R.id.occurrenceCounter)
