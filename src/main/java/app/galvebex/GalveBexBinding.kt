package app.galvebex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.codemind.meridianbet.com.cy.R

/**
 * The virtual racing screen (NavigationController.showGalveBex, tag "VIRTUAL_RACING_FRAGMENT"). Its
 * races come from GalveBexViewModel, which no file holds yet, so for now it shows its title only.
 */
class GalveBexBinding : HiltGalveBexFragmentB() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_virtual_racing, container, false)
}
