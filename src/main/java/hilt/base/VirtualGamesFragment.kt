package hilt.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.codemind.meridianbet.com.cy.R

/**
 * The virtual games screen (menu item 5). Its game list comes from a virtual-games view model that
 * no file holds yet, so for now it shows its title only.
 */
class VirtualGamesFragment : HiltFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_virtual_games, container, false)
}
