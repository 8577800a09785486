/*
 * Wraps JNCryptor AES-256 encryption, keyed by a user pin, for strings, whole files and image
 * bytes. Each method builds its own cryptor, and each failure is printed and turned into an empty
 * string or null instead of being thrown, so callers must check the result. Encrypted strings
 * travel as Base64 without line breaks.
 */
package com.zalteno.dorvenia.helpers;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import org.cryptonode.jncryptor.AES256JNCryptor;
import org.cryptonode.jncryptor.AES256JNCryptorOutputStream;
import org.cryptonode.jncryptor.CryptorException;
import org.cryptonode.jncryptor.JNCryptor;

import org.apache.commons.io.FileUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

/**
 * Contains JNCryptor based encryption helper methods.
 *
 */
public class EncryptorUtil {

    /**
     * Decrypts the string using the pin number.
     * @param encrypted The string that was encrypted.
     * @param pin The pin number chosen by user.
     * @return The decrypted string.
     */
    public static String decrypt(String encrypted, String pin) {
        JNCryptor cryptor = new AES256JNCryptor();
        String plainString = "";
        byte[] ciphertext = null;
        try {
            // Input must be the NO_WRAP Base64 produced by encrypt(String, String); a failed
            // decryption yields an empty string, the same as decrypting an empty plaintext.
            ciphertext = Base64.decode(encrypted, Base64.NO_WRAP);

            // Decrypt the data
            byte[] plaintext = cryptor.decryptData(ciphertext, pin.toCharArray());

            // Convert the result back to a string
            plainString = new String(plaintext);

        } catch (Exception e) {
            e.printStackTrace();
            plainString = "";
        }

        return plainString;
    }

    public static String encrypt(String plainText, String pin) {
        String base64Encrypted = "";
        JNCryptor cryptor = new AES256JNCryptor();

        try {
            byte[] ciphertext = cryptor.encryptData(plainText.getBytes(),pin.toCharArray());
            base64Encrypted = Base64.encodeToString(ciphertext, Base64.NO_WRAP);

        } catch (Exception e) {

            e.printStackTrace();
            base64Encrypted = "";
        }

        return base64Encrypted;
    }

    public static File encrypt(File inFile, File outFile, String pin) {
        // The whole input file and its ciphertext are held in memory, hence the OutOfMemoryError
        // catch; the method returns outFile only when every step succeeds, otherwise null.
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        AES256JNCryptorOutputStream cryptorOutputStream = null;
        File encryptedFile = null;
        try {
            cryptorOutputStream = new AES256JNCryptorOutputStream(outStream, pin.toCharArray());
        } catch (CryptorException e1) {
            e1.printStackTrace();
        }

        try {
            byte[] plaintextFile = FileUtils.readFileToByteArray(inFile);
            cryptorOutputStream.write(plaintextFile);
            cryptorOutputStream.flush();

            // Closing before toByteArray lets the cryptor stream write its final bytes, so the
            // buffer holds the complete output.
            cryptorOutputStream.close();
            FileUtils.writeByteArrayToFile(outFile, outStream.toByteArray());
            encryptedFile = outFile;
        } catch (IOException e) {
            e.printStackTrace();
        } catch (java.lang.OutOfMemoryError e) {
            e.printStackTrace();
        }

        return encryptedFile;
    }

    public static byte[] decrypt(File file, String pin) {
        byte[] decryptedByteArray = null;

        JNCryptor cryptor = new AES256JNCryptor();

        try {
            // Reads the whole file into memory and returns null when reading or decryption fails.
            byte[] encryptedData = FileUtils.readFileToByteArray(file);
            decryptedByteArray = cryptor.decryptData(encryptedData,pin.toCharArray());
        } catch (Exception e) {
            decryptedByteArray = null;
            e.printStackTrace();
        }

        return decryptedByteArray;
    }

    public static Bitmap decrypt(byte[] encryptedBytes, String pin) {
        Bitmap decryptedBmp = null;
        JNCryptor cryptor = new AES256JNCryptor();

        try {
            byte[] data = cryptor.decryptData(encryptedBytes, pin.toCharArray());
            // decodeByteArray gives null when the bytes are not an image, so null here means
            // either a failed decryption or undecodable data.
            decryptedBmp = BitmapFactory.decodeByteArray(data, 0, data.length);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return decryptedBmp;
    }
}
