package com.cyravan.gears.v1.presentation.main

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import com.cyravan.gears.v1.R
import com.cyravan.gears.v1.databinding.ActivityMainActivityBinding
import com.cyravan.gears.v1.presentation.base.BaseActivity
import com.cyravan.gears.v1.presentation.bluetooth_device_list.BluetoothDeviceListActivity

class MainActivity : BaseActivity<ActivityMainActivityBinding>() {

    /**
     * The address of the printer picked in BluetoothDeviceListActivity, or null until one is.
     */
    internal var printerAddress: String? = null

    private val selectPrinter =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                printerAddress = result.data?.getStringExtra("device_address")
            }
        }

    override val layoutId: Int
        get() = R.layout.activity_main_activity

    override fun listenToUserEvents() {
        super.listenToUserEvents()
        binding.bTest.setOnClickListener {
            selectPrinter.launch(Intent(this, BluetoothDeviceListActivity::class.java))
        }
    }
}
