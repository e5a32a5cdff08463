/*
 * Collects a new user's profile and saves it as the own account. Clicks on the age views open a
 * date picker whose onDateSet turns the chosen year into an age. The photo view opens
 * PickImageDialog, whose selectedPhoto callback compresses and Base64-encodes the image, and the
 * chip group sets the gender. Each of these writes into the Account held by RegisterViewModel.
 * onDone, public and bound into the layout through setFragment, validates that account, saves it
 * behind a loading dialog and navigates to the menu activity.
 */
package org.jalritec.dating.single.girl.ui.register;

import android.app.DatePickerDialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.material.snackbar.Snackbar;

import java.io.IOException;
import java.util.Calendar;

import org.jalritec.dating.single.girl.App;
import org.jalritec.dating.single.girl.R;
import org.jalritec.dating.single.girl.base.BaseFragment;
import org.jalritec.dating.single.girl.databinding.FragmentRegisterBinding;
import org.jalritec.dating.single.girl.dialog.image.PickImageDialog;
import org.jalritec.dating.single.girl.dialog.image.PickImageListener;
import org.jalritec.dating.single.girl.dialog.loading.LoadingDialog;
import org.jalritec.dating.single.girl.utils.converters.ImageUtils;

public class RegisterFragment extends BaseFragment implements PickImageListener, DatePickerDialog.OnDateSetListener {

    private FragmentRegisterBinding binding;
    private LoadingDialog loadingDialog;
    private RegisterViewModel viewModel;
    /**
     * Captured once when the fragment is created; both the picker's initial date and the age
     * calculation use this instant.
     */
    private Calendar currentTime = Calendar.getInstance();
    private NavController navController;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.loadingDialog = App.getInstance().getApplicationComponent().getLoadingDialog();
        this.viewModel = ViewModelProviders.of(this).get(RegisterViewModel.class);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // onDone navigates with this controller, so it relies on the view having been created
        // first.
        navController = Navigation.findNavController(view);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register, container, false);
        // Exposes this fragment to the layout's binding variable so layout expressions can call
        // its public methods such as onDone.
        binding.setFragment(this);
        binding.txtAge.setOnClickListener(view -> showDatePickerDialog());
        binding.titleAge.setOnClickListener(view -> showDatePickerDialog());

        binding.imgPhoto.setOnClickListener(view -> PickImageDialog.newInstance(this).show(getChildFragmentManager(),null));

        // i is the checked chip id; an id matching neither chip, such as when the check is
        // cleared, leaves the gender as it was.
        binding.bChips.setOnCheckedChangeListener((chipGroup, i) -> {
            if(i == binding.bWoman.getId())
                viewModel.getAccount().setGender("Woman");
            if(i == binding.bMan.getId())
                viewModel.getAccount().setGender("Man");
        });
        return binding.getRoot();
    }

    private void showDatePickerDialog(){
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),this,
                currentTime.get(Calendar.YEAR),
                currentTime.get(Calendar.MONTH),
                currentTime.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    @Override
    public void selectedPhoto(Uri uri) {
        // Shows the pick at once, but the account photo is set only if loading below succeeds, so
        // after an IOException the view and the account differ.
        binding.imgPhoto.setImageURI(uri);
        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContext().getContentResolver(), uri);
            // Passes 200, 200 and 85 to compressPhoto before encoding to Base64.
            bitmap = ImageUtils.compressPhoto(bitmap,200, 200, 85);
            viewModel.getAccount().setPhoto(ImageUtils.imageToBase64(bitmap));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSubscribe() {
    }

    public void onDone(){
        try{
            // When isLegit returns false nothing happens; an exception it throws lands in the
            // catch, which shows its message.
            if(viewModel.getAccount().isLegit()) {
                loadingDialog.show(getFragmentManager(), "");
                // getViewModel().getAccount() is the same object as viewModel.getAccount(); the
                // subscription is registered through addDisposable.
                addDisposable(viewModel.insertAccountToDatabase(getViewModel().getAccount()).subscribe(() -> {
                    // Both paths dismiss, so the loading dialog does not stay up after success or
                    // failure.
                    loadingDialog.dismiss();
                    navController.navigate(R.id.menuActivity);
                }, throwable -> {
                    loadingDialog.dismiss();
                    showSnackbar(throwable.getMessage());
                }));
            }
        }
        catch (Throwable e){
            showSnackbar(e.getMessage());
        }
    }

    private void showSnackbar(String message){
        Snackbar.make(getView(), message, Snackbar.LENGTH_LONG).show();
    }


    public RegisterViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // Only years are compared, not month or day: any date 18 calendar years before the current
        // year gives 18 and is accepted, while one 17 years back gives 17 and shows the snackbar.
        int result_year = currentTime.get(Calendar.YEAR) - year;
        if(result_year>=18) {
            viewModel.getAccount().setAge(String.valueOf(result_year));
            binding.txtAge.setText(viewModel.getAccount().getAge());
        }
        else {
            Snackbar.make(getView(), "Вам меньше 18 лет!", Snackbar.LENGTH_LONG).show();
        }
    }
}
