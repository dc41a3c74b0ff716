/*
 * Checks that MainActivity prints exactly what the page sends. The first test picks a printer by
 * delivering a result directly and calls printTransaction through the object the WebView exposes
 * as "Android". It then reads the bytes the shadow socket received and expects PrintManager's text
 * for the same JSON. The second test checks that unreadable JSON and then a missing printer each
 * open ErrorHandleActivity with the exception's message, and that the screen shows it. The third
 * checks the screen's layout text when no message is given.
 */
package com.cyravan.gears.v1.presentation.main

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.cyravan.gears.v1.R
import com.cyravan.gears.v1.awaitStartedActivity
import com.cyravan.gears.v1.data.PrintTransaction
import com.cyravan.gears.v1.presentation.bluetooth_device_list.BluetoothDeviceListActivity
import com.cyravan.gears.v1.presentation.error.ErrorHandleActivity
import com.cyravan.gears.v1.utils.PrintManager
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.DataInputStream
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ReceiptPrintingTest {

    private val printer = "00:11:22:33:44:55"

    /**
     * Gson parses this into PrintTransaction; the null barcode of Rice and the null payment ref
     * must parse into nullable fields.
     */
    private val grocery = """
        {"cashier": {"name": "Ana"}, "customer": {"customerName": "Ben", "address": "1 Side St"},
         "items": [
           {"barcode": "4800016012345", "name": "Olive Oil", "price": "45.50", "qty": 2, "isAddon": 0, "isMenuItem": 0},
           {"barcode": null, "name": "Rice", "price": "54.50", "qty": 1, "isAddon": 0, "isMenuItem": 0}],
         "order": {"id": "42", "type": "Take Out", "queue": {"tableName": ""}, "subtotal": "100.00",
           "discount": "0.00", "deliveryCharge": "0.00", "grandTotal": "100.00", "amountPaid": "100.00",
           "change": "0.00", "payments": [{"type": "Cash", "amount": "100.00", "ref": null}],
           "vatSales": "89.29", "vatAmount": "10.71", "date": "2026-12-17 10:30"},
         "store": {"title": "Corner Shop", "address": "1 Main St", "bgurl": "", "branch_name": "Main",
           "poweredby": "Gears", "receiptNo": "R1", "thankyoumsg": "Thank you"},
         "storeConfig": {"customerCopy": 0, "showVat": 1, "storetype": "grocery"},
         "verse": "Have a good day"}
    """

    private fun openMainScreen(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Checks the setup initActivityDisplay makes, then returns the object registered as "Android",
     * so calls go through it as the page's would.
     */
    private fun bridge(main: MainActivity): MainActivity {
        val webView = main.findViewById<WebView>(R.id.webView)!!
        assertTrue(webView.settings.javaScriptEnabled)
        // The expected address comes from the pos_url meta-data in the test build's manifest.
        assertEquals("http://localhost:8080/", shadowOf(webView).lastLoadedUrl)
        return shadowOf(webView).getJavascriptInterface("Android") as MainActivity
    }

    @Test
    fun pagePrintsTheReceiptOnTheChosenPrinter() {
        val main = openMainScreen()
        main.findViewById<View>(R.id.bTest)!!.performClick()
        val request = shadowOf(main).nextStartedActivityForResult.intent
        // Delivers the picker's result directly, so no list screen is built; MainActivity uses
        // only device_address.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, Intent().putExtra("device_address", printer))
        // The test reads from the socket it gets here, so the shadow must hand MainActivity this
        // same socket for the same address.
        val socket = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(printer)
            .createRfcommSocketToServiceRecord(BluetoothDeviceListActivity.SPP_UUID)

        // Returns at once; the write happens later on an IO coroutine.
        bridge(main).printTransaction(grocery)

        val expected = PrintManager().printTransaction(Gson().fromJson(grocery, PrintTransaction::class.java))
        // Sized to the UTF-8 byte length, since readFully blocks until exactly that many bytes
        // arrive.
        val printed = ByteArray(expected.toByteArray().size)
        // The read runs on another thread with a ten-second limit, so a receipt that never arrives
        // fails the test instead of hanging it.
        Executors.newSingleThreadExecutor().submit(Callable {
            DataInputStream(shadowOf(socket).outputStreamSink).readFully(printed)
        }).get(10, TimeUnit.SECONDS)
        assertEquals(expected, String(printed))
        // Quantity comes before name for grocery items, as qty 2 of Olive Oil shows.
        assertTrue(expected.contains("2 Olive Oil"))
    }

    @Test
    fun unreadableTransactionAndMissingPrinterOpenTheErrorScreen() {
        val main = openMainScreen()

        bridge(main).printTransaction("not a transaction")
        // Gson fails on plain text before a printer is needed, so this reports the parse error
        // rather than "No printer chosen".
        val unreadable = awaitStartedActivity(main)
        assertEquals(ErrorHandleActivity::class.java.name, unreadable.component!!.className)
        assertTrue(unreadable.getStringExtra("error")!!.contains("Expected BEGIN_OBJECT"))
        // Opening the error screen with this intent must show the same message in tvErrorHandle.
        val screen = Robolectric.buildActivity(ErrorHandleActivity::class.java, unreadable).setup().get()
        assertEquals(unreadable.getStringExtra("error"), screen.findViewById<TextView>(R.id.tvErrorHandle)!!.text.toString())

        // Valid JSON now parses, and the still-null printerAddress yields the checkNotNull
        // message.
        bridge(main).printTransaction(grocery)
        assertEquals("No printer chosen", awaitStartedActivity(main).getStringExtra("error"))
    }

    @Test
    fun errorScreenWithoutAMessageShowsItsLayoutText() {
        // Built without an "error" extra, so the text view keeps its layout text.
        val screen = Robolectric.buildActivity(ErrorHandleActivity::class.java).setup().get()
        assertEquals("Something went wrong", screen.findViewById<TextView>(R.id.tvErrorHandle)!!.text.toString())
    }
}
