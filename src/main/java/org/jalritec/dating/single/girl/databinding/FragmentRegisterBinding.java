/*
 * Base binding for the registration screen. It holds final references to the form's chips, text
 * fields, photo view and titles, plus a nullable RegisterFragment layout variable that the
 * concrete binding sets through setFragment. Static inflate and bind helpers create or attach a
 * binding for the fragment_register layout. The short forms use DataBindingUtil's default
 * component and delegate to the deprecated forms that take an explicit component.
 */
package org.jalritec.dating.single.girl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.makeramen.roundedimageview.RoundedImageView;

import org.jalritec.dating.single.girl.R;
import org.jalritec.dating.single.girl.ui.register.RegisterFragment;

public abstract class FragmentRegisterBinding extends ViewDataBinding {

    public final ChipGroup bChips;
    public final Button bDone;
    public final Chip bMan;
    public final Chip bWoman;
    public final EditText edDescription;
    public final EditText edEmail;
    public final EditText edFirstName;
    public final EditText edHeight;
    public final EditText edLastName;
    public final EditText edPassword;
    public final EditText edWeight;
    public final RoundedImageView imgPhoto;
    public final TextView title;
    public final TextView titleAge;
    public final TextView titleDescription;
    public final TextView titleGender;
    public final TextView txtAge;

    /**
     * The layout variable that getFragment reads back; it stays null until setFragment stores a
     * fragment.
     */
    @Nullable
    protected RegisterFragment mFragment;

    protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ChipGroup bChips, Button bDone, Chip bMan, Chip bWoman,
                                      EditText edDescription, EditText edEmail, EditText edFirstName,
                                      EditText edHeight, EditText edLastName, EditText edPassword,
                                      EditText edWeight, RoundedImageView imgPhoto, TextView title,
                                      TextView titleAge, TextView titleDescription,
                                      TextView titleGender, TextView txtAge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bChips = bChips;
        this.bDone = bDone;
        this.bMan = bMan;
        this.bWoman = bWoman;
        this.edDescription = edDescription;
        this.edEmail = edEmail;
        this.edFirstName = edFirstName;
        this.edHeight = edHeight;
        this.edLastName = edLastName;
        this.edPassword = edPassword;
        this.edWeight = edWeight;
        this.imgPhoto = imgPhoto;
        this.title = title;
        this.titleAge = titleAge;
        this.titleDescription = titleDescription;
        this.titleGender = titleGender;
        this.txtAge = txtAge;
    }

    /**
     * The concrete binding implements how the fragment is stored; getFragment only reads
     * mFragment.
     */
    public abstract void setFragment(@Nullable RegisterFragment fragment);

    @Nullable
    public RegisterFragment getFragment() {
        return mFragment;
    }

    /**
     * Inflates with no parent and without attaching, the same as passing a null parent and false,
     * so the caller must add the root view itself.
     */
    public static FragmentRegisterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRegisterBinding inflate(LayoutInflater inflater,
                                                  ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRegisterBinding inflate(LayoutInflater inflater,
            @NonNull Object component) {
        // No cast is needed here because inflateInternal's return type is inferred from this
        // method's return type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register, null, false,
                component);
    }

    @Deprecated
    public static FragmentRegisterBinding inflate(LayoutInflater inflater,
            @NonNull ViewGroup parent, boolean attachToParent, @NonNull Object component) {
        // Passing the parent gives the root its layout params, and attachToParent set to true also
        // adds the root to that parent.
        return (FragmentRegisterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register, parent, attachToParent, component);
    }

    /**
     * Wraps an already inflated fragment_register view, using the default component.
     */
    public static FragmentRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRegisterBinding bind(@NonNull View view, Object component) {
        // Hands the view and the layout id to ViewDataBinding's bind, which looks up the binding
        // class for that layout.
        return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
    }
}
