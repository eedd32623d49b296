/*
 * Adapts biometric prompt callbacks to two Kotlin functions. Errors and rejected attempts both
 * call onFailure if it is set. Success logs the cipher from the result's crypto object and passes
 * the whole result to onSuccess.
 */
package app.biometric;

import android.util.Log;

import androidx.biometric.BiometricPrompt;


import javax.crypto.Cipher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BiometricCallback extends BiometricPrompt.AuthenticationCallback {
    public final Function0 onFailure;
    public final Function1 onSuccess;

    public BiometricCallback(PromptInfoFactory promptInfoFactory, Function0 onFailure, Function1 onSuccess) {
        this.onFailure = onFailure;
        this.onSuccess = onSuccess;
    }

    @Override
    public void onAuthenticationError(int errCode, CharSequence errString) {
        super.onAuthenticationError(errCode, errString);
        Log.d("BiometricPromptService", "errCode is " + errCode + " and errString is: " + errString);
        if (onFailure != null) {
            onFailure.invoke();
        }
    }

    /**
     * BiometricPrompt reports each unrecognised attempt here while the prompt stays open, so
     * onFailure can run several times for one prompt.
     */
    @Override
    public void onAuthenticationFailed() {
        super.onAuthenticationFailed();
        Log.d("BiometricPromptService", "User biometric rejected.");
        if (onFailure != null) {
            onFailure.invoke();
        }
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        BiometricPrompt.CryptoObject cryptoObject;
        super.onAuthenticationSucceeded(result);
        StringBuilder append = new StringBuilder().append("Authentication was successful ");
        Cipher cipher = null;
        if ((cryptoObject = result.getCryptoObject()) != null) {
            cipher = cryptoObject.getCipher();
        }
        // The cipher is null when authentication used no crypto object, and is then logged as
        // "null".
        Log.d("BiometricPromptService", append.append(cipher).toString());
        onSuccess.invoke(result);
    }
}
