/*
 * A dialog holding only a progress bar, meant to be shown once and dismissed once.
 */
package org.jalritec.dating.single.girl.dialog.loading;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * One shared progress dialog: showing it while it shows, or dismissing it while it is hidden,
 * does nothing.
 */
public class LoadingDialog extends DialogFragment {

    public static LoadingDialog newInstance() {
        LoadingDialog dialog = new LoadingDialog();
        // Turning off cancelable stops back presses and outside taps from closing it, so only
        // dismiss hides it.
        dialog.setCancelable(false);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        dialog.setContentView(new ProgressBar(requireContext()));
        return dialog;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // showNow commits at once, so isAdded is already true for a second show call made right
        // after.
        if (!isAdded()) showNow(manager, tag);
    }

    @Override
    public void dismiss() {
        // dismissAllowingStateLoss lets it close even after the host has saved its state.
        if (isAdded()) dismissAllowingStateLoss();
    }
}
