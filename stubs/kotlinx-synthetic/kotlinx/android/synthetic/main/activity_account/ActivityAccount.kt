// Stands in for the view accessors that the Kotlin Android Extensions plugin generates for
// layout activity_account in an Activity
// (package kotlinx.android.synthetic.main.activity_account); the plugin is not served for Maven.
package kotlinx.android.synthetic.main.activity_account

import android.app.Activity
import android.support.design.widget.AppBarLayout
import android.support.design.widget.CollapsingToolbarLayout
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.makeramen.roundedimageview.RoundedImageView
import com.renbemex.lolsumo.R

/**
 * Each access calls findViewById again, while the plugin's accessors cache the views they find in
 * an Activity.
 */
val Activity.appBarLayout: AppBarLayout get() = findViewById(R.id.appBarLayout)
val Activity.collapsingToolbar: CollapsingToolbarLayout get() = findViewById(R.id.collapsingToolbar)
val Activity.imgFire: ImageView get() = findViewById(R.id.imgFire)
val Activity.imgSummonerSettings: ImageView get() = findViewById(R.id.imgSummonerSettings)
val Activity.layoutFire: LinearLayout get() = findViewById(R.id.layoutFire)
val Activity.layoutSettings: LinearLayout get() = findViewById(R.id.layoutSettings)
val Activity.listAccountMenu: RecyclerView get() = findViewById(R.id.listAccountMenu)
val Activity.restoreView: FrameLayout get() = findViewById(R.id.restoreView)
val Activity.shadowView: View get() = findViewById(R.id.shadowView)
val Activity.summonerIcon: RoundedImageView get() = findViewById(R.id.summonerIcon)
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.txtAccountSummonerName: TextView get() = findViewById(R.id.txtAccountSummonerName)
val Activity.txtAccountSummonerRegion: TextView get() = findViewById(R.id.txtAccountSummonerRegion)
val Activity.txtAppVersion: TextView get() = findViewById(R.id.txtAppVersion)
val Activity.txtProFounderDesc: TextView get() = findViewById(R.id.txtProFounderDesc)
val Activity.txtUserId: TextView get() = findViewById(R.id.txtUserId)
