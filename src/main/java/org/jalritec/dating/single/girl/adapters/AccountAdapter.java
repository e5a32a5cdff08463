/*
 * Feeds a RecyclerView with account rows. setAccounts and setCurrentAccount each store their input
 * and rebuild the visible list, leaving out any account whose id matches the current one, then
 * notify the whole data set. Binding fills the photo, full name and age, and a tap on a row is
 * pushed into a PublishSubject that callers reach through getAccountClicked.
 */
package org.jalritec.dating.single.girl.adapters;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import org.jalritec.dating.single.girl.R;
import org.jalritec.dating.single.girl.models.account.Account;
import org.jalritec.dating.single.girl.utils.converters.ImageUtils;

/**
 * The accounts of the search list, without the user's own one.
 */
public class AccountAdapter extends RecyclerView.Adapter<AccountAdapter.ViewHolder> {

    private final Resources resources;
    /**
     * A PublishSubject delivers a tap only to observers subscribed at that moment; earlier taps
     * are not replayed.
     */
    private final PublishSubject<Account> accountClicked = PublishSubject.create();
    /**
     * Holds the very list passed to setAccounts, so later changes to that list show only after
     * another refresh.
     */
    private List<Account> allAccounts = new ArrayList<>();
    private final List<Account> accounts = new ArrayList<>();
    private Account currentAccount;

    public AccountAdapter(Resources resources) {
        this.resources = resources;
    }

    public void setAccounts(List<Account> accounts) {
        this.allAccounts = accounts;
        refresh();
    }

    public void setCurrentAccount(Account currentAccount) {
        this.currentAccount = currentAccount;
        refresh();
    }

    public Observable<Account> getAccountClicked() {
        return accountClicked;
    }

    /**
     * Rebuilds accounts from allAccounts in their order. With ids 1, 2 and 3 and a current account
     * of id 2, the list becomes 1 and 3; with no current account all three stay. Every account
     * whose id equals the current one is hidden.
     */
    private void refresh() {
        accounts.clear();
        for (Account account : allAccounts) {
            if (currentAccount == null || account.getId() != currentAccount.getId()) accounts.add(account);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_account, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Account account = accounts.get(position);
        // The Base64 photo is decoded into a bitmap on every bind; a null photo falls back to the
        // no_photo drawable.
        if (account.getPhoto() != null)
            holder.imgPhoto.setImageBitmap(ImageUtils.stringBase64ToImage(account.getPhoto()));
        else
            holder.imgPhoto.setImageDrawable(resources.getDrawable(R.drawable.no_photo));
        holder.txtName.setText(account.getFirstName() + " " + account.getLastName());
        holder.txtAge.setText(account.getAge());
        // The listener is replaced on each bind, so a recycled row always emits the account it
        // currently shows.
        holder.itemView.setOnClickListener(v -> accountClicked.onNext(account));
    }

    @Override
    public int getItemCount() {
        return accounts.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView imgPhoto;
        final TextView txtName;
        final TextView txtAge;

        ViewHolder(View itemView) {
            super(itemView);
            imgPhoto = itemView.findViewById(R.id.imgPhoto);
            txtName = itemView.findViewById(R.id.txtName);
            txtAge = itemView.findViewById(R.id.txtAge);
        }
    }
}
