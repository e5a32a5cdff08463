/*
 * Callback that receives the Uri of the image picked in PickImageDialog.
 */
package org.jalritec.dating.single.girl.dialog.image;

import android.net.Uri;

public interface PickImageListener {
    void selectedPhoto(Uri uri);
}
