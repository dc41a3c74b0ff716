package com.cyravan.gears.v1.presentation.main

import com.cyravan.gears.v1.R
import com.cyravan.gears.v1.databinding.ActivityMainActivityBinding
import com.cyravan.gears.v1.presentation.base.BaseActivity

class MainActivity : BaseActivity<ActivityMainActivityBinding>() {

    override val layoutId: Int
        get() = R.layout.activity_main_activity
}
