package model

/** Something that carries a description text to bind (read by ReadMoreClickHandler.describe). */
interface Describable {
    val bindDescription: String
}
