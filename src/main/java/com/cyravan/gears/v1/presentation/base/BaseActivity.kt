/*
 * Gives each screen a data-binding setup. onCreate inflates the subclass's layoutId into binding,
 * then viewCreated runs three hooks in a fixed order: display setup, event observation, then user
 * input listeners. Subclasses override the hooks, which do nothing by default, and binding is
 * always set before any hook runs.
 */
package com.cyravan.gears.v1.presentation.base

import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseActivity<B : ViewDataBinding> : AppCompatActivity(), ConstructView {

    protected lateinit var binding: B

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned before viewCreated, because every hook may read it.
        binding = DataBindingUtil.setContentView(this, layoutId)
        viewCreated()
    }

    override fun viewCreated() {
        initActivityDisplay()
        observeEvents()
        listenToUserEvents()
    }

    protected open fun initActivityDisplay() {}

    protected open fun observeEvents() {}

    protected open fun listenToUserEvents() {}

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        hideKeyboard()
    }

    protected fun hideKeyboard() {
        // With nothing focused, a new View stands in, so the call still has a view to take a
        // window token from.
        val view = currentFocus ?: View(this)
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
