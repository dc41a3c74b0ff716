/*
 * Shows Bluetooth devices as RecyclerView rows and reports which one the user taps. The adapter
 * keeps a reference to the list it is given, so whoever adds to that list must then call a notify
 * method for the rows to change. Each bind writes the device name and address into the row and
 * attaches a click listener that passes that device to onSelectDevice.
 */
package com.cyravan.gears.v1.presentation.bluetooth_device_list

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.cyravan.gears.v1.R
import com.cyravan.gears.v1.databinding.RowDeviceListBinding

class BluetoothDeviceAdapter(
    private val context: Context,
    private val deviceList: ArrayList<BluetoothDevice>,
    private val onSelectDevice: (BluetoothDevice) -> Unit // Callback for device selection
) : RecyclerView.Adapter<BluetoothDeviceAdapter.BluetoothDeviceViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BluetoothDeviceViewHolder {
        val binding = DataBindingUtil.inflate<RowDeviceListBinding>(
            LayoutInflater.from(context), R.layout.row_device_list, parent, false
        )
        return BluetoothDeviceViewHolder(binding)
    }

    override fun getItemCount(): Int = deviceList.size

    override fun onBindViewHolder(holder: BluetoothDeviceViewHolder, position: Int) {
        val bluetoothDevice = deviceList[position]
        // The device name is nullable, so displayName takes String? and the row's name text may be
        // empty.
        holder.displayName(bluetoothDevice.name)
        holder.displayAddress(bluetoothDevice.address)
        // The listener is set again on every bind, so a recycled row reports the device at its
        // current position and not one it showed before.
        holder.selectDevice(bluetoothDevice) { onSelectDevice(bluetoothDevice) }
    }

    class BluetoothDeviceViewHolder(
        private var binding: RowDeviceListBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun selectDevice(bluetoothDevice: BluetoothDevice, onSelectDevice: (BluetoothDevice) -> Unit) {
            binding.containerDevice.setOnClickListener { onSelectDevice(bluetoothDevice) }
        }

        fun displayName(name: String?) {
            binding.tvDeviceName.text = name
        }

        fun displayAddress(address: String) {
            binding.tvDeviceAddress.text = address
        }
    }
}
