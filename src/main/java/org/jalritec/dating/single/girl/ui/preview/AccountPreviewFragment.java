/*
 * Shows a profile preview for an Account passed in the fragment arguments or, when none is passed,
 * for the account loaded through AccountPreviewViewModel.getAccount. initInterface fills the
 * photo, name, detail and login views. Its mode argument decides whether the send-message button
 * opens an e-mail intent or is hidden. The like button stores a like for the passed account's
 * login, and for a passed account onSubscribe keeps the like button's text set to the like count
 * streamed from the view model. createBundle builds the arguments that onCreate reads back under
 * the "account" key.
 */
package org.jalritec.dating.single.girl.ui.preview;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.snackbar.Snackbar;

import org.jalritec.dating.single.girl.R;
import org.jalritec.dating.single.girl.base.BaseFragment;
import org.jalritec.dating.single.girl.databinding.FragmentPreviewProfileBinding;
import org.jalritec.dating.single.girl.models.account.Account;
import org.jalritec.dating.single.girl.models.likes.ProfileCachingInfo;
import org.jalritec.dating.single.girl.utils.converters.ImageUtils;

public class AccountPreviewFragment extends BaseFragment {

    private FragmentPreviewProfileBinding binding;
    /**
     * Mode flags for initInterface: BUTTON_ON wires the send-message button, and any other value
     * hides it.
     */
    private final int BUTTON_ON = 1;
    private final int BUTTON_OFF = 0;
    private Account account;
    private AccountPreviewViewModel viewModel;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Null when the fragment has no arguments or no "account" entry; onSubscribe then loads an
        // account instead.
        account = getArguments() != null ? getArguments().getParcelable("account") : null;
        viewModel = ViewModelProviders.of(this).get(AccountPreviewViewModel.class);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_preview_profile,container,false);
        binding.bLike.setOnClickListener(view -> {
            if(account!=null){
                // Only a passed account can be liked; the like is keyed by its login, and the
                // Completable is subscribed with no callbacks, so its outcome is not observed
                // here.
                viewModel.setLike(new ProfileCachingInfo(account.getLogin())).subscribe();
            }
        });
        // Uses the field, so without arguments the views stay unfilled until onSubscribe delivers
        // an account.
        initInterface(this.account, BUTTON_ON);
        return binding.getRoot();
    }

    private void initInterface(Account account, int mode){
        if(account!= null){
            // The photo is a Base64 string decoded to a bitmap; without one the no_photo drawable
            // is shown.
            if(account.getPhoto()!=null) {
                binding.imgAccount.setImageBitmap(ImageUtils.stringBase64ToImage(account.getPhoto()));
            }
            else
                binding.imgAccount.setImageDrawable(getResources().getDrawable(R.drawable.no_photo));
            binding.nameAccount.setText(account.getFirstName() +" "+ account.getLastName());
            binding.txtAge.setText("Возраст: " +account.getAge());
            binding.txtGender.setText("Пол: "+account.getGender() );
            binding.txtHeight.setText("Рост: "+ account.getHeight());
            binding.txtWeight.setText("Вес: "+account.getWeight());
            // Without a description the view keeps whatever text the layout gave it.
            if (account.getDescription() != null)
                binding.txtDescription.setText("О себе: "+account.getDescription());
            binding.txtMail.setText(account.getLogin());
            if(mode == BUTTON_ON) {
                binding.bSendMessage.setOnClickListener(view -> {
                    try {
                        Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                        emailIntent.setType("message/rfc822");
                        // EXTRA_EMAIL takes a String array, so the login is wrapped as the single
                        // recipient.
                        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{account.getLogin()});
                        startActivity(emailIntent);
                    }
                    catch (Exception e){
                        Snackbar.make(getView(),"Произошла ошибка, чат пока недоступен :(",Snackbar.LENGTH_SHORT).show();
                    }
                });
            } else {
                binding.bSendMessage.setVisibility(View.INVISIBLE);
            }
        }
    }

    public static Bundle createBundle(Account account){
        Bundle bundle = new Bundle();
        bundle.putParcelable("account", account);
        return bundle;
    }

    @Override
    public void onSubscribe() {
        if (account == null)
            addDisposable(viewModel.getAccount().subscribe(account-> initInterface(account, BUTTON_OFF), throwable -> {}));
        else{
            // Each item from the Flowable replaces the button text, e.g. a count of 3 shows "3";
            // errors leave the text unchanged.
            addDisposable(viewModel.getLikesByLogin(account).subscribe(profileCachingInfo -> {
                binding.bLike.setText(String.valueOf(profileCachingInfo.getLikes()));
            },throwable ->{}));
        }
    }
}
