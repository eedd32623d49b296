package be.evvaria.meridianbet.shared.ui.view.widget.fenretia

import form.FormField2

/** A row's value, as FenretiaWidget reads and sets it. */
var FormField2.value: Any?
    get() = getValue()
    set(value) = setValue(value)
