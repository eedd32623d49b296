package app.biometric;

import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;

import be.evvaria.meridianbet.common.R;

import sport.ResourceNames;

/**
 * Builds the biometric prompt shown to the user.
 */
public final class PromptInfoFactory {

    public static BiometricPrompt.PromptInfo buildPromptInfo(FragmentActivity activity) {
        return new BiometricPrompt.PromptInfo.Builder()
                .setTitle(ResourceNames.resolveResourceName(R.string.prompt_info_title, activity))
                .setConfirmationRequired(false)
                .setNegativeButtonText(ResourceNames.resolveResourceName(R.string.prompt_info_use_app_password, activity))
                .build();
    }

}
