/*
 * Acts as the WebView chrome client for UnicoActivity and handles fullscreen video, media
 * permission requests and file picking. Showing a custom view adds it over the decor view and
 * hides the system bars, and hiding it reverses both and notifies the stored callback. Permission
 * requests are turned into Android permission launches before the page is granted access. The file
 * chooser offers gallery content plus, when possible, a camera capture written to a URI. The
 * capture URI and the WebView callback are stored on the activity for its result handler.
 */
package app.ui.verification;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import be.evvaria.meridianbet.shared.ui.view.user.unico.UnicoActivity;

import androidx.core.view.WindowCompat;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class UnicoWebChromeClient extends WebChromeClient {
    /**
     * These hold the view and callback from onShowCustomView until onHideCustomView needs them;
     * both are null when nothing is in fullscreen.
     */
    public View customView;
    public CustomViewCallback customViewCallback;
    public final UnicoActivity activity;

    public UnicoWebChromeClient(UnicoActivity activity) {
        this.activity = activity;
    }

    @Override // android.webkit.WebChromeClient
    public void onHideCustomView() {
        UnicoActivity unicoActivity = this.activity;
        // The decor view is cast to FrameLayout because the custom view was added to it directly.
        FrameLayout frameLayout = (FrameLayout) unicoActivity.getWindow().getDecorView();
        View view = this.customView;
        frameLayout.removeView(view);
        this.customView = null;
        // The callback is told the view is gone so the WebView can restore its own playback state.
        CustomViewCallback customViewCallback = this.customViewCallback;
        if (customViewCallback != null) {
            customViewCallback.onCustomViewHidden();
        }
        // API 30 and later restore the bars through WindowInsetsController, and older versions
        // reset the deprecated visibility flags instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController insetsController = unicoActivity.getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.show(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
            }
            WindowCompat.setDecorFitsSystemWindows(unicoActivity.getWindow(), true);
            return;
        }
        unicoActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    @Override // android.webkit.WebChromeClient
    public void onPermissionRequest(PermissionRequest permissionRequest) {
        // A null request is ignored.
        if (permissionRequest == null) {
            return;
        }
        String[] resources = permissionRequest.getResources();
        ArrayList arrayList = new ArrayList();
        // Web capture resources map to Android permissions: video capture needs CAMERA and audio
        // capture needs RECORD_AUDIO, so a request for both launches two permissions.
        if (ArraysKt.contains(resources, "android.webkit.resource.VIDEO_CAPTURE")) {
            arrayList.add("android.permission.CAMERA");
        }
        if (ArraysKt.contains(resources, "android.webkit.resource.AUDIO_CAPTURE")) {
            arrayList.add("android.permission.RECORD_AUDIO");
        }
        // The launcher runs only when at least one permission is mapped.
        if (!arrayList.isEmpty()) {
            this.activity.captureLauncher.launch((String[]) arrayList.toArray(new String[0]));
        }
        // The page receives every resource it asked for in this same call, without waiting for the
        // launcher's result.
        permissionRequest.grant(resources);
    }

    @Override // android.webkit.WebChromeClient
    public void onShowCustomView(View view, CustomViewCallback customViewCallback) {
        // The view and callback are kept so onHideCustomView can remove the view and notify the
        // callback.
        this.customView = view;
        this.customViewCallback = customViewCallback;
        UnicoActivity unicoActivity = this.activity;
        ((FrameLayout) unicoActivity.getWindow().getDecorView()).addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // On API 30 and later the window draws behind the bars, which reappear temporarily when
        // the user swipes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Window window = unicoActivity.getWindow();
            WindowCompat.setDecorFitsSystemWindows(window, false);
            WindowInsetsController insetsController = unicoActivity.getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
            return;
        }
        // Before API 30 sticky immersive flags hide the status and navigation bars.
        unicoActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    @Override // android.webkit.WebChromeClient
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
        UnicoActivity unicoActivity = this.activity;
        ValueCallback valueCallback2 = unicoActivity.filePathCallback;
        // A callback from an earlier chooser is answered with null (cancelled) before it is
        // replaced, so it is never left pending.
        if (valueCallback2 != null) {
            valueCallback2.onReceiveValue(null);
        }
        unicoActivity.filePathCallback = valueCallback;
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        Uri uri = null;
        boolean z = false;
        // Camera capture is offered only when some activity handles IMAGE_CAPTURE and an output
        // URI is created; z records that both held.
        if (CollectionsKt.firstOrNull(unicoActivity.getPackageManager().queryIntentActivities(intent, 0)) != null) {
            try {
                uri = UnicoActivity.createImageUri(unicoActivity);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (uri != null) {
                unicoActivity.cameraImageUri = uri;
                intent.putExtra("output", uri);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                // Every capture-capable package receives read and write access to the URI so
                // whichever camera app runs can write the photo.
                List<ResolveInfo> queryIntentActivities = unicoActivity.getPackageManager().queryIntentActivities(intent, 0);
                for (ResolveInfo resolveInfo : queryIntentActivities) {
                    unicoActivity.grantUriPermission(resolveInfo.activityInfo.packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                }
                z = true;
            }
        }
        // The picker is limited to images and videos with a single selection.
        Intent intent2 = new Intent("android.intent.action.GET_CONTENT");
        intent2.addCategory("android.intent.category.OPENABLE");
        intent2.setType("*/*");
        intent2.putExtra("android.intent.extra.MIME_TYPES", new String[]{"image/*", "video/*"});
        intent2.putExtra("android.intent.extra.ALLOW_MULTIPLE", false);
        Intent[] intentArr = new Intent[0];
        // With z false the initial-intents array stays empty, so the chooser shows only content
        // pickers; with z true the camera is added as an extra option.
        if (z) {
            intentArr = new Intent[]{intent};
        }
        Intent intent3 = new Intent("android.intent.action.CHOOSER");
        intent3.putExtra("android.intent.extra.INTENT", intent2);
        intent3.putExtra("android.intent.extra.TITLE", "Select or capture");
        if (intentArr.length != 0) {
            intent3.putExtra("android.intent.extra.INITIAL_INTENTS", intentArr);
        }
        intent3.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            unicoActivity.fileLauncher.launch(intent3);
            return true;
        } catch (ActivityNotFoundException e2) {
            e2.printStackTrace();
            unicoActivity.filePathCallback = null;
            return false;
        }
    }
}
