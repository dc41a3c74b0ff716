/*
 * Checks printer picking under Robolectric, with two bonded printers set up before each test. The
 * first test runs from MainActivity's button through BluetoothDeviceListActivity, which must list
 * bonded devices before found ones and return the picked device. It then checks that
 * MainActivity.printerAddress holds the picked address. The second test checks that the back
 * container cancels the list and that destroying the list unregisters its ACTION_FOUND receiver.
 * The third installs a shadow adapter that enforces BLUETOOTH_CONNECT, so a denied permission must
 * send the list to ErrorHandleActivity and finish it.
 */
package com.cyravan.gears.v1.presentation.bluetooth_device_list

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyravan.gears.v1.R
import com.cyravan.gears.v1.presentation.error.ErrorHandleActivity
import com.cyravan.gears.v1.presentation.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowBluetoothAdapter
import org.robolectric.shadows.ShadowBluetoothDevice

@RunWith(RobolectricTestRunner::class)
class PrinterSelectionTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Builds a shadow device with the given address; the name set on its shadow is what the row
     * shows.
     */
    private fun device(address: String, name: String): BluetoothDevice =
        ShadowBluetoothDevice.newInstance(address).also { shadowOf(it).setName(name) }

    @Before
    fun bondTwoPrinters() {
        // Granted before each test so the list can read bonded devices and start discovery; the
        // third test denies BLUETOOTH_CONNECT again afterwards.
        shadowOf(app).grantPermissions(
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_SCAN,
        )
        // linkedSetOf keeps Kitchen before Counter, the order the first test expects in the rows.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(
            linkedSetOf(device("00:11:22:33:44:01", "Kitchen"), device("00:11:22:33:44:02", "Counter"))
        )
    }

    @Test
    fun mainScreenKeepsThePrinterPickedFromBondedAndFoundDevices() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<TextView>(R.id.bTest)!!.performClick()
        // The click must have started the list for a result; this intent is reused below to
        // deliver that result.
        val request = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(BluetoothDeviceListActivity::class.java.name, request.component!!.className)

        val list = Robolectric.buildActivity(BluetoothDeviceListActivity::class.java, request).setup().get()
        // The list must start discovery during setup, so found devices can arrive by broadcast.
        assertTrue(BluetoothAdapter.getDefaultAdapter().isDiscovering)
        // Sends ACTION_FOUND as discovery would; the list's receiver must add Bar after the two
        // bonded printers.
        app.sendBroadcast(
            Intent(BluetoothDevice.ACTION_FOUND)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, device("00:11:22:33:44:03", "Bar"))
        )
        // Runs the posted broadcast and layout work so the rows exist before they are read.
        shadowOf(Looper.getMainLooper()).idle()

        val rows = list.findViewById<RecyclerView>(R.id.rvDeviceList)!!
        // Each row reads as name, space, address, e.g. "Kitchen 00:11:22:33:44:01".
        val shown = (0 until rows.childCount).map { i ->
            val row = rows.getChildAt(i)
            row.findViewById<TextView>(R.id.tvDeviceName)!!.text.toString() + " " +
                row.findViewById<TextView>(R.id.tvDeviceAddress)!!.text
        }
        assertEquals(
            listOf("Kitchen 00:11:22:33:44:01", "Counter 00:11:22:33:44:02", "Bar 00:11:22:33:44:03"),
            shown
        )

        // Index 2 is Bar, the found device, so this shows found devices can be picked too.
        rows.getChildAt(2).performClick()
        val picked = shadowOf(list)
        assertTrue(list.isFinishing)
        assertEquals(Activity.RESULT_OK, picked.resultCode)
        // The result carries both device_address and device_name; MainActivity reads only
        // device_address.
        assertEquals("00:11:22:33:44:03", picked.resultIntent.getStringExtra("device_address"))
        assertEquals("Bar", picked.resultIntent.getStringExtra("device_name"))

        // Hands the list's result to MainActivity's selectPrinter callback, which must store the
        // address.
        shadowOf(main).receiveResult(request, picked.resultCode, picked.resultIntent)
        assertEquals("00:11:22:33:44:03", main.printerAddress)
    }

    @Test
    fun backClosesTheListWithoutAResultAndStopsListening() {
        // The controller is kept so the lifecycle can be driven to destroy afterwards.
        val controller = Robolectric.buildActivity(BluetoothDeviceListActivity::class.java).setup()
        val list = controller.get()
        list.findViewById<android.view.View>(R.id.containerBack)!!.performClick()
        assertTrue(list.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(list).resultCode)
        // A cancelled result with no intent leaves MainActivity's printerAddress untouched.
        assertNull(shadowOf(list).resultIntent)

        controller.pause().stop().destroy()
        // No receiver left for ACTION_FOUND shows the list unregistered its discovery receiver by
        // destroy.
        assertTrue(shadowOf(app).getReceiversForIntent(Intent(BluetoothDevice.ACTION_FOUND)).isEmpty())
    }

    /** As on Android 12 and up, listing bonded devices needs BLUETOOTH_CONNECT. */
    @Implements(BluetoothAdapter::class)
    class ConnectCheckingBluetoothAdapter : ShadowBluetoothAdapter() {
        /**
         * Throws a SecurityException when BLUETOOTH_CONNECT is denied, before any bonded device is
         * returned.
         */
        @Implementation
        override fun getBondedDevices(): Set<BluetoothDevice>? {
            RuntimeEnvironment.getApplication().enforceCallingOrSelfPermission(Manifest.permission.BLUETOOTH_CONNECT, null)
            return super.getBondedDevices()
        }
    }

    @Test
    @Config(shadows = [ConnectCheckingBluetoothAdapter::class])
    fun deniedConnectPermissionOpensTheErrorScreen() {
        // Undoes the grant made in bondTwoPrinters, which runs first.
        shadowOf(app).denyPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        val list = Robolectric.buildActivity(BluetoothDeviceListActivity::class.java).setup().get()

        // The failure must already have opened the error screen during setup, with the permission
        // name in the "error" extra.
        val error = shadowOf(list).nextStartedActivity
        assertEquals(ErrorHandleActivity::class.java.name, error.component!!.className)
        assertTrue(error.getStringExtra("error")!!.contains("BLUETOOTH_CONNECT"))
        // The list must also finish itself rather than stay open.
        assertTrue(list.isFinishing)
    }
}
