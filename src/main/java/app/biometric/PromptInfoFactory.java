package app.biometric;

import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import be.evvaria.meridianbet.common.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sport.ResourceNames;

/**
 * Builds the biometric prompt shown to the user.
 */
public final class PromptInfoFactory {
    /** The prompt's title and description; null = the default prompt texts. */
    private final String title;
    private final String description;

    public PromptInfoFactory() {
        this(null, null);
    }

    public PromptInfoFactory(String title, String description) {
        this.title = title;
        this.description = description;
    }

    public BiometricPrompt.PromptInfo buildPromptInfo(FragmentActivity activity) {
        return new BiometricPrompt.PromptInfo.Builder()
                .setTitle(title != null ? title : ResourceNames.resolveResourceName(R.string.prompt_info_title, activity))
                .setDescription(description)
                .setConfirmationRequired(false)
                .setNegativeButtonText(ResourceNames.resolveResourceName(R.string.prompt_info_use_app_password, activity))
                .build();
    }

    /**
     * A prompt whose success passes the result to onSuccess; an error or a rejected attempt tells
     * onError that biometrics are unavailable for now.
     */
    public BiometricPrompt createBiometricPrompt(FragmentActivity activity, Function1<BiometricPrompt.AuthenticationResult, Unit> onSuccess,
                                                 Function1<String, Unit> onError) {
        BiometricCallback callback = new BiometricCallback(this, () -> onError.invoke(
                ResourceNames.resolveResourceName(R.string.biometric_unavailable_temporarily, activity)), onSuccess);
        return new BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), callback);
    }

}
