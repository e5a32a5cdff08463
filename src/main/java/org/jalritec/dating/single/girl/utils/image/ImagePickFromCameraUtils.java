package org.jalritec.dating.single.girl.utils.image;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ImagePickFromCameraUtils {

    private List<String> filePaths = new ArrayList<>();

    /**
     * Request code used to match the camera result.
     */
    public static final int REQUEST_FROM_CAMERA = 5;

    public File createImageFile(Context context) {
        File image;
        try {
            String timeStamp  = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            String imageFileName = "JPEG_" + timeStamp  + "_";
            File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            // createTempFile adds random digits after the prefix, so two files made in the same
            // second still get different names.
            image = File.createTempFile(imageFileName,  ".jpg", storageDir);
            filePaths.add("file://" + image.getAbsolutePath());
            return image;
        } catch (IOException e) {
            return null;
        }
    }

    public Intent getIntentForCamera(Context context){
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri photoURI = FileProvider.getUriForFile(context,
                "org.jalritec.dating.single.girl.provider",
                createImageFile(context));
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
        return takePictureIntent;
    }

    public List<String> getFilePaths() {
        return filePaths;
    }

    public String getLastFilePath(){
        // Throws IndexOutOfBoundsException if no file has been created yet.
        return filePaths.get(filePaths.size()-1);
    }
}
