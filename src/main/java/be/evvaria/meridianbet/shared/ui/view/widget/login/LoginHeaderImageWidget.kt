/*
 * Inflates the login header layout into this container once XML inflation finishes and binds its
 * single header image. It then tints that image, unless the build flavor is "jogabets" or
 * ThemeUtil.isNM reports true for the context.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.login

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.util.BuildConfigUtil
import be.evvaria.meridianbet.common.util.ThemeUtil
import co.codemind.meridianbet.com.cy.R
import viewbinding.WidgetLoginHeaderImageBinding

class LoginHeaderImageWidget(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs, 0) {

    private lateinit var binding: WidgetLoginHeaderImageBinding

    override fun onFinishInflate() {
        val rootView = LayoutInflater.from(context)
            .inflate(R.layout.widget_login_header_image, this, false)
        addView(rootView)
        // A missing header_image view fails fast, with its resource name in the message, so a
        // broken layout shows up during inflation rather than later.
        val headerImage = ViewBindings.findChildViewById<AppCompatImageView>(rootView, R.id.header_image)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.header_image)
            )
        binding = WidgetLoginHeaderImageBinding(rootView as ConstraintLayout, headerImage)
        super.onFinishInflate()

        if (BuildConfigUtil.FLAVOR != "jogabets" && !ThemeUtil.isNM(context)) {
            val colorResId = context.getColor(be.evvaria.meridianbet.common.R.color.meridianDefaultLight)
            // SRC_IN keeps the image's alpha shape and fills it with the color value returned by
            // context.getColor, which is a color and not a resource id.
            binding.headerImage.setColorFilter(colorResId, PorterDuff.Mode.SRC_IN)
        }
    }
}
