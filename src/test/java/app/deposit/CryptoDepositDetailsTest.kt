/*
 * Logs in, opens the crypto deposit method and checks that its details screen shows an address, a
 * matching tag and a QR image.
 */
package app.deposit

import android.widget.ImageView
import android.widget.TextView
import be.evvaria.meridianbet.MeridianApp
import co.codemind.meridianbet.com.cy.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.idleUntil
import testing.startApp

/** From the start, logged in: the crypto method on the deposit screen opens its details, the player's address (with its QR code) and tag. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeridianApp::class)
class CryptoDepositDetailsTest {
    @Test
    fun theCryptoDepositShowsTheAddressAndTag() = startApp {
        openDepositMethod("Crypto")
        val view = { id: Int -> fragment("DEPOSIT_DETAILS_CRYPTO_FRAGMENT")?.view?.findViewById<android.view.View>(id) }
        // A view's text counts only while the view is shown and otherwise reads as empty, so the
        // wait below lasts until the details are visible.
        val text = { id: Int -> (view(id) as? TextView)?.takeIf { it.isShown }?.text?.toString().orEmpty() }
        assertTrue("address", idleUntil { text(R.id.text_view_address_value).startsWith("stub-btc-") })
        // The address must be the prefix followed by the tag: a tag of 42 means an address of
        // stub-btc-42.
        assertEquals(text(R.id.text_view_address_value), "stub-btc-" + text(R.id.text_view_tag_value))
        // The QR code is checked only for having a drawable, not for what it encodes.
        assertNotNull((view(R.id.image_view_qr_code) as ImageView).drawable)
    }
}
