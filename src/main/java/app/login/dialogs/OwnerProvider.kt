/*
 * Returns viewModel for every caseIndex, since all four branches yield the same object.
 */
package app.login.dialogs

import kotlin.jvm.internal.Lambda

class OwnerProvider(val viewModel: LoginFragment, val caseIndex: Int) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any {
        return when (caseIndex) {
            0 -> viewModel
            1 -> viewModel
            2 -> viewModel
            else -> viewModel
        }
    }
}
