package missions

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import be.evvaria.meridianbet.core.modelui.PromoModelUI
import com.bumptech.glide.Glide

/**
 * The pages of the home promotions pager (CustomPromoViewPager): one banner image per promotion ([items], PromoModelUI);
 * a tap hands the promotion to [onPromoClick].
 */
class MissionCategoryView(private val onPromoClick: (PromoModelUI) -> Unit) : RecyclerView.Adapter<MissionCategoryView.PageHolder>() {
    var items: List<*> = emptyList<Any>()

    class PageHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder =
        PageHolder(ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.CENTER_CROP
        })

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val promo = items[position] as PromoModelUI
        holder.image.contentDescription = promo.title
        Glide.with(holder.image.context).load(promo.imageUrl).into(holder.image)
        holder.image.setOnClickListener { onPromoClick(promo) }
    }

    override fun getItemCount(): Int = items.size
}
