package com.rennotec.ui.loginsignup.biometric

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import android.util.Log
import java.nio.charset.StandardCharsets
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import org.json.JSONObject

/**
 * Keeps the biometric id that the server issues for fingerprint login. The id works like a
 * password, so it is never written in plain text: it is encrypted with an AES/GCM key that lives in
 * the AndroidKeyStore, and the stored "ciphertext wrapper" is the ciphertext plus its IV, as JSON
 * in the given private preferences file.
 *
 * Where there is no AndroidKeyStore (or the key cannot be made or used), nothing is stored and
 * reads give null, which the screens take as "biometric login is not set up".
 */
class CryptographyManager {

    /**
     * Encrypts [plaintext] and stores it under [prefKey]. On a key store failure the old value is
     * removed too, so a stale id is never sent.
     */
    fun persistCiphertextWrapperToSharedPrefs(
        plaintext: String,
        context: Context,
        filename: String,
        mode: Int,
        prefKey: String
    ) {
        val prefs = context.getSharedPreferences(filename, mode)
        try {
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.ENCRYPT_MODE, getOrCreateSecretKey())
            val ciphertext = cipher.doFinal(plaintext.toByteArray(StandardCharsets.UTF_8))
            val wrapper = JSONObject()
                .put(KEY_CIPHERTEXT, Base64.encodeToString(ciphertext, Base64.NO_WRAP))
                .put(KEY_IV, Base64.encodeToString(cipher.iv, Base64.NO_WRAP))
            prefs.edit().putString(prefKey, wrapper.toString()).apply()
        } catch (e: Exception) {
            // GeneralSecurityException when there is no AndroidKeyStore or the key cannot be made;
            // some devices throw unchecked exceptions from the key store instead.
            Log.w(TAG, "Biometric id not stored: the key store is not usable", e)
            prefs.edit().remove(prefKey).apply()
        }
    }

    /**
     * The stored biometric id, decrypted, or null when none is stored or it cannot be decrypted
     * (for example after the key was removed with the screen lock).
     */
    fun getCiphertextWrapperFromSharedPrefs(
        context: Context,
        filename: String,
        mode: Int,
        prefKey: String
    ): String? {
        val json = context.getSharedPreferences(filename, mode).getString(prefKey, null)
            ?: return null
        return try {
            val wrapper = JSONObject(json)
            val ciphertext = Base64.decode(wrapper.getString(KEY_CIPHERTEXT), Base64.NO_WRAP)
            val iv = Base64.decode(wrapper.getString(KEY_IV), Base64.NO_WRAP)
            val key = getSecretKey() ?: return null
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(GCM_TAG_BITS, iv))
            String(cipher.doFinal(ciphertext), StandardCharsets.UTF_8)
        } catch (e: Exception) {
            // Malformed JSON or Base64, no key store, or a key that no longer matches.
            Log.w(TAG, "Stored biometric id cannot be read", e)
            null
        }
    }

    /** Forgets the stored biometric id; the key stays for the next one. */
    fun removeCiphertextWrapperFromSharedPrefs(
        context: Context,
        filename: String,
        mode: Int,
        prefKey: String
    ) {
        context.getSharedPreferences(filename, mode).edit().remove(prefKey).apply()
    }

    private fun loadKeyStore(): KeyStore =
        KeyStore.getInstance(ANDROID_KEYSTORE).apply { load(null) }

    private fun getSecretKey(): SecretKey? =
        loadKeyStore().getKey(KEY_NAME, null) as SecretKey?

    private fun getOrCreateSecretKey(): SecretKey {
        getSecretKey()?.let { return it }
        val spec = KeyGenParameterSpec.Builder(
            KEY_NAME,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setKeySize(KEY_SIZE)
            .build()
        val generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEYSTORE)
        generator.init(spec)
        return generator.generateKey()
    }

    private companion object {
        const val TAG = "CryptographyManager"
        const val ANDROID_KEYSTORE = "AndroidKeyStore"
        const val KEY_NAME = "biometric_login_key"
        const val KEY_SIZE = 256
        const val GCM_TAG_BITS = 128
        const val TRANSFORMATION = "AES/GCM/NoPadding"
        const val KEY_CIPHERTEXT = "ciphertext"
        const val KEY_IV = "iv"
    }
}
