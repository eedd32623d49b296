package upload

/** An upload's state as UiActionHandler kind 22 marks it: an IOException sets [failed]. */
class UploadState {
    var failed: Boolean = false
}
