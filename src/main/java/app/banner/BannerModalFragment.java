/*
 * Shows an in-app banner as a dialog whose web view loads the message's URL or inline HTML.
 * onAttach reads the MessageAction argument and the banner_modal preference. onCreateDialog builds
 * a RelativeLayout with the web view and a top-right close button. onStart sizes and pins the
 * window and loads the content, each step using fields the previous one set. Touch-outside and
 * back cannot close the dialog; dismissBanner does, and the close button, onWebError and the
 * empty-content case call it.
 */
package app.banner;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.core.view.t0_2;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.chat.attach.AttachmentHelper;
import app.firebase.CallbackDispatcher2;
import app.registration2.ChatWebChromeClient;
import app.wire.MultiHolder;
import app.webview.ChatWebViewClient;

import callbacks.CallbackFactory;

import co.codemind.meridianbet.com.cy.R;

import inapp.BannerPosition;
import inapp.MessageAction;

import evdenor.FrameTick;
import evdenor.EvdeNorConfig;
import evdenor.EvdeNorManager;

import logging.AppState;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Objects;

public final class BannerModalFragment extends DialogFragment implements View.OnClickListener, BannerWebView.Listener {
    
    /**
     * Read from the "banner_modal" preference, default false, in onAttach. True makes the window
     * dim the screen and block touches outside it; false lets those touches reach the window
     * behind.
     */
    public boolean bannerModal;
    public Context appContext;
    /**
     * Taken from the "messageAction" argument. Its position picks the close-button margins and the
     * window gravity, and its url and content supply what is shown. Later methods read it without
     * a null check.
     */
    public MessageAction messageAction;
    public MultiHolder pushTracker;
    public BannerWebView webView;
    
    /**
     * Android re-creates fragments through this no-argument constructor, so every input arrives
     * through the arguments Bundle rather than through parameters.
     */
    public BannerModalFragment() {
        AppState.log(2, "PIOMBF init");
    }
    
    @Override
    public final void onAttach(Context context) {
        AppState.log(2, "PIOMBF onAttach");
        super.onAttach(context);
        appContext = context;
        bannerModal = EvdeNorConfig.getInstance(getActivity()).store.prefs.getBoolean("banner_modal", false);
        AppState.log(2, "PIOMBF extras: " + getArguments());
        Bundle b = getArguments();
        if (b != null) {
            messageAction = b.getParcelable("messageAction");
        } else {
            dismissBanner();
        }
    }
    
    
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Must be requested before setContentView below, so that no title bar takes space from the
        // banner.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        AppState.log(2, "PIOMBF getCustomView");
        
        RelativeLayout modalLayout = new RelativeLayout(appContext);
        modalLayout.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
        
        Context context = appContext;
        BannerWebView bannerWebView = new BannerWebView(context);
        bannerWebView.data = null;
        bannerWebView.context = context;
        // JavaScript and DOM storage are on for scripted pages. LOAD_NO_CACHE makes each display
        // fetch the content anew, and file and content access stay off.
        bannerWebView.getSettings().setJavaScriptEnabled(true);
        bannerWebView.getSettings().setBuiltInZoomControls(false);
        bannerWebView.getSettings().setLoadWithOverviewMode(true);
        bannerWebView.getSettings().setSupportZoom(false);
        bannerWebView.getSettings().setUseWideViewPort(true);
        bannerWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        bannerWebView.getSettings().setDomStorageEnabled(true);
        bannerWebView.getSettings().setAllowFileAccess(false);
        bannerWebView.getSettings().setAllowContentAccess(false);
        bannerWebView.getSettings().setAllowFileAccessFromFileURLs(false);
        bannerWebView.setOnLongClickListener(new LongClickBlocker());
        bannerWebView.setHapticFeedbackEnabled(false);
        bannerWebView.setLongClickable(false);
        bannerWebView.setWebChromeClient(new ChatWebChromeClient(bannerWebView, 5));
        bannerWebView.setWebViewClient(new ChatWebViewClient(bannerWebView, 10));
        t0_2.l(bannerWebView, new CallbackDispatcher2(bannerWebView, 8));
        webView = bannerWebView;
        //remove scrollbars
        webView.setOnTouchListener(new CallbackFactory(1));
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(params);
        // Registers this fragment as the web view's Listener, through which onWebError and
        // dismissBanner can be reached from the view side.
        webView.owner = this;
        
        EvdeNorConfig config = EvdeNorConfig.getInstance(getActivity());
        
        //Create a close button
        FragmentActivity clickedActivity = getActivity();
        BannerPosition bannerPosition = messageAction.position;
        
        Button closeModalButton = new Button(clickedActivity);
        closeModalButton.setBackgroundResource(R.drawable.evdenor_ic_close);
        RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(FrameTick.dpToPx(30, clickedActivity), FrameTick.dpToPx(30, clickedActivity));
        
        // Close button margins depend on the banner position
        switch (bannerPosition.ordinal()) {
            // Position ordinal 1 gets margins of 10 top and 6 right, and ordinal 4 gets 5 and 5,
            // each through dpToPx. Every other position keeps zero margins, leaving the button
            // flush in the corner.
            case 1:
                buttonParams.setMargins(0, FrameTick.dpToPx(10, config.context), FrameTick.dpToPx(6, config.context), 0);
                break;
            case 4:
                buttonParams.setMargins(0, FrameTick.dpToPx(5, config.context), FrameTick.dpToPx(5, config.context), 0);
                break;
        }
        buttonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        buttonParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        closeModalButton.setLayoutParams(buttonParams);
        
        closeModalButton.setOnClickListener(this);
        
        //Add views to layout
        modalLayout.addView(webView);
        // Added after the web view, so RelativeLayout draws the button on top of the page.
        modalLayout.addView(closeModalButton);
        
        dialog.setContentView(modalLayout);
        // Touch-outside and cancel are disabled and BackKeyListener consumes back, so the close
        // button is the user's way out. Code can still close the dialog through dismissBanner.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setOnKeyListener(new BackKeyListener());
        
        // Modal style: full width, a transparent background and a 0.6 dim behind. NOT_TOUCH_MODAL
        // is cleared so touches outside the banner do not reach other windows.
        if (bannerModal) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                window.setDimAmount(0.6f);
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            }
        }
        
        return dialog;
    }
    
    @Override
    public final void onStart() {
        super.onStart();
        BannerPosition bannerPosition = messageAction.position;
        
        Window dialogWindow = getDialog().getWindow();
        if (dialogWindow != null) {
            //Get banner height from prefs
            int screenHeight = EvdeNorConfig.getInstance(appContext).store.prefs.getInt("bannerHeight", 100);
            // Despite its name, screenHeight is the banner height from the "bannerHeight"
            // preference, default 100, passed through dpToPx; a stored 120 gives dpToPx(120)
            // pixels. This replaces the WRAP_CONTENT height set in onCreateDialog, modal banners
            // included.
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, FrameTick.dpToPx(screenHeight, appContext));
            
            // Non-modal banners let touches outside pass to the activity behind and drop any
            // dimming, so the app stays usable meanwhile.
            if (!bannerModal) {
                dialogWindow.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
                dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
            if (bannerPosition == BannerPosition.BANNER_HEADER) {
                dialogWindow.setGravity(Gravity.TOP);
                
                // With hide_status_bar set, the header goes fullscreen, and FLAG_LAYOUT_NO_LIMITS
                // lets it extend into the status-bar area instead of starting below it.
                if (EvdeNorConfig.getInstance(appContext).store.prefs.getBoolean("hide_status_bar", false)) {
                    dialogWindow.getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        AttachmentHelper.applyCutoutMode(dialogWindow.getAttributes());
                    }
                    dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                } else {
                    // A lookup result of 0 means the platform dimen was not found. In that case no
                    // offset is applied and the banner stays at the very top.
                    int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
                    if (resourceId > 0) {
                        int statusBarHeight = getResources().getDimensionPixelSize(resourceId);
                        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
                        layoutParams.x = 0; //align from the left
                        // With TOP gravity, y is the distance from the top edge, so a 24 px status
                        // bar puts the banner 24 px down.
                        layoutParams.y = statusBarHeight; //this is the top padding
                        dialogWindow.setAttributes(layoutParams);
                    }
                }
            } else if (bannerPosition == BannerPosition.BANNER_FOOTER) {
                dialogWindow.setGravity(Gravity.BOTTOM);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    int resourceId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
                    if (resourceId > 0) {
                        int navigationBarHeight = appContext.getResources().getDimensionPixelSize(resourceId);
                        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
                        layoutParams.x = 0; //align from the left
                        // With BOTTOM gravity, y counts up from the bottom edge, which lifts the
                        // banner above the navigation bar. This offset applies only from API 30.
                        layoutParams.y = navigationBarHeight; //this is the bottom padding
                        dialogWindow.setAttributes(layoutParams);
                    }
                }
            }
        } else {
            AppState.log(2, "PIOMBF sP window is null, closing fragment");
            dismissBanner();
        }
        
        if (pushTracker != null) {
            Objects.toString(messageAction.position);
            EvdeNorConfig.getInstance(((EvdeNorManager) pushTracker.target).context);
        }
        
        //Display Banner Message
        String url = null;
        String html = messageAction.content;
        
        // A URL is used only if java.net.URL parses it. A value with no protocol, such as
        // "banner", throws MalformedURLException, is logged, and leaves url null, so the HTML is
        // tried next.
        if (!TextUtils.isEmpty(messageAction.url)) {
            try {
                URL u = new URL(messageAction.url);
                url = u.toString();
            } catch (MalformedURLException e) {
                AppState.log(2, "PIOMA gU " + e.getMessage());
            }
        }
        
        AppState.log(2, "PIOMBF oS content: " + html);
        
        // Priority: a valid URL first, else non-empty HTML content, else there is nothing to show
        // and the banner closes.
        if (url != null) {
            webView.loadUrl(url);
        } else if (!TextUtils.isEmpty(html)) {
            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        } else {
            //Nothing to display, finish
            dismissBanner();
        }
        
    }
    
    @Override
    public final void onDestroy() {
        AppState.log(2, "PIOMBF oD");
        if (pushTracker != null) {
            Objects.toString(messageAction.position);
            EvdeNorConfig.getInstance(((EvdeNorManager) pushTracker.target).context);
        }
        super.onDestroy();
    }
    
    //Dismiss banner
    public final void dismissBanner() {
        AppState.log(2, "PIOMBF finish");
        // Every close path in this class comes through here, so each dismissal is logged before
        // DialogFragment.dismiss closes the dialog.
        dismiss();
    }
    
    public final void onWebError(int errCode, String description, String url) {
        AppState.log(3, "PIOMBF onReceivedError "
                + errCode + ", "
                + description + ", "
                + url);
        dismissBanner();
    }
    
    /**
     * Only the close button is given this listener, so any click here closes the banner.
     */
    @Override
    public final void onClick(View v) {
        //Finish
        dismissBanner();
    }
}
