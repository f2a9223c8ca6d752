/*
 * Static screen that shows the SPI index explanation, with an up arrow that closes it.
 */
package com.renbemex.lolsumo.ui.spi

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.widget.TextView
import com.renbemex.lolsumo.R
import com.renbemex.lolsumo.ui.DimensionUtils

/** Explains what the SPI score means; opened from the SPI tab. */
class SpiPerformanceIndexActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_spi_performance_index)
        setTitle(R.string.title_spi_index)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The message string goes through DimensionUtils.toCharSequence before display rather than
        // being set raw.
        findViewById<TextView>(R.id.txtSpiIndex).text =
                DimensionUtils.toCharSequence(getString(R.string.msg_spi_index))
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up just finishes, returning to whichever screen started this one; true marks the event
        // as handled.
        finish()
        return true
    }
}
