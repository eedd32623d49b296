/*
 * Serves several web pages from one WebChromeClient, and the mode given at construction decides
 * which host it serves: 0 a LoginDialogFragment, 1 an ItsmeDialogFragment, 2 and 4 a
 * ShowHtmlUrlDialog, 3 a ChatWindowViewImpl and 5 a BannerWebView. Each callback switches on mode,
 * casts host to the type that mode implies, and falls back to the default WebChromeClient
 * behaviour for modes it does not handle. If host does not match its mode, the cast throws
 * ClassCastException. Camera or microphone requests from the dialogs go through a same-origin
 * check, while the chat forwards them to its listener. File choosers cancel any earlier pending
 * callback, store the new one on the activity or chat view, and start a picker.
 */
package app.registration2;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import app.banner.BannerWebView;
import app.dialogs.BaseActivity;
import app.webview.ChatWebViewClient;
import com.livechatinc.inappchat.ChatStatusRunnable;
import com.livechatinc.inappchat.ChatWindowErrorType;
import com.livechatinc.inappchat.ChatWindowEventsListener;
import co.codemind.meridianbet.com.cy.R;
import com.livechatinc.inappchat.ChatWindowViewImpl;
import web.ShowHtmlUrlDialog;

public final class ChatWebChromeClient extends WebChromeClient {
    // Selects which host this client serves and so how each callback behaves.
    public final int mode;
    /**
     * Cast to the host type for the current mode inside each callback, so it must match the mode
     * passed with it.
     */
    public final Object host;

    public ChatWebChromeClient(Object obj, int mode) {
        this.mode = mode;
        this.host = obj;
    }

    private final void handleView(WebView webView) {
    }

    @Override
    public void onCloseWindow(WebView webView) {
        // Mode 3 only logs and mode 5 ignores the close. Neither calls the default handler, so the
        // window is left as it is.
        switch (this.mode) {
            case 3:
                Log.d("onCloseWindow", "called");
                return;
            case 5:
                return;
            default:
                super.onCloseWindow(webView);
                return;
        }
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // Only the chat (mode 3) acts on console output. Every mode still returns the default
        // result at the end.
        switch (this.mode) {
            case 3:
                ChatWindowViewImpl chatWindowViewImpl = (ChatWindowViewImpl) this.host;
                if (consoleMessage.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
                    ChatWindowEventsListener chatEventListener = chatWindowViewImpl.chatWindowListener;
                    // Without a listener this is false, and that value is passed on to the posted
                    // runnable together with the message.
                    boolean isExtraBoolean = chatEventListener != null ? chatEventListener.onError(ChatWindowErrorType.Console, -1, consoleMessage.message()) : false;
                    // Queued on the chat view's message queue, so it runs after this callback has
                    // returned.
                    chatWindowViewImpl.post(new ChatStatusRunnable(1, this, isExtraBoolean, consoleMessage));
                }
                // Logged for every level, not only errors.
                Log.i("ChatWindowView", "onConsoleMessage" + consoleMessage.messageLevel().name() + " " + consoleMessage.message());
                break;
        }
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public boolean onCreateWindow(WebView webView, boolean isDialog, boolean isUserGesture, Message message) {
        // Only the chat opens popups. In other modes the default handler decides, and the page
        // gets no new window.
        switch (this.mode) {
            case 3:
                ChatWindowViewImpl chatWindowViewImpl = (ChatWindowViewImpl) this.host;
                // Popup windows open in a new WebView laid over the chat.
                chatWindowViewImpl.webViewPopup = new WebView(chatWindowViewImpl.getContext());
                CookieManager.getInstance();
                // The popup gets its own WebView, so third-party cookies must be enabled for it
                // separately from the chat view.
                CookieManager.getInstance().setAcceptThirdPartyCookies(chatWindowViewImpl.webViewPopup, true);
                chatWindowViewImpl.webViewPopup.setVerticalScrollBarEnabled(false);
                chatWindowViewImpl.webViewPopup.setHorizontalScrollBarEnabled(false);
                // The popup uses the same chat page client as the main chat view.
                chatWindowViewImpl.webViewPopup.setWebViewClient(new ChatWebViewClient(chatWindowViewImpl, ChatWebViewClient.CHAT));
                chatWindowViewImpl.webViewPopup.getSettings().setJavaScriptEnabled(true);
                chatWindowViewImpl.webViewPopup.getSettings().setSavePassword(false);
                chatWindowViewImpl.webViewPopup.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                // Added to the chat view at full width and height, so it covers the chat until it
                // is removed.
                chatWindowViewImpl.addView(chatWindowViewImpl.webViewPopup);
                ((WebView.WebViewTransport) message.obj).setWebView(chatWindowViewImpl.webViewPopup);
                message.sendToTarget();
                return true;
            default:
                return super.onCreateWindow(webView, isDialog, isUserGesture, message);
        }
    }

    @Override
    public void onPermissionRequest(PermissionRequest permissionRequest) {
        // Modes 0, 1, 2 and 4 decide through grantToDialogPage against their dialog's url. Mode 3
        // defers to the chat listener.
        switch (this.mode) {
            case 0:
                grantToDialogPage(permissionRequest, ((LoginDialogFragment) this.host).getUrl());
                return;
            case 1:
                grantToDialogPage(permissionRequest, ((ItsmeDialogFragment) this.host).getUrl());
                return;
            case 2:
                grantToDialogPage(permissionRequest, ((ShowHtmlUrlDialog) this.host).getUrl());
                return;
            case 3:
                ChatWindowViewImpl chatWindowViewImpl = (ChatWindowViewImpl) this.host;
                int ignored = ChatWindowViewImpl.REQUEST_CODE_FILE_UPLOAD;
                chatWindowViewImpl.getClass();
                // With no listener the request is denied at once. With a listener this method
                // neither grants nor denies it, and asks the listener to request the three Android
                // permissions with code 89292.
                if (chatWindowViewImpl.chatWindowListener == null) {
                    permissionRequest.deny();
                    return;
                }
                chatWindowViewImpl.chatWindowListener.onRequestAudioPermissions(new String[]{"android.permission.RECORD_AUDIO", "android.permission.CAMERA", "android.permission.MODIFY_AUDIO_SETTINGS"}, 89292);
                return;
            case 4:
                grantToDialogPage(permissionRequest, ((ShowHtmlUrlDialog) this.host).getUrl());
                return;
            default:
                super.onPermissionRequest(permissionRequest);
                return;
        }
    }

    // A web dialog's page gets the camera or microphone it asks for only from the origin (scheme, host, port) of the url
    // the dialog opened; a request from any other page is refused.
    static void grantToDialogPage(PermissionRequest permissionRequest, String url) {
        // A null url gives a null page, so the request is denied. As an example, a page url with
        // scheme https, host a.test and no port has port -1. An origin with scheme HTTPS, host
        // A.TEST and no port also gives -1 and matches, because scheme and host compare
        // case-insensitively. The same origin with port 8443 is denied.
        Uri page = url != null ? Uri.parse(url) : null;
        Uri origin = permissionRequest.getOrigin();
        if (page != null && origin != null && page.getScheme() != null && page.getHost() != null
                && page.getScheme().equalsIgnoreCase(origin.getScheme()) && page.getHost().equalsIgnoreCase(origin.getHost())
                && page.getPort() == origin.getPort()) {
            // Grants exactly the resources the page asked for, with nothing added.
            permissionRequest.grant(permissionRequest.getResources());
        } else {
            permissionRequest.deny();
        }
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        // For the banner, progress is only logged, and only while it has an owner. The default
        // handler is not called in mode 5.
        switch (this.mode) {
            case 5:
                BannerWebView bannerWebView = (BannerWebView) this.host;
                if (bannerWebView.owner != null) {
                    Log.d("PIOMBF", "onPageLoadProgressChanged " + newProgress);
                }
                return;
            default:
                super.onProgressChanged(webView, newProgress);
                return;
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // The result for modes 2 and 4. It stays false when the dialog's activity is not a
        // BaseActivity.
        boolean z11 = false;
        switch (this.mode) {
            case 0: {
                LoginDialogFragment loginDialogFragment = (LoginDialogFragment) this.host;
                boolean z13 = true;
                BaseActivity casinoLauncher = (BaseActivity) loginDialogFragment.getActivity();
                // A pending upload callback is cancelled before a new one is stored.
                if ((casinoLauncher != null ? casinoLauncher.getMUploadMessage() : null) != null) {
                    ValueCallback mUploadMessage = casinoLauncher.getMUploadMessage();
                    if (mUploadMessage != null) {
                        // Delivering null ends the earlier request as cancelled before it is
                        // dropped.
                        mUploadMessage.onReceiveValue(null);
                    }
                    casinoLauncher.setMUploadMessage(null);
                }
                if (casinoLauncher != null) {
                    // The new callback is kept on the activity, which also supplies the launcher
                    // used below.
                    casinoLauncher.setMUploadMessage(valueCallback);
                }
                // The intent built from the page's accept types is discarded. The picker is always
                // launched for any type.
                fileChooserParams.createIntent();
                if (casinoLauncher != null) {
                    try {
                        ActivityResultLauncher getContent = casinoLauncher.getGetContent();
                        if (getContent != null) {
                            getContent.launch("*/*");
                        }
                    } catch (ActivityNotFoundException unused) {
                        // If no app can handle the picker, the method returns false. It returns
                        // true when the launch succeeds or when there is no activity.
                        z13 = false;
                    }
                }
                return z13;
            }
            // Same flow as mode 0, but the activity comes from the itsme dialog.
            case 1: {
                ItsmeDialogFragment itsmeDialogFragment = (ItsmeDialogFragment) this.host;
                boolean z14 = true;
                BaseActivity casinoLauncher2 = (BaseActivity) itsmeDialogFragment.getActivity();
                if ((casinoLauncher2 != null ? casinoLauncher2.getMUploadMessage() : null) != null) {
                    ValueCallback mUploadMessage2 = casinoLauncher2.getMUploadMessage();
                    if (mUploadMessage2 != null) {
                        mUploadMessage2.onReceiveValue(null);
                    }
                    casinoLauncher2.setMUploadMessage(null);
                }
                if (casinoLauncher2 != null) {
                    casinoLauncher2.setMUploadMessage(valueCallback);
                }
                fileChooserParams.createIntent();
                if (casinoLauncher2 != null) {
                    try {
                        ActivityResultLauncher getContent2 = casinoLauncher2.getGetContent();
                        if (getContent2 != null) {
                            getContent2.launch("*/*");
                        }
                    } catch (ActivityNotFoundException unused2) {
                        z14 = false;
                    }
                }
                return z14;
            }
            // The activity's chat file chooser handles the request, and its result is returned as
            // is.
            case 2: {
                ShowHtmlUrlDialog deepLinkDialogFragment = (ShowHtmlUrlDialog) this.host;
                if (deepLinkDialogFragment.getActivity() instanceof BaseActivity) {
                    BaseActivity casinoLauncher3 = (BaseActivity) deepLinkDialogFragment.getActivity();
                    if (casinoLauncher3 != null) {
                        z11 = casinoLauncher3.showFileChooserForChat(valueCallback);
                    }
                }
                return z11;
            }
            // The chat keeps its pending callback on the view itself, and cancels any earlier one
            // with null first.
            case 3: {
                ChatWindowViewImpl chatWindowViewImpl = (ChatWindowViewImpl) this.host;
                int ignored = ChatWindowViewImpl.REQUEST_CODE_FILE_UPLOAD;
                ValueCallback valueCallback2 = chatWindowViewImpl.fileChooserCallback;
                if (valueCallback2 != null) {
                    valueCallback2.onReceiveValue(null);
                    chatWindowViewImpl.fileChooserCallback = null;
                }
                chatWindowViewImpl.fileChooserCallback = valueCallback;
                if (chatWindowViewImpl.chatWindowListener != null) {
                    // Asks for any openable file, and the listener starts the picker with request
                    // code 21354.
                    Intent intent = new Intent("android.intent.action.GET_CONTENT");
                    intent.addCategory("android.intent.category.OPENABLE");
                    intent.setType("*/*");
                    chatWindowViewImpl.chatWindowListener.onStartFilePickerActivity(intent, 21354);
                } else {
                    Log.e("ChatWindowView", "You must provide a listener to handle file sharing");
                    // Without a listener, the user is shown a short toast and nothing is picked.
                    Toast.makeText(chatWindowViewImpl.getContext(), R.string.cant_share_files, Toast.LENGTH_SHORT).show();
                }
                // Returns true in both branches, so WebView treats the chooser as handled even
                // when no picker opened.
                return true;
            }
            // Same as mode 2, for the open-app dialog.
            case 4: {
                ShowHtmlUrlDialog openAppDialogFragment = (ShowHtmlUrlDialog) this.host;
                if (openAppDialogFragment.getActivity() instanceof BaseActivity) {
                    BaseActivity casinoLauncher4 = (BaseActivity) openAppDialogFragment.getActivity();
                    if (casinoLauncher4 != null) {
                        z11 = casinoLauncher4.showFileChooserForChat(valueCallback);
                    }
                }
                return z11;
            }
            default:
                return super.onShowFileChooser(webView, valueCallback, fileChooserParams);
        }
    }
}
