/*
 * Handles clicks for the verification dialog with one listener class whose action index picks the
 * behaviour. Index 0 toggles the content section, 1 toggles the document section, and 2 dismisses
 * the dialog. Any other index starts verification through the view model once camera and media
 * permissions are held, and otherwise asks the host activity for them. The toggle flags live on
 * the dialog, so several handler instances share one state per dialog.
 */
package app.ui.verification;

import android.os.Build;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelKt;

import be.evvaria.meridianbet.common.R;

import app.dialogs.BaseActivity;
import app.ui2.DialogUtils;
import app.ui2.ViewUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import sport.AmountFormatter;
import app.viewmodel2.MainViewModel;
import viewmodel.UnicoViewModelJob;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/**
 * Each clickable view gets its own instance built with the index for the behaviour it needs.
 */
public final class UnicoClickHandler implements View.OnClickListener {
    public final int action;
    public final UnicoVerificationDialog dialog;

    public UnicoClickHandler(UnicoVerificationDialog unicoVerificationDialog, int i) {
        this.action = i;
        this.dialog = unicoVerificationDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        UnicoVerificationDialog unicoVerificationDialog = this.dialog;
        switch (i) {
            case 0:
                // The flag is flipped first so that the visibility call and the arrow icon below
                // both read the new value; a closed section becomes visible with the open arrow.
                unicoVerificationDialog.showContent = !unicoVerificationDialog.showContent;
                ConstraintLayout constraintLayout = unicoVerificationDialog.binding.contentSection;
                UnicoVerificationDialog unicoVerificationDialog2 = this.dialog;
                ViewUtils.setVisible(constraintLayout, unicoVerificationDialog2.showContent);
                unicoVerificationDialog2.binding.contentArrow.setImageResource(unicoVerificationDialog2.showContent ? R.drawable.ic_arrow_sidebar_open : R.drawable.ic_arrow_sidebar_close);
                return;
            case 1:
                unicoVerificationDialog.showContentDoc = !unicoVerificationDialog.showContentDoc;
                ConstraintLayout constraintLayout2 = unicoVerificationDialog.binding.docSection;
                UnicoVerificationDialog unicoVerificationDialog3 = this.dialog;
                ViewUtils.setVisible(constraintLayout2, unicoVerificationDialog3.showContentDoc);
                unicoVerificationDialog3.binding.docArrow.setImageResource(unicoVerificationDialog3.showContentDoc ? R.drawable.ic_arrow_sidebar_open : R.drawable.ic_arrow_sidebar_close);
                return;
            // Dismissing needs no state change because the toggle flags stay on the dialog object.
            case 2:
                unicoVerificationDialog.dismiss();
                return;
            default:
                UnicoVerificationDialog unicoVerificationDialog4 = this.dialog;
                // Both checks must pass; if either permission is missing the code falls through to
                // the permission request instead of launching the job.
                if (DialogUtils.INSTANCE.isCameraPermissionGranted(unicoVerificationDialog4) && AmountFormatter.hasMediaPermission(unicoVerificationDialog4)) {
                    MainViewModel unicoViewModel = unicoVerificationDialog4.getViewModel();
                    // The job runs in the view model's scope, so it is cancelled when that view
                    // model is cleared rather than when this click returns.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(unicoViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UnicoViewModelJob(unicoViewModel, null, 0));
                    return;
                }
                BaseActivity hostActivity = unicoVerificationDialog4.getHostActivity();
                // With no host activity the click does nothing, and no request or job is started.
                if (hostActivity != null) {
                    ArrayList arrayList = new ArrayList();
                    // API 33 and later split storage access into per-media permissions, so three
                    // entries replace the single READ_EXTERNAL_STORAGE used on older devices.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        arrayList.add("android.permission.READ_MEDIA_IMAGES");
                        arrayList.add("android.permission.READ_MEDIA_VIDEO");
                        arrayList.add("android.permission.READ_MEDIA_AUDIO");
                    } else {
                        arrayList.add("android.permission.READ_EXTERNAL_STORAGE");
                    }
                    // Camera is appended last in every case; on API 33 the array holds images,
                    // video, audio and camera, and on older devices it holds storage and camera.
                    CollectionsKt.addAll(arrayList, (Iterable) CollectionsKt.listOf("android.permission.CAMERA"));
                    // The host activity's permission-result callback receives 3223 as the request
                    // code, and the user must click again after granting.
                    ActivityCompat.requestPermissions(hostActivity, (String[]) arrayList.toArray(new String[0]), 3223);
                }
                return;
        }
    }
}
