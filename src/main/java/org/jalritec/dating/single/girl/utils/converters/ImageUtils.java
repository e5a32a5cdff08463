/*
 * Bitmap helpers: shrinking a photo and passing it through JPEG, and converting between a Bitmap
 * and a Base64 string of its PNG bytes.
 */
package org.jalritec.dating.single.girl.utils.converters;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public class ImageUtils {

    /**
     * Scales the picture down to fit maxWidth x maxHeight, keeping its proportions, and re-encodes
     * it as JPEG of the given quality.
     */
    public static Bitmap compressPhoto(Bitmap bitmap, int maxWidth, int maxHeight, int quality) {
        // The scale is capped at 1, so small images are never enlarged. Fitting 4000x3000 into
        // 1000x1000 gives min(0.25, 0.333) = 0.25, which yields 1000x750.
        float scale = Math.min(1f, Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight()));
        // Math.max(1, ...) stops a very thin image from rounding a side down to 0, which
        // createScaledBitmap rejects.
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap,
                Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        scaled.compress(Bitmap.CompressFormat.JPEG, quality, out);
        byte[] bytes = out.toByteArray();
        // The pixels are decoded back from the JPEG bytes, so they carry its compression loss; the
        // caller gets a Bitmap, not the bytes.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public static String imageToBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value is ignored and stringBase64ToImage gives back the
        // same pixels.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }

    public static Bitmap stringBase64ToImage(String base64) {
        // Malformed Base64 makes decode throw IllegalArgumentException. Bytes that are not an
        // image make decodeByteArray return null.
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
