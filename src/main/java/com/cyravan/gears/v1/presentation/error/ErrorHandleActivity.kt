/*
 * Shows an error message sent from another screen: intentFor puts the exception's text into an
 * extra, and viewCreated reads that extra back into the text view.
 */
package com.cyravan.gears.v1.presentation.error

import android.content.Context
import android.content.Intent
import com.cyravan.gears.v1.R
import com.cyravan.gears.v1.databinding.ActivityErrorHandleBinding
import com.cyravan.gears.v1.presentation.base.BaseActivity

class ErrorHandleActivity : BaseActivity<ActivityErrorHandleBinding>() {

    companion object {
        /** Opens this screen with the failure's message, or the failure itself when it has none. */
        fun intentFor(context: Context, failure: Exception): Intent =
            Intent(context, ErrorHandleActivity::class.java).putExtra("error", failure.message ?: failure.toString())
    }

    override val layoutId: Int
        get() = R.layout.activity_error_handle

    override fun viewCreated() {
        super.viewCreated()

        // The key must match the one intentFor writes; when the extra is absent, the view keeps
        // its layout text.
        val error = intent.getStringExtra("error")

        error?.let {
            binding.tvErrorHandle.text = it
        }
    }
}
