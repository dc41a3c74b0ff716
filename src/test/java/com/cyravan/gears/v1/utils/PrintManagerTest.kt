/*
 * Checks PrintManager's receipt text for grocery, service and restaurant stores. Each test builds
 * a transaction in code through receipt and looks for an expected run of lines. row builds a
 * 32-column line with the right text flush right: row("Cash", "100.00") is "Cash", 22 spaces and
 * "100.00".
 */
package com.cyravan.gears.v1.utils

import com.cyravan.gears.v1.data.Cashier
import com.cyravan.gears.v1.data.Customer
import com.cyravan.gears.v1.data.Item
import com.cyravan.gears.v1.data.Order
import com.cyravan.gears.v1.data.Payment
import com.cyravan.gears.v1.data.PrintTransaction
import com.cyravan.gears.v1.data.Queue
import com.cyravan.gears.v1.data.Store
import com.cyravan.gears.v1.data.StoreConfig
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PrintManagerTest {

    /** A 32-character receipt line: left text at the start, right text at the end. */
    private fun row(left: String, right: String) = left.padEnd(32 - right.length) + right

    private fun item(name: String, price: String, qty: Int = 1, barcode: String? = null, isAddon: Int = 0, isMenuItem: Int = 0) =
        Item(barcode, isAddon, isMenuItem, name, price, qty)

    /**
     * Every other field stays fixed, with order type Dine In and table T5, so only store type,
     * items, payments and address vary between tests.
     */
    private fun receipt(type: String, items: List<Item>, payments: List<Payment> = emptyList(), address: String = "") =
        PrintManager().printTransaction(
            PrintTransaction(
                Cashier("Ana"),
                Customer(address, "Ben"),
                items,
                Order("500.00", "0.00", "2026-12-17", "0.00", "0.00", "500.00", "42", payments, Queue("T5"),
                    "500.00", "Dine In", "53.57", "446.43"),
                Store("1 Main St", "", "Main", "Gears", "R1", "Thank you", "Corner Shop"),
                StoreConfig(1, 1, type),
                "Have a good day"
            )
        )

    private fun assertContains(expected: String, text: String) =
        assertTrue("expected\n$expected\nin\n$text", text.contains(expected))

    @Test
    fun groceryPrintsBarcodeAndPriceThenQuantityAndNameCutTo32() {
        // The long name is cut so "1 " plus the name fills 32 characters, giving "1 Extra Virgin
        // Olive Oil Importe"; its null barcode leaves the left side of its price row empty.
        val text = receipt("grocery", listOf(
            item("Olive Oil", "45.50", qty = 2, barcode = "4800016012345"),
            item("Extra Virgin Olive Oil Imported From Spain", "120.00"),
        ))
        assertContains(
            "\n\n" + row("4800016012345", "45.50") + "\n2 Olive Oil\n\n" +
                row("", "120.00") + "\n1 Extra Virgin Olive Oil Importe\n\nSubtotal", text
        )
        // Grocery receipts carry no Order Type line.
        assertFalse(text.contains("Order Type"))
    }

    @Test
    fun servicePrintsOneLineWithoutADistinctBarcodeAndTwoLinesWithOne() {
        // Haircut has no barcode and Massage's barcode equals its name, so both print on one line;
        // SVC-7 differs from its name and gets the two-line form.
        val text = receipt("service", listOf(
            item("Haircut", "150.00"),
            item("Massage", "500.00", barcode = "Massage"),
            item("Nail Care", "250.00", qty = 2, barcode = "SVC-7"),
        ))
        assertContains(
            "\n\n" + row("1 Haircut", "150.00") + "\n\n" + row("1 Massage", "500.00") + "\n\n" +
                row("SVC-7", "250.00") + "\n2 Nail Care\n\nSubtotal", text
        )
    }

    @Test
    fun restaurantPrintsOrderTableAddOnsUnderTheirItemAndTheCustomersAddress() {
        // Add-ons follow their menu item indented by one space; Iced Tea, neither menu item nor
        // add-on, starts a new block.
        val text = receipt("restaurant", listOf(
            item("Burger", "180.00", isMenuItem = 1),
            item("Cheese", "20.00", isAddon = 1),
            item("Bacon", "30.00", isAddon = 1),
            item("Iced Tea", "60.00"),
        ), address = "Unit 12, Rosewood Residences Tower, Ortigas Avenue, Pasig City")
        assertContains(
            row("Order Type", "Dine In") + "\n" + row("Table #", "T5") + "\n\n" +
                row("Burger", "180.00") + "\n" + row(" Cheese", "20.00") + "\n" + row(" Bacon", "30.00") +
                "\n\n" + row("Iced Tea", "60.00") + "\n\nSubtotal", text
        )
        // The expected wrap keeps words whole, each followed by a space, and starts a new line
        // before a word that would pass 32 characters.
        assertContains(
            "\nAddress\nUnit 12, Rosewood Residences \nTower, Ortigas Avenue, Pasig \nCity \n\nCashier", text
        )
    }

    @Test
    fun paymentPrintsItsRefLineOnlyWhenTheRefIsNotEmpty() {
        // Cash has a null ref and GCash an empty one, so only Card's ABC123 gets a ref row, right
        // after its payment.
        val text = receipt("grocery", listOf(item("Rice", "500.00")), payments = listOf(
            Payment("100.00", null, "Cash"),
            Payment("100.00", "", "GCash"),
            Payment("300.00", "ABC123", "Card"),
        ))
        assertContains(
            row("Change", "0.00") + "\n" + row("Cash", "100.00") + "\n" + row("GCash", "100.00") + "\n" +
                row("Card", "300.00") + "\n" + row("ref", "ABC123") + "\n\nVat Sales", text
        )
    }
}
