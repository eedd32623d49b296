package app.ui2

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads the image at [url] into this view (Glide); a null url clears it. */
fun ImageView.loadImageUrl(url: String?) {
    Glide.with(context).load(url).into(this)
}
