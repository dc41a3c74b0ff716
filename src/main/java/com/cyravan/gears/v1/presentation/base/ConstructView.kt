/*
 * Declares the layout resource a screen inflates and the hook run after inflation.
 */
package com.cyravan.gears.v1.presentation.base

import androidx.annotation.LayoutRes

interface ConstructView {

    @get:LayoutRes
    val layoutId: Int

    fun viewCreated()
}
