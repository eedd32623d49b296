package app.biometric;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import be.evvaria.meridianbet.common.R;

import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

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
        this((String) null, (String) null);
    }

    public PromptInfoFactory(String title, String description) {
        this.title = title;
        this.description = description;
    }

    /** The Android key store alias of the key that the fingerprint log-in encrypts the password with. */
    public static final String KEY_NAME = "biometric_login_key";

    /** The fingerprint log-in's prompt: shown over the activity behind context, answering to callback. */
    private Context context;
    private BiometricPrompt.AuthenticationCallback callback;

    public PromptInfoFactory(Context context, BiometricPrompt.AuthenticationCallback callback) {
        this((String) null, (String) null);
        this.context = context;
        this.callback = callback;
    }

    /** Shows the prompt; with a crypto object the success result carries its unlocked cipher. */
    public void authenticate(BiometricPrompt.CryptoObject cryptoObject) {
        Context c = context;
        while (c instanceof ContextWrapper && !(c instanceof FragmentActivity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        FragmentActivity activity = (FragmentActivity) c;
        BiometricPrompt prompt = new BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), callback);
        if (cryptoObject != null) {
            prompt.authenticate(buildPromptInfo(activity), cryptoObject);
        } else {
            prompt.authenticate(buildPromptInfo(activity));
        }
    }

    /** A cipher over the stored log-in key, or null when no key was made yet (or the key store has none). */
    public static BiometricPrompt.CryptoObject createCryptoObject() {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            SecretKey key = (SecretKey) keyStore.getKey(KEY_NAME, null);
            if (key == null) {
                return null;
            }
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return new BiometricPrompt.CryptoObject(cipher);
        } catch (Exception e) {
            return null;
        }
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
