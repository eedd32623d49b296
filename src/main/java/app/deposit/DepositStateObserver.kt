package app.deposit

import android.graphics.Bitmap
import android.graphics.Color
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import app.viewbinding.PaymentProviderRowBinding
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI
import com.bumptech.glide.Glide
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import sport.formatAmount

/**
 * Observers of CryptoDepositDetailsFragment's loaded payment method. Kind 0 (depositState): the provider row (the name and
 * image from the arguments, else the method's) and the method's deposit instructions. Kind 1 (paymentDetailsState): the
 * deposit address with its QR code, the minimum amount and, when the method names one, the tag to send with the payment.
 * No file names where the address and tag come from: they are read from the method's client parameters "address" / "tag".
 */
class DepositStateObserver(private val fragment: CryptoDepositDetailsFragment, private val kind: Int) : (PaymentMethodUI?) -> Unit {
    override fun invoke(method: PaymentMethodUI?) {
        val binding = fragment.binding ?: return
        method ?: return
        fragment.paymentMethod = method
        if (kind == 0) {
            val row = binding.primaryWidget as PaymentProviderRowBinding
            row.textViewName.text = fragment.paymentDisplayName?.ifEmpty { null } ?: method.displayName
            Glide.with(row.imageViewLogo).load(fragment.providerImageUrl?.ifEmpty { null } ?: method.image).into(row.imageViewLogo)
            (binding.recycler as WebView).loadDataWithBaseURL(null, method.getInstruction("DEPOSIT"), "text/html", "UTF-8", null)
            return
        }
        val address = method.paymentClientParameters?.get("address")?.toString().orEmpty()
        val tag = method.paymentClientParameters?.get("tag")?.toString().orEmpty()
        binding.subtitle.text = address
        (binding.guideline as ImageView).setImageBitmap(if (address.isEmpty()) null else qrCode(address))
        (binding.statusView as TextView).text = method.depositAmountRange?.min.formatAmount() + " " + method.currency.alphabeticCode
        (binding.footerIcon as TextView).text = tag
        binding.group.isVisible = tag.isNotEmpty()
    }

    private fun qrCode(text: String, size: Int = 512): Bitmap {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565)
        for (x in 0 until size) for (y in 0 until size) bitmap.setPixel(x, y, if (matrix.get(x, y)) Color.BLACK else Color.WHITE)
        return bitmap
    }
}
