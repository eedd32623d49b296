/*
 * Renders markup nodes into a SpanBuilder, choosing its behaviour by a fixed kind number. Kinds 0
 * and 1 pass a literal or raw literal node's text to LiteralPlugin.renderLiteral. Any other kind
 * appends a text node's content and, when the TextPlugin has text-added listeners, runs Linkify on
 * a standalone copy of that content and applies spans from the LinkNode span factory over the
 * matching range of the output.
 */
package text;

import android.text.SpannableStringBuilder;
import android.text.style.URLSpan;
import android.text.util.Linkify;

import com.google.firebase.messaging.v_2;

import java.util.ArrayList;

import listeners.TextAddedListener;

import markup.LinkNode;
import markup.LiteralNode;
import markup.MarkupNode;
import markup.RawLiteralNode;
import markup.TextNode;

import plugins.CoreKeys;
import plugins.TextPlugin;

import render.NodeRenderer;
import render.RenderConfig;
import render.RenderPlugin;
import render.SpanBuilder;
import render.SpanFactory;

public final class MessageLinkifier implements NodeRenderer {

    /**
     * Selects the visit branch and also fixes how linkConfig is cast: 0 and 1 need a
     * LiteralPlugin, other values a TextPlugin, or the cast fails at visit time.
     */
    public final int kind;
    public final RenderPlugin linkConfig;

    public MessageLinkifier(RenderPlugin reference, int i) {
        this.kind = i;
        this.linkConfig = reference;
    }

    @Override
    public final void visit(v_2 renderer, MarkupNode node) {
        switch(this.kind) {
            case 0:
                LiteralNode k = (LiteralNode) node;
                LiteralPlugin.renderLiteral((LiteralPlugin)(this.linkConfig), renderer, k.literal);
                break;
            case 1:
                RawLiteralNode j = (RawLiteralNode) node;
                LiteralPlugin.renderLiteral((LiteralPlugin)(this.linkConfig), renderer, j.literal);
                break;
            default:
                String content = ((TextNode) node).literal;
                SpanBuilder builder = (SpanBuilder) renderer.f;
                builder.text.append(content);

                ArrayList listeners = ((TextPlugin) this.linkConfig).textAddedListeners;

                // With no listeners the text is appended without any link detection.
                if (!listeners.isEmpty()) {
                    RenderConfig config = (RenderConfig) renderer.d;
                    // Spans found in the standalone copy start at 0, so they are shifted by D()
                    // minus the content length; with D() at 30 and content "see a.com" (9 chars),
                    // offset is 21 and a URL span at 4..9 lands at 25..30.
                    int offset = renderer.D() - content.length();
                    for (TextAddedListener listener : (ArrayList<TextAddedListener>) listeners) {
                        listener.getClass();
                        // Without a factory registered for LinkNode no link spans can be built, so
                        // this listener is skipped.
                        SpanFactory spanFactory = config.spanFactories.get(LinkNode.class);
                        if (spanFactory == null) continue;

                        SpannableStringBuilder sb = new SpannableStringBuilder(content);

                        listener.getClass();
                        // web URLs, e-mail addresses and phone numbers
                        int linksMask = 7;
                        // addLinks returns false when nothing in the copy matched, and then no
                        // spans are applied.
                        if (Linkify.addLinks(sb, linksMask)) {
                            int end = sb.length();
                            URLSpan[] urlSpans = sb.getSpans(0, end, URLSpan.class);
                            if (urlSpans != null && urlSpans.length > 0) {
                                com.bumptech.glide.i props = (com.bumptech.glide.i) renderer.e;
                                for (int i6 = 0; i6 < urlSpans.length; ++i6) {
                                    URLSpan urlSpan = urlSpans[i6];
                                    // props is shared and rewritten for each URL, so the
                                    // destination must be set right before getSpans reads it for
                                    // that span.
                                    CoreKeys.LINK_DESTINATION.set(props, urlSpan.getURL());
                                    SpanBuilder.setSpans(builder, spanFactory.getSpans(config, props),
                                            sb.getSpanStart(urlSpan) + offset,
                                            sb.getSpanEnd(urlSpan) + offset);
                                }
                            }
                        }
                    }
                }
                break;
        }
    }
}
