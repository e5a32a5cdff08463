/*
 * Holds typed references to the search screen's views, namely two gender chips, their group, the
 * accounts list and its title, and offers factory methods that inflate or attach the
 * fragment_search layout. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated variants, and bind does the same for an existing view. The view
 * fields are filled once by the subclass constructor and never reassigned.
 */
package org.jalritec.dating.single.girl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import org.jalritec.dating.single.girl.R;

public abstract class FragmentSearchBinding extends ViewDataBinding {

    public final Chip bMan;
    public final Chip bWoman;
    public final ChipGroup groupGender;
    public final RecyclerView listAccounts;
    public final TextView titleSelectGender;

    /**
     * Receives views already located in the inflated hierarchy. _localFieldCount tells the base
     * class how many observable fields to track.
     */
    protected FragmentSearchBinding(Object _bindingComponent,
                                    View _root,
                                    int _localFieldCount,
                                    Chip bMan,
                                    Chip bWoman,
                                    ChipGroup groupGender,
                                    RecyclerView listAccounts,
                                    TextView titleSelectGender) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bMan = bMan;
        this.bWoman = bWoman;
        this.groupGender = groupGender;
        this.listAccounts = listAccounts;
        this.titleSelectGender = titleSelectGender;
    }

    public static FragmentSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToParent decides whether the inflated root is added to parent or only uses it for
     * layout parameters.
     */
    public static FragmentSearchBinding inflate(LayoutInflater inflater,
                                                ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchBinding inflate(LayoutInflater inflater,
            @NonNull Object component) {
        // Inflates with no parent, so the root is not attached anywhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search, null, false,
                component);
    }

    @Deprecated
    public static FragmentSearchBinding inflate(LayoutInflater inflater,
            @NonNull ViewGroup parent, boolean attachToParent, @NonNull Object component) {
        return (FragmentSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search, parent, attachToParent, component);
    }

    public static FragmentSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchBinding bind(@NonNull View view, Object component) {
        // Looks up the binding for an existing view against R.layout.fragment_search; the caller
        // must pass a view inflated from that layout.
        return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
    }
}
