// Stand-in for com.budiyev.android.codescanner (not served). The device camera is played by the
// picture file that the system property "standin.camera" names: each startPreview() takes it as one
// camera frame and decodes it with ZXing. A frame with a code goes to the decode callback, on the
// main thread; a missing picture goes to the error callback; a frame without a code gives nothing.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.File;
import java.util.Collections;

public class CodeScanner {
    public static final int CAMERA_BACK = -1;
    public static final int CAMERA_FRONT = -2;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean autoFocusEnabled = true;
    private boolean flashEnabled = false;
    private int camera = CAMERA_BACK;
    private ScanMode scanMode = ScanMode.SINGLE;
    @Nullable private DecodeCallback decodeCallback;
    @Nullable private ErrorCallback errorCallback;
    private boolean previewActive = false;

    /**
     * Both arguments are ignored here; the library's scanner shows its camera preview in the given
     * view.
     */
    public CodeScanner(@NonNull Context context, @NonNull CodeScannerView view) {
    }

    public boolean isAutoFocusEnabled() { return autoFocusEnabled; }
    /**
     * The focus and flash setters only store their flag here; the library also applies it to the
     * running camera.
     */
    public void setAutoFocusEnabled(boolean enabled) { autoFocusEnabled = enabled; }
    public boolean isFlashEnabled() { return flashEnabled; }
    public void setFlashEnabled(boolean enabled) { flashEnabled = enabled; }
    public int getCamera() { return camera; }
    public void setCamera(int camera) { this.camera = camera; }
    @NonNull public ScanMode getScanMode() { return scanMode; }
    public void setScanMode(@NonNull ScanMode scanMode) { this.scanMode = scanMode; }
    @Nullable public DecodeCallback getDecodeCallback() { return decodeCallback; }
    public void setDecodeCallback(@Nullable DecodeCallback callback) { decodeCallback = callback; }
    @Nullable public ErrorCallback getErrorCallback() { return errorCallback; }
    public void setErrorCallback(@Nullable ErrorCallback callback) { errorCallback = callback; }

    public void startPreview() {
        previewActive = true;
        String path = System.getProperty("standin.camera");
        File picture = path == null ? null : new File(path);
        Bitmap frame = null;
        if (picture != null && picture.isFile()) {
            try {
                byte[] bytes = java.nio.file.Files.readAllBytes(picture.toPath());
                frame = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            } catch (java.io.IOException e) {
                frame = null;
            }
        }
        if (frame == null) {
            mainHandler.post(() -> {
                if (previewActive && errorCallback != null) errorCallback.onError(new RuntimeException("Camera unavailable"));
            });
            return;
        }
        if (scanMode == ScanMode.PREVIEW) return;
        // Decoding runs on the caller's thread here; the library decodes on its own worker thread.
        // Only the callbacks go to the main thread.
        int[] pixels = new int[frame.getWidth() * frame.getHeight()];
        frame.getPixels(pixels, 0, frame.getWidth(), 0, 0, frame.getWidth(), frame.getHeight());
        Result result;
        try {
            result = new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(frame.getWidth(), frame.getHeight(), pixels))),
                    Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE));
        } catch (NotFoundException e) {
            return;
        }
        mainHandler.post(() -> {
            if (!previewActive) return;
            if (scanMode == ScanMode.SINGLE) previewActive = false;
            if (decodeCallback != null) decodeCallback.onDecoded(result);
        });
    }

    public void stopPreview() {
        previewActive = false;
    }

    public void releaseResources() {
        previewActive = false;
        mainHandler.removeCallbacksAndMessages(null);
    }
}
