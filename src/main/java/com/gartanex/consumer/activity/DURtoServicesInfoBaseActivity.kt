package com.gartanex.consumer.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ui.RtoServicesFragment
import com.gartanex.consumer.R

/**
 * Hosts the RTO services list (RtoServicesFragment) in R.id.container; banners, feeds and menus
 * open it for the "rto_information" screen.
 */
class DURtoServicesInfoBaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rto_services_info_base)
        // Only on first creation. After recreation the restored fragment is kept instead of being
        // replaced by a fresh one without state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.container, RtoServicesFragment()).commit()
        }
    }
}
