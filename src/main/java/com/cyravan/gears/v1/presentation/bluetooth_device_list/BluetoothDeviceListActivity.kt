/*
 * Lets the user pick a Bluetooth device and returns the choice to the caller as an activity
 * result. On startup it registers a discovery receiver, adds the bonded devices, then starts
 * discovery. Each device found is appended to a list shared with the adapter, and the list is
 * redrawn. Tapping a row returns the address and name with RESULT_OK. A SecurityException opens
 * the error screen instead.
 */
package com.cyravan.gears.v1.presentation.bluetooth_device_list

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyravan.gears.v1.R
import com.cyravan.gears.v1.databinding.ActivityBluetoothDeviceListBinding
import com.cyravan.gears.v1.presentation.base.BaseActivity
import com.cyravan.gears.v1.presentation.error.ErrorHandleActivity
import java.util.UUID

class BluetoothDeviceListActivity : BaseActivity<ActivityBluetoothDeviceListBinding>() {

    companion object {
        // Serial Port Profile UUID
        val SPP_UUID: UUID = UUID.fromString("00001101-0000-1000-8000-00805f9b34fb")
    }

    /**
     * The adapter holds this same list, so each add is followed by updateList.
     */
    private val deviceList = arrayListOf<BluetoothDevice>()

    override val layoutId: Int
        get() = R.layout.activity_bluetooth_device_list

    override fun viewCreated() {
        super.viewCreated()
        initRecyclerView()
        initBluetoothReceiver()
        listenToUserEvents()
    }

    override fun listenToUserEvents() {
        super.listenToUserEvents()
        binding.containerBack.setOnClickListener { finish() }
    }

    private fun initRecyclerView() {
        binding.rvDeviceList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@BluetoothDeviceListActivity)
            adapter = BluetoothDeviceAdapter(this@BluetoothDeviceListActivity, deviceList, ::onDeviceSelected)
        }
    }

    private fun onDeviceSelected(bluetoothDevice: BluetoothDevice) {
        bluetoothDevice.createRfcommSocketToServiceRecord(SPP_UUID)

        // The caller reads these extras by key; device_name may hold null.
        val resultIntent = Intent().apply {
            putExtra("device_address", bluetoothDevice.address)
            putExtra("device_name", bluetoothDevice.name)
        }
        setResult(RESULT_OK, resultIntent)
        finish()
    }


    private fun updateList() {
        binding.rvDeviceList.adapter?.notifyDataSetChanged()
    }

    private val bluetoothReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let {
                // Broadcasts other than ACTION_FOUND, or those carrying no EXTRA_DEVICE, are
                // ignored.
                if (BluetoothDevice.ACTION_FOUND == it.action) {
                    val bluetoothDevice: BluetoothDevice? = it.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
                    bluetoothDevice?.let { device ->
                        deviceList.add(device)
                        updateList()
                    }
                }
            }
        }
    }

    private fun initBluetoothReceiver() {
        val intentFilter = IntentFilter(BluetoothDevice.ACTION_FOUND)
        // Registered before startDiscovery below, so no found device is missed.
        registerReceiver(bluetoothReceiver, intentFilter)

        // Bonded devices are listed when the screen opens; other devices arrive through the
        // receiver once discovery runs. Without the Bluetooth permissions both throw, and the
        // error screen shows why.
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        try {
            bluetoothAdapter.bondedDevices?.let { pairedDevices ->
                pairedDevices.toList().forEach { device ->
                    deviceList.add(device)
                    updateList()
                }
            }
            bluetoothAdapter.startDiscovery()
        } catch (e: SecurityException) {
            startActivity(ErrorHandleActivity.intentFor(this, e))
            finish()
        }
    }

    override fun onDestroy() {
        // Matches the registerReceiver call in initBluetoothReceiver, so the receiver does not
        // outlive the activity.
        unregisterReceiver(bluetoothReceiver)
        super.onDestroy()
    }
}
