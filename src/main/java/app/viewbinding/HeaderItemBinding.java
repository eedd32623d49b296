package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.codemind.meridianbet.com.cy.R;

/**
 * One binding class for the layouts made of a root and three more views (c, d, e in the order the
 * constructor takes them). The variant number records which layout it came from; each caller reads
 * the views under the names of its own layout, so the named fields below are views of the slots:
 * <ul>
 * <li>0 change_property: newValueWidget, oldValueWidget, repeatNewValueWidget</li>
 * <li>2 donation dialog: header (a CardHeaderBinding), recyclerView, chooseText</li>
 * <li>3 region sport dialog, 11 ticket game name row: firstView, secondView, thirdView</li>
 * <li>8 league betbooster row: recyclerView, date, title</li>
 * <li>10 searched bet header row: iconView, titleView, timeView</li>
 * <li>the 4-argument form, casino game item: image, badge, content</li>
 * <li>inflate (web view dialogs): closeButton, progress, webView</li>
 * <li>bind (header_item card): arrow/arrowImage, title/text/titleText, the root is card/container</li>
 * </ul>
 */
public final class HeaderItemBinding implements ViewBinding {
    public final int variant;
    public final View root;
    public final Object c;
    public final Object d;
    public final Object e;

    public View rootView;
    public View rootLayout;
    public Object firstView;
    public Object secondView;
    public Object thirdView;
    public Object iconView;
    public Object titleView;
    public Object timeView;
    public Object newValueWidget;
    public Object oldValueWidget;
    public Object repeatNewValueWidget;
    public Object header;
    public Object chooseText;
    public RecyclerView recyclerView;
    public TextView date;
    public TextView title;
    public Object image;
    public Object badge;
    public Object content;
    public View closeButton;
    public View progress;
    public WebView webView;
    public Object card;
    public View container;
    public Object arrow;
    public ImageView arrowImage;
    public Object text;
    public TextView titleText;

    public HeaderItemBinding(View root, Object c, Object d, Object e, int variant) {
        this.variant = variant;
        this.root = root;
        this.c = c;
        this.d = d;
        this.e = e;
        this.rootView = root;
        this.rootLayout = root;
        switch (variant) {
            case 0:
                this.newValueWidget = c;
                this.oldValueWidget = d;
                this.repeatNewValueWidget = e;
                break;
            case 2:
                this.header = c;
                this.recyclerView = (RecyclerView) d;
                this.chooseText = e;
                break;
            case 8:
                this.recyclerView = (RecyclerView) c;
                this.date = (TextView) d;
                this.title = (TextView) e;
                break;
            case 10:
                this.iconView = c;
                this.titleView = d;
                this.timeView = e;
                break;
            case 3:
            case 11:
                this.firstView = c;
                this.secondView = d;
                this.thirdView = e;
                break;
        }
    }

    /** Casino game item: card root, game image, promotion badge and the clickable content layout. */
    public HeaderItemBinding(View root, Object image, Object badge, Object content) {
        this(root, image, badge, content, -1);
        this.image = image;
        this.badge = badge;
        this.content = content;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    /** The web view dialog (login, itsme, monri): close button, loading progress and the web view. */
    public static HeaderItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.dialog_web_view, parent, false);
        int id = R.id.image_view_close;
        View closeButton = ViewBindings.findChildViewById(view, id);
        if (closeButton != null) {
            id = R.id.progress;
            View progress = ViewBindings.findChildViewById(view, id);
            if (progress != null) {
                id = R.id.web_view;
                WebView webView = ViewBindings.findChildViewById(view, id);
                if (webView != null) {
                    HeaderItemBinding binding = new HeaderItemBinding(view, closeButton, progress, webView, 1);
                    binding.closeButton = closeButton;
                    binding.progress = progress;
                    binding.webView = webView;
                    return binding;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /** The included header_item card: its root, the arrow and the title text. */
    public static HeaderItemBinding bind(View view) {
        int id = R.id.image_view_arrow;
        ImageView arrow = ViewBindings.findChildViewById(view, id);
        if (arrow != null) {
            id = R.id.text_view_title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title != null) {
                HeaderItemBinding binding = new HeaderItemBinding(view, view, arrow, title, 4);
                binding.card = view;
                binding.container = view;
                binding.arrow = arrow;
                binding.arrowImage = arrow;
                binding.title = title;
                binding.text = title;
                binding.titleText = title;
                return binding;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
