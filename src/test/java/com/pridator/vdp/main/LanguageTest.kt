/*
 * Checks that choosing a language from the side menu saves it and recreates the open screens in
 * that language. The launcher and main screens are built through Robolectric controllers, so
 * main.get() returns whichever activity replaced the recreated one. The same main controller is
 * then used to reopen the language screen, go back without a change, and switch to English.
 */
package com.pridator.vdp.main

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pridator.vdp.AppTestBase
import com.pridator.vdp.R
import com.pridator.vdp.activities.LauncherActivity
import com.pridator.vdp.core.SPUtils
import com.pridator.vdp.databinding.ChangeLanguageFragmentBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class LanguageTest : AppTestBase() {

    @Test
    fun chosenLanguageIsSavedAndEveryScreenRecreatedInIt() {
        // No account yet: the choice is kept all the same.
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup()
        val main = Robolectric.buildActivity(MainNavActivity::class.java).setup()
        idle()
        val before = main.get()
        before.tapSideMenu(R.string.menu_language)
        idle()
        val screen = DataBindingUtil.getBinding<ChangeLanguageFragmentBinding>(before.shownFragment().requireView())!!
        // The French option is checked directly; nothing is saved until OK is pressed.
        screen.languageFr.isChecked = true
        before.findViewById<View>(R.id.ok).performClick()
        idle()

        assertEquals("fr", SPUtils.getLanguage(app))
        // Recreation replaces the main activity, so the controller now holds a new instance.
        assertNotSame(before, main.get())
        // The launcher, the new main activity and the application itself must all use French
        // resources.
        for (activity in listOf(launcher.get(), main.get(), app))
            assertEquals("fr", activity.resources.configuration.locales[0].language)
        assertEquals(R.id.masterMonitorFragment, main.get().findNavController(R.id.nav_host_fragment).currentDestination!!.id)
        assertEquals("Surveillance", monitorLabel(main.get()))

        // Opened again, the screen shows French checked; back returns without a change.
        main.get().tapSideMenu(R.string.menu_language)
        idle()
        val again = DataBindingUtil.getBinding<ChangeLanguageFragmentBinding>(main.get().shownFragment().requireView())!!
        assertTrue(again.languageFr.isChecked)
        again.back.performClick()
        idle()
        assertEquals(R.id.masterMonitorFragment, main.get().findNavController(R.id.nav_host_fragment).currentDestination!!.id)

        // English brings the English labels back.
        main.get().tapSideMenu(R.string.menu_language)
        idle()
        // Tapping English changes the labels without pressing OK.
        DataBindingUtil.getBinding<ChangeLanguageFragmentBinding>(main.get().shownFragment().requireView())!!.languageEn.performClick()
        idle()
        assertEquals("Monitor", monitorLabel(main.get()))
    }

    private fun monitorLabel(main: MainNavActivity) =
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).menu.findItem(R.id.bottom_menu_monitor).title.toString()
}
