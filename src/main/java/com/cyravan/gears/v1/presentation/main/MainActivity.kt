/*
 * Hosts the POS web page and prints its receipts over Bluetooth. initActivityDisplay loads the
 * page and exposes this activity to it. The bTest button opens BluetoothDeviceListActivity, and
 * the selectPrinter callback stores the chosen address in printerAddress. When the page calls
 * printTransaction, a coroutine on the IO dispatcher parses the JSON, builds the text with
 * PrintManager and writes it over an RFCOMM socket to that address. printerAddress is set on the
 * main thread and read on the IO thread, which is why it is @Volatile.
 */
package com.cyravan.gears.v1.presentation.main

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.webkit.JavascriptInterface
import androidx.activity.result.contract.ActivityResultContracts
import com.cyravan.gears.v1.R
import com.cyravan.gears.v1.data.PrintTransaction
import com.cyravan.gears.v1.databinding.ActivityMainActivityBinding
import com.cyravan.gears.v1.presentation.base.BaseActivity
import com.cyravan.gears.v1.presentation.bluetooth_device_list.BluetoothDeviceListActivity
import com.cyravan.gears.v1.presentation.error.ErrorHandleActivity
import com.cyravan.gears.v1.utils.PrintManager
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainActivity : BaseActivity<ActivityMainActivityBinding>() {

    /**
     * The address of the printer picked in BluetoothDeviceListActivity, or null until one is.
     */
    @Volatile
    internal var printerAddress: String? = null

    /**
     * Registered as a property initializer so it exists before the activity starts, as the result
     * API requires; a cancelled pick keeps the earlier address.
     */
    private val selectPrinter =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // An OK result without the extra sets printerAddress back to null.
                printerAddress = result.data?.getStringExtra("device_address")
            }
        }

    override val layoutId: Int
        get() = R.layout.activity_main_activity

    /**
     * Loads the POS page named by the "pos_url" meta-data of this activity in the manifest. The
     * page prints through the JavaScript interface "Android".
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun initActivityDisplay() {
        super.initActivityDisplay()
        // metaData is null when the activity declares none, and !! throws when the key is absent,
        // so without pos_url the screen fails at startup.
        val posUrl = packageManager.getActivityInfo(componentName, PackageManager.GET_META_DATA)
            .metaData.getString("pos_url")!!
        binding.webView.settings.javaScriptEnabled = true
        // Methods marked @JavascriptInterface, here only printTransaction, become callable from
        // the page as Android.<name>.
        binding.webView.addJavascriptInterface(this, "Android")
        binding.webView.loadUrl(posUrl)
    }

    override fun listenToUserEvents() {
        super.listenToUserEvents()
        binding.bTest.setOnClickListener {
            selectPrinter.launch(Intent(this, BluetoothDeviceListActivity::class.java))
        }
    }

    /**
     * Called by the POS page as Android.printTransaction(json). The receipt goes to the chosen
     * printer off the main thread; a failure opens ErrorHandleActivity with its message.
     */
    @JavascriptInterface
    fun printTransaction(json: String) {
        // Bridge calls arrive off the main thread and the socket work blocks, so the work runs on
        // IO; the scope is not tied to the activity, so a print already under way continues after
        // the activity closes.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val transaction = Gson().fromJson(json, PrintTransaction::class.java)
                val receipt = PrintManager().printTransaction(transaction)
                // The check runs after parsing, so bad JSON reports its parse error even when no
                // printer is chosen; this message becomes the error screen's text.
                val address = checkNotNull(printerAddress) { "No printer chosen" }
                // The UUID is shared with BluetoothDeviceListActivity; use closes the socket even
                // when connect or write throws.
                BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)
                    .createRfcommSocketToServiceRecord(BluetoothDeviceListActivity.SPP_UUID)
                    .use { socket ->
                        socket.connect()
                        // toByteArray encodes as UTF-8, so a character outside ASCII becomes
                        // several bytes.
                        socket.outputStream.write(receipt.toByteArray())
                    }
            } catch (e: Exception) {
                // Parse, missing-printer and socket failures all land here and open the error
                // screen from the main thread.
                withContext(Dispatchers.Main) {
                    startActivity(ErrorHandleActivity.intentFor(this@MainActivity, e))
                }
            }
        }
    }
}
