/*
 * Shows two buttons built in code, one opening the gallery picker and one the camera, and forwards
 * the chosen picture's Uri to the listener given to newInstance. Results come back to this
 * fragment, which tells the two requests apart by request code. It dismisses itself only after a
 * Uri has been delivered.
 */
package org.jalritec.dating.single.girl.dialog.image;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import org.jalritec.dating.single.girl.utils.image.ImagePickFromCameraUtils;

/**
 * Offers the gallery and the camera, and hands the picked photo's Uri to the listener.
 */
public class PickImageDialog extends DialogFragment {

    /**
     * Request code for the gallery pick. It must differ from
     * ImagePickFromCameraUtils.REQUEST_FROM_CAMERA so that onActivityResult can tell the two
     * apart.
     */
    public static final int REQUEST_FROM_GALLERY = 4;

    private PickImageListener listener;
    /**
     * The same instance builds the camera intent and later supplies getLastFilePath, so both calls
     * must go through this field.
     */
    private final ImagePickFromCameraUtils cameraUtils = new ImagePickFromCameraUtils();

    public static PickImageDialog newInstance(PickImageListener listener) {
        PickImageDialog dialog = new PickImageDialog();
        dialog.listener = listener;
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        Button gallery = new Button(getContext());
        // The button labels are the Russian words for gallery and camera.
        gallery.setText("Галерея");
        gallery.setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_FROM_GALLERY));
        Button camera = new Button(getContext());
        camera.setText("Камера");
        camera.setOnClickListener(v -> startActivityForResult(
                cameraUtils.getIntentForCamera(getContext()), ImagePickFromCameraUtils.REQUEST_FROM_CAMERA));
        layout.addView(gallery);
        layout.addView(camera);
        return layout;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves the dialog open and the listener uncalled.
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == REQUEST_FROM_GALLERY && data != null && data.getData() != null) {
            listener.selectedPhoto(data.getData());
        } else if (requestCode == ImagePickFromCameraUtils.REQUEST_FROM_CAMERA) {
            listener.selectedPhoto(Uri.parse(cameraUtils.getLastFilePath()));
        } else {
            // An unknown request code, or a gallery result without a Uri, returns here without
            // dismissing.
            return;
        }
        dismiss();
    }
}
