/*
 * Two Activity getters that look up the main layout's pager and bottom navigation by id on each
 * read, throwing when either id is absent.
 */
package kotlinx.android.synthetic.main.activity_main

import android.app.Activity
import com.dradanor.orunningplus.view.NoScrollViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.stflatam.stfkronos.R

val Activity.nsv_main: NoScrollViewPager get() = findViewById(R.id.nsv_main)!!
val Activity.bnv_main: BottomNavigationView get() = findViewById(R.id.bnv_main)!!
