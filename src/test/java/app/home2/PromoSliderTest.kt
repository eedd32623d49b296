package app.home2

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import be.evvaria.meridianbet.MeridianApp
import be.evvaria.meridianbet.core.modelui.PromoModelUI
import co.codemind.meridianbet.com.cy.R
import missions.MissionCategoryView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.idleUntil
import testing.startApp

/** The home's promotion slider from the start: it shows the stand-in's promotion, which PromoHomeLoader stores from the configuration's slider address and PromoLanguageResolver reads back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeridianApp::class)
class PromoSliderTest {
    @Test
    fun theHomeSliderShowsTheStandInsPromotion() = startApp {
        val slider = content!!.view!!.findViewById<View>(R.id.custom_view_pager_promo)!!
        val pages = { (slider.findViewById<ViewPager2>(R.id.view_pager_promo)!!.adapter as MissionCategoryView?)?.items.orEmpty() }
        assertTrue("slider: ${pages()}", idleUntil { slider.isShown && pages().any { (it as PromoModelUI).title == "Welcome bonus" } })
    }
}
