package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import be.evvaria.meridianbet.core.modelui.HomeCasinoGameUI
import casinoplay.CasinoPlayEvent
import co.codemind.meridianbet.com.cy.R
import com.squareup.picasso.Picasso

/**
 * The casino play dialog of a home screen game tile (HomeActivity.showCasinoPlayDialog): play for
 * real, with a bonus (a logged-in player, a game in a promotion) or for fun; each choice goes to
 * [listener] as a CasinoPlayEvent (CasinoGameClickListener), then the dialog closes.
 */
class CasinoGameDialog : DialogFragment() {

    @JvmField
    var game: HomeCasinoGameUI? = null

    @JvmField
    var isLoggedIn = false

    @JvmField
    var listener: ((CasinoPlayEvent) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_casino_game, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val image = game?.homeImage
        if (!image.isNullOrEmpty()) Picasso.get().load(image).into(view.findViewById<ImageView>(R.id.image_view_game))
        view.findViewById<View>(R.id.image_view_close)!!.setOnClickListener(CasinoGameClickListener(this, 0))
        view.findViewById<View>(R.id.button_play_real)!!.setOnClickListener(CasinoGameClickListener(this, 1))
        val bonus = view.findViewById<View>(R.id.button_play_bonus)!!
        bonus.visibility = if (isLoggedIn && game?.isIncludedInPromotion == true) View.VISIBLE else View.GONE
        bonus.setOnClickListener(CasinoGameClickListener(this, 2))
        view.findViewById<View>(R.id.button_play_fun)!!.setOnClickListener(CasinoGameClickListener(this, 3))
    }
}
