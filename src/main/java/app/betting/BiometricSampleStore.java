/*
 * Encrypts strings with an AES-GCM key kept in the Android keystore and saves the ciphertext with
 * its IV as JSON in shared preferences. Callers get a cipher from createEncryptor, which fetches
 * or creates the key, and pass that cipher to encrypt. They then store the returned wrapper with
 * saveSample and read it back with loadSample under the same preference key.
 */
package app.betting;

import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;

import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import json.TimeProvider;
import prefs.PreferencesDataSource;
import result.Failure;
import result.Result2;
import result.Success;
import validation.errors.CipherFailure;

public final class BiometricSampleStore {
    public final PreferencesDataSource storage;

    public BiometricSampleStore(PreferencesDataSource sharedPreferencesManager) {
        this.storage = sharedPreferencesManager;
    }

    /**
     * Encrypts the whole UTF-8 input in one doFinal call and pairs the ciphertext with the IV the
     * cipher used. The cipher must already be initialised for encryption, as createEncryptor does.
     * Any failure is rethrown unchecked.
     */
    public static CiphertextWrapper encrypt(String str, Cipher cipher) {
        try {
            byte[] bytes = cipher.doFinal(str.getBytes(Charset.forName("UTF-8")));
            return new CiphertextWrapper(bytes, cipher.getIV());
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    /**
     * Returns a Success holding a cipher ready to encrypt. If getting the algorithm, loading or
     * creating the key, or initialising the cipher throws, it returns a Failure carrying
     * CipherFailure instead.
     */
    public static Result2 createEncryptor() {
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            SecretKey orCreateSecretKey = getOrCreateSecretKey();
            // Mode 1 is Cipher.ENCRYPT_MODE. No IV is passed, so GCM generates a fresh one, and
            // encrypt reads it back with getIV.
            cipher.init(1, orCreateSecretKey);
            return new Success(cipher, false);
        } catch (Exception unused) {
            return new Failure(CipherFailure.INSTANCE);
        }
    }

    public static SecretKey getOrCreateSecretKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // The Android keystore must be loaded with a null parameter before getKey can look up an
        // alias.
        keyStore.load(null);
        SecretKey secretKey = (SecretKey) keyStore.getKey("biometric_sample_encryption_key", null);
        if (secretKey != null) {
            return secretKey;
        }
        // The key is generated only when the alias is absent. Purpose 3 combines encrypt and
        // decrypt, so the same stored key serves both directions.
        KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder("biometric_sample_encryption_key", 3);
        builder.setBlockModes("GCM");
        builder.setEncryptionPaddings("NoPadding");
        builder.setKeySize(256);
        builder.setDigests("SHA-256");
        // The key can be used without a biometric or lock-screen prompt.
        builder.setUserAuthenticationRequired(false);
        KeyGenParameterSpec keyGenParameterSpecBuild = builder.build();
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        keyGenerator.init(keyGenParameterSpecBuild);
        return keyGenerator.generateKey();
    }

    /**
     * Reads the JSON stored under the given key, with null as the default when nothing was saved
     * there. It then hands the string to TimeProvider.fromJson to rebuild the wrapper.
     */
    public final CiphertextWrapper loadSample(String str) {
        return (CiphertextWrapper) TimeProvider.fromJson(CiphertextWrapper.class, ((SharedPreferences) this.storage.preferences).getString(str, null));
    }

    /**
     * Serialises the wrapper with Gson and writes it asynchronously with apply. Any earlier sample
     * under the same key is overwritten.
     */
    public final void saveSample(CiphertextWrapper ciphertextWrapper, String str) {
        String strI = new Gson().toJson(ciphertextWrapper);
        ((SharedPreferences) this.storage.preferences).edit().putString(str, strI).apply();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
