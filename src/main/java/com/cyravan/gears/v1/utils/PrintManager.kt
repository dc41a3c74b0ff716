/*
 * Builds the text of a sales receipt for a narrow printer from a PrintTransaction and returns it
 * as one newline-separated string. printTransaction first renders the item lines in a layout
 * chosen by the store type (grocery, service or restaurant). It then appends header, items,
 * totals, payments, VAT, customer, cashier and footer in a fixed order. The private helpers pad a
 * label and value into a row that ends at the right edge, or center or wrap text, all measured
 * against maxPrinterTextWidth. Nothing but that width is kept between calls, so each call builds
 * its receipt from scratch.
 */
package com.cyravan.gears.v1.utils

import com.cyravan.gears.v1.data.PrintTransaction

class PrintManager {

    /**
     * The padded rows and the asterisk rule each add one to this value, so full-width lines come
     * out 32 characters long.
     */
    private val maxPrinterTextWidth : Int = 31 // width number is the max number of chars in a line

    /**
     * Item lines go into a separate builder first; the receipt is then assembled top to bottom,
     * and each section ends its own lines with "\n", so moving a block also moves the blank lines
     * around it. A null label or value in any row helper yields an empty string, but the caller
     * still appends the newline, leaving a blank line.
     */
    fun printTransaction(
        printTransaction: PrintTransaction
    ) : String {

        val receiptBuild = StringBuilder()
        val storeName = printTransaction.store.title.trimStart().trimEnd()
        val storeAddress = printTransaction.store.address.trimStart().trimEnd()
        val salesInvoice = printTransaction.order.id
        val type = printTransaction.storeConfig.storeType

        val itemString = StringBuilder()
        // ITEM FORMAT
        printTransaction.items.forEachIndexed { index, item ->
            val last = index == printTransaction.items.size - 1

            val barcode= item.barcode
            val price = item.price
            val qty = item.qty
            val name = item.name
            val addOn = item.isAddon == 1
            val menuItem = item.isMenuItem == 1
            // True when the next item is an add-on; the restaurant layout uses it to keep an
            // add-on directly under the item before it instead of after a blank line.
            val afterOneIsAddon = index + 1 < printTransaction.items.size && printTransaction.items[index + 1].isAddon == 1

            // A storeType other than the three handled values matches no branch, so the items
            // section stays empty while the totals still print.
            when(type) {
                "grocery" -> {
                    // grocery
                    val barcodeDisplay = barcode ?: ""
                    val priceDisplay = price.trimStart().trimEnd()
                    val qtyAndName = "$qty ${name.trimStart().trimEnd()}"
                    // Grocery prints two lines per item: barcode at the left with the price at the
                    // right edge, then quantity and name cut to 32 characters. A null barcode
                    // leaves the left column empty.
                    itemString.append(endTextForItems(barcodeDisplay, priceDisplay))
                    itemString.append("\n")
                    itemString.append(
                        displayAndCutIfOverMaxLength(qtyAndName)
                    )
                    itemString.append("\n")
                    // Items are separated by a blank line, but none follows the last one, so the
                    // single "\n" before Subtotal gives exactly one blank line.
                    if (!last) itemString.append("\n")
                }
                "service" -> {
                    // service
                    if (barcode.isNullOrEmpty() || barcode == name) {
                        // print like grocery but barcode is empty
                        val priceDisplay = price.trimStart().trimEnd()
                        val qtyAndName = "$qty ${name.trimStart().trimEnd()}"
                        // With no distinct barcode the item takes one row, for example "2 Haircut"
                        // at the left and the price at the right, within the 20-character left
                        // column of endTextForItems.
                        itemString.append(endTextForItems(qtyAndName, priceDisplay))
                        itemString.append("\n")
                    } else {
                        // The isNullOrEmpty check smart-casts barcode to non-null here, and the
                        // item takes the same two lines as a grocery item.
                        val barcodeDisplay = barcode.trimStart().trimEnd()
                        val priceDisplay = price.trimStart().trimEnd()
                        val qtyAndName = "$qty ${name.trimStart().trimEnd()}"
                        itemString.append(endTextForItems(barcodeDisplay, priceDisplay))
                        itemString.append("\n")
                        itemString.append(
                            displayAndCutIfOverMaxLength(qtyAndName)
                        )
                        itemString.append("\n")
                    }
                    if (!last) itemString.append("\n")
                }
                "restaurant" -> {
                    // restaurant
                    val nameDisplay = name.trimStart().trimEnd()
                    val priceDisplay = price.trimStart().trimEnd()
                    // Each restaurant row starts with "\n" and adds a closing "\n" only when the
                    // next item is not an add-on. For Burger, add-on Cheese, Fries this gives
                    // "\nBurger…\n Cheese…\n\nFries…\n": the add-on sits right below its parent,
                    // indented one space, and groups are split by a blank line.
                    if (addOn) {
                        itemString.append("\n")
                        itemString.append(endTextForItems(" $nameDisplay", priceDisplay))
                        if (!afterOneIsAddon) itemString.append("\n")
                    } else if (menuItem) {
                        itemString.append("\n")
                        itemString.append(endTextForItems(nameDisplay, priceDisplay))
                        if (!afterOneIsAddon) itemString.append("\n")
                    } else {
                        itemString.append("\n")
                        itemString.append(endTextForItems(nameDisplay, priceDisplay))
                        if (!afterOneIsAddon) itemString.append("\n")
                    }
                }
            }
        }

        // TITLE
        receiptBuild.append(printMax())
        receiptBuild.append("\n")
        receiptBuild.append(centerText(storeName))
        receiptBuild.append("\n")
        receiptBuild.append(centerText(storeAddress))
        receiptBuild.append("\n")
        receiptBuild.append(centerText("SALES INVOICE $salesInvoice"))
        receiptBuild.append("\n")
        receiptBuild.append("\n")

        // Only restaurant receipts show order type and table. The double "\n" above already leaves
        // a blank line, and the first item's leading "\n" adds another before the items.
        if (type == "restaurant") {
            receiptBuild.append(endText("Order Type", printTransaction.order.type))
            receiptBuild.append("\n")
            receiptBuild.append(endText("Table #", printTransaction.order.queue.tableName))
            receiptBuild.append("\n")
        }

        // ITEMS
        receiptBuild.append(itemString.toString())

        receiptBuild.append("\n")
        receiptBuild.append(endText("Subtotal", printTransaction.order.subtotal))
        receiptBuild.append("\n")
        receiptBuild.append(endText("Discount", printTransaction.order.discount))
        receiptBuild.append("\n")
        receiptBuild.append(endText("Delivery", printTransaction.order.deliveryCharge))
        receiptBuild.append("\n")
        receiptBuild.append(endText("Grand Total", printTransaction.order.grandTotal))
        receiptBuild.append("\n")

        // payments
        receiptBuild.append(endText("Amount Paid", printTransaction.order.amountPaid))
        receiptBuild.append("\n")

        // change
        receiptBuild.append(endText("Change", printTransaction.order.change))
        receiptBuild.append("\n")

        // each payment: type and amount, followed by its reference if any
        val paymentList = printTransaction.order.payments
        paymentList.forEach {
            receiptBuild.append(endText(it.type, it.amount))
            receiptBuild.append("\n")
            it.ref?.let { ref ->
                // ref  ref num
                if(ref.isNotEmpty()) { // do not print refs that are empty
                    receiptBuild.append(endText("ref", ref))
                    receiptBuild.append("\n")
                }
            }
        }

        // vat sales
        receiptBuild.append("\n")
        receiptBuild.append(endText("Vat Sales", printTransaction.order.vatSales))
        receiptBuild.append("\n")
        receiptBuild.append(endText("Vat Amount", printTransaction.order.vatAmount))
        receiptBuild.append("\n")

        // customer
        receiptBuild.append("\n")
        // For non-restaurant stores the customer line has no newline of its own; the "\n" at the
        // start of the cashier block ends it, so customer and cashier sit on adjacent lines.
        // Restaurant receipts add an "Address" label and the wrapped address, whose trailing "\n"
        // plus the cashier's leading one leave a blank line.
        receiptBuild.append(endTextForValues("Customer", printTransaction.customer.customerName))
        if (type == "restaurant") {
            receiptBuild.append("\n")
            receiptBuild.append("Address")
            receiptBuild.append("\n")
            receiptBuild.append(justPrintWordByWord(printTransaction.customer.address))
            receiptBuild.append("\n")
        }

        // cashier
        receiptBuild.append("\n")
        receiptBuild.append(endTextForValues("Cashier", printTransaction.cashier.name))
        receiptBuild.append("\n")

        receiptBuild.append(printMax())
        receiptBuild.append("\n")
        receiptBuild.append("\n")

        // Footer strings may be longer than a line; centerText wraps them into several centered
        // lines.
        receiptBuild.append(centerText(printTransaction.store.thankYouMessage))
        receiptBuild.append("\n")
        receiptBuild.append("\n")
        receiptBuild.append(centerText(printTransaction.store.poweredBy))
        receiptBuild.append("\n")
        receiptBuild.append(centerText(printTransaction.verse))
        receiptBuild.append("\n")
        receiptBuild.append("\n")
        receiptBuild.append(centerText(printTransaction.order.date))
        receiptBuild.append("\n")
        receiptBuild.append("\n")
        return receiptBuild.toString()
    }

    /**
     * Returns maxPrinterTextWidth + 1 asterisks, 32 in total, so the rule matches the width of the
     * padded rows.
     */
    private fun printMax() : String {
        val maxLength = maxPrinterTextWidth
        val paddedText = StringBuilder()
        repeat(maxLength + 1) {
            paddedText.append("*")
        }
        return paddedText.toString()
    }

    private fun paddingText(paddingNumber : Int, text: String) : String {

        val maxLength = maxPrinterTextWidth // width number is the max number of chars in a line
        val paddedText = StringBuilder()

        repeat(paddingNumber + 1) {
            paddedText.append(" ")
        }
        if (text.length + paddingNumber > maxLength) {
            // display text, cut off
            paddedText.append(text.substring(0, maxLength))
        } else {
            // display text
            paddedText.append(text)
        }

        return paddedText.toString()
    }

    /**
     * Puts text1 at the left and text2 flush at column 32: the gap is 31 minus both lengths, plus
     * one space. "Subtotal" (8) and "150.00" (6) get 18 spaces, 32 characters in all. When the two
     * texts together exceed 31, repeat gets a zero or negative count and adds nothing, so they run
     * together and the line overflows.
     */
    private fun endText(text1: String?, text2: String?) : String {
        if (text1 == null) return ""
        if (text2 == null) return ""
        val maxLength = maxPrinterTextWidth
        val spaceNum = maxLength - (text1.length + text2.length)
        val paddedText = StringBuilder()

        paddedText.append(text1)
        repeat(spaceNum + 1) {
            paddedText.append(" ")
        }

        paddedText.append(text2)
        return paddedText.toString()
    }

    /**
     * Wraps text on single spaces into lines of at most 31 characters plus a trailing space; text
     * shorter than 31 is returned unchanged. A word that would push the running length past 31
     * starts a new line, and the counter restarts at that word's length plus its space. Every
     * word, including the last, is followed by a space.
     */
    private fun justPrintWordByWord(text: String) : String {
        if (text.length < maxPrinterTextWidth) return text

        val stringList = text.split(" ")
        val stringBuilder = StringBuilder()

        var currentLength = 0
        stringList.forEach {
            var newVal = it
            if (it.length + currentLength > maxPrinterTextWidth) {
                currentLength = it.length + 1
                stringBuilder.append("\n")
                newVal = "$newVal "
                stringBuilder.append(newVal)
            } else {
                currentLength += it.length + 1
                newVal = "$newVal "
                stringBuilder.append(newVal)
            }
        }

        return stringBuilder.toString()
    }

    /**
     * Label and value row with a narrow left column: max1 is 31*30/100-1 = 8 and max2 is 31*70/100
     * = 21, leaving 2 spare. A label over 8 characters is cut to 8, and the value is never cut.
     * "Customer" (8) with "Juan" (4) gets 2+17+0+1 = 20 spaces, ending at column 32.
     */
    private fun endTextForValues(text1: String?, text2: String?) : String {
        if (text1 == null) return ""
        if (text2 == null) return ""
        val maxLength = maxPrinterTextWidth

        val max1 = (maxLength * 30 / 100) -1 // give np texts more space. Choose which percentage of space to use on both texts
        val max2 = maxLength * 70 / 100

        // set length range of every text according to 1
        var spaceNum = maxLength - (max1 + max2)

        spaceNum += max2 - text2.length

        val paddedText = StringBuilder()

        if (text1.length > max1) { // if a text goes over the limit, cut it
            paddedText.append(text1.substring(0, max1))
        } else {
            spaceNum += max1 - text1.length
            paddedText.append(text1)
        }

        repeat(spaceNum + 1) {
            paddedText.append(" ")
        }
        paddedText.append(text2)

        return paddedText.toString()
    }

    /**
     * Same layout as endTextForValues with the columns swapped: the left text gets max1 =
     * 31*70/100-1 = 20 and the right max2 = 9. "2 Coke" (6) and "50.00" (5) get 2+4+14+1 = 21
     * spaces, while a 25-character name is cut to 20 and gets 7, so both rows are 32 wide. Only
     * the left text is truncated.
     */
    private fun endTextForItems(text1: String?, text2: String?) : String {
        if (text1 == null) return ""
        if (text2 == null) return ""
        val maxLength = maxPrinterTextWidth

        val max1 = (maxLength * 70 / 100) - 1 // give np texts more space. Choose which percentage of space to use on both texts
        val max2 = maxLength * 30 / 100

        // set length range of every text according to 1
        var spaceNum = maxLength - (max1 + max2)

        spaceNum += max2 - text2.length

        val paddedText = StringBuilder()

        if (text1.length > max1) {
            paddedText.append(text1.substring(0, max1))
        } else {
            spaceNum += max1 - text1.length
            paddedText.append(text1)
        }

        repeat(spaceNum + 1) {
            paddedText.append(" ")
        }
        paddedText.append(text2)

        return paddedText.toString()
    }

    /**
     * Returns text of up to 32 characters unchanged and otherwise its first 32, so the quantity
     * and name line never wraps.
     */
    private fun displayAndCutIfOverMaxLength(text: String) : String {
        // add 1 in maxPrinterTextWidth to accommodate 1 space char ' '
        if (text.length < maxPrinterTextWidth+1) return text // if less than max, return text
        return text.substring(0, maxPrinterTextWidth + 1)
    }

    private fun justDisplay(text: String) : String {
        val maxLength = maxPrinterTextWidth
        if (text.length < maxLength) return text

        val displayText = StringBuilder()
        var currentLength = 0
        var toBuildString = ""

        text.split(" ").forEachIndexed { index, string ->
            val lastIndex = index == text.split(" ").size-1
            if (currentLength + string.length + 1 < maxLength) {
                toBuildString += "$string "
                currentLength += string.length+1 // +1 for one ' ' space of char
                if (lastIndex) displayText.append(toBuildString)
            } else {
                // add to text toBuild
                displayText.append(toBuildString)
                currentLength = 0
                displayText.append("\n")
                toBuildString = "$string "
                currentLength += string.length+1
                if (lastIndex) {
                    toBuildString = justCenterText(toBuildString)
                    displayText.append(toBuildString)
                }
            }
        }

        return displayText.toString()
    }

    private fun justCenterText(text: String) : String {
        val maxLength = maxPrinterTextWidth // width number is the max number of chars in a line
        val spaceNum = maxLength - text.length

        if (text.length > maxLength) return text

        val paddedText = StringBuilder()

        // The text is shifted right by half the free space plus one. For example, "SALES INVOICE
        // 42" (16) leaves 15 free, so it gets 8 leading spaces. Text over 31 characters is left
        // as it is.
        repeat(spaceNum/2 + 1) {
            paddedText.append(" ")
        }
        paddedText.append(text)

        return paddedText.toString()
    }

    /**
     * Text of up to 31 characters is centered as one line. Longer text is split on spaces and
     * packed while each line, trailing spaces included, stays under maxLen (27). A full line is
     * centered and a new one started with the word that did not fit, and the last word flushes the
     * rest. "Thank you for shopping with us, come again" becomes "Thank you for shopping " (23, 5
     * leading spaces) and "with us, come again " (20, 6 leading spaces).
     */
    private fun centerText(text: String) : String {
        val maxLength = maxPrinterTextWidth
        val maxLen = maxLength-4

        if (text.length > maxLength) {
            // split into centered lines, word by word
            val stringBuilder = StringBuilder()

            var currentLength = 0
            var toBuildString = ""

            text.split(" ").forEachIndexed { index, string ->
                val lastIndex = index == text.split(" ").size-1
                if (currentLength + string.length + 1 < maxLen) {
                    toBuildString += "$string "
                    currentLength += string.length+1 // +1 for one ' ' space of char
                    if (lastIndex) {
                        // add to text toBuild
                        stringBuilder.append(justCenterText(toBuildString))
                    }
                } else {
                    // add to text toBuild
                    stringBuilder.append(justCenterText(toBuildString))
                    currentLength = 0
                    stringBuilder.append("\n")
                    toBuildString = "$string "
                    currentLength += string.length+1
                    if (lastIndex) stringBuilder.append(justCenterText(toBuildString))
                }
            }

            return stringBuilder.toString()
        }

        // center text
        return justCenterText(text)
    }

}
