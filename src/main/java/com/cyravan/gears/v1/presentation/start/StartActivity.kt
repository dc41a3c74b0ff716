/*
 * Splash screen that waits two seconds after its view is created, asks for Bluetooth permissions,
 * then opens MainActivity as the root of a new task. viewCreated starts a delayed coroutine and
 * keeps its handle in openMainJob so onDestroy can cancel it. The coroutine calls openMainActivity
 * on the main thread, which passes the navigation to askPermission as a callback.
 */
package com.cyravan.gears.v1.presentation.start

import android.Manifest
import android.content.Intent
import android.os.Build
import com.cyravan.gears.v1.R
import com.cyravan.gears.v1.presentation.base.BaseActivity
import com.cyravan.gears.v1.presentation.main.MainActivity
import com.permissionx.guolindev.PermissionX
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.cyravan.gears.v1.databinding.ActivityStartActivityBinding

class StartActivity : BaseActivity<ActivityStartActivityBinding>() {
    override val layoutId: Int
        get() = R.layout.activity_start_activity

    /**
     * Null until viewCreated runs; kept only so onDestroy can cancel the pending navigation.
     */
    private var openMainJob: Job? = null

    override fun viewCreated() {
        super.viewCreated()
        binding.tvAppVersion.text = "1.0.0"

        // Waits two seconds off the main thread, then switches to Main because the permission
        // request and startActivity must run on the UI thread. Leaving the screen cancels it.
        openMainJob = CoroutineScope(Dispatchers.IO).launch {
            delay(2000)
            withContext(Dispatchers.Main) { openMainActivity() }
        }
    }

    override fun onDestroy() {
        openMainJob?.cancel()
        super.onDestroy()
    }


    internal fun openMainActivity() {
        askPermission {
            val intent = Intent(this, MainActivity::class.java)
            // Used together with NEW_TASK, CLEAR_TASK removes the activities already in the task,
            // so pressing back in MainActivity does not return here.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }

    /**
     * The callback runs once the request finishes, whatever the user answered, because all three
     * result arguments are ignored.
     */
    private fun askPermission(isGranted: () -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { // Android 12 and up.
            PermissionX.init(this)
                .permissions(
                    Manifest.permission.BLUETOOTH,
                    Manifest.permission.BLUETOOTH_ADMIN,
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.BLUETOOTH_SCAN,
                )
                .request { _, _, _ ->
                    isGranted.invoke()
                }
        } else {
            // CONNECT and SCAN exist only from API 31, so older versions ask for the legacy pair
            // alone.
            PermissionX.init(this)
                .permissions(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN)
                .request { _, _, _ ->
                    isGranted.invoke()
                }
        }
    }
}
