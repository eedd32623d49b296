package callbacks

/** What a fast-register item (ItemFastRegister) runs when it is tapped while enabled. */
fun interface FastRegisterClickAction {
    fun invoke()
}
