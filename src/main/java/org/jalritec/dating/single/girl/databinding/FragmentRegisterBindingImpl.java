/*
 * Binds the registration form to the account held by the fragment's view model, in both
 * directions. Setting a fragment is the only input: executeBindings walks fragment, then view
 * model, then account, and pushes each account string into its edit text, while the inverse
 * listeners copy each edit back into that account through its setters. The age text view is
 * one-way and falls back to a resource string when the age is empty, and the done button forwards
 * its clicks to the fragment's onDone. Pending work lives in mDirtyFlags, where 0x1 means the
 * fragment changed and 0x2 means a full rebind that also attaches listeners.
 */
package org.jalritec.dating.single.girl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jalritec.dating.single.girl.R;

/**
 * Implements the callback listener interface so the done button's click handler, built with id 1,
 * can route back into _internalCallbackOnClick.
 */
public class FragmentRegisterBindingImpl extends FragmentRegisterBinding implements org.jalritec.dating.single.girl.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Maps views that have an id but no binding expression to slots 10 through 17 of the
        // bindings array; slots 0 to 9 hold the root and the views the layout tags for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.imgPhoto, 11);
        sViewsWithIds.put(R.id.titleGender, 12);
        sViewsWithIds.put(R.id.bChips, 13);
        sViewsWithIds.put(R.id.bMan, 14);
        sViewsWithIds.put(R.id.bWoman, 15);
        sViewsWithIds.put(R.id.titleAge, 16);
        sViewsWithIds.put(R.id.titleDescription, 17);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Single click handler shared by the done button; built in the constructor and attached on the
     * first full rebind.
     */
    private final android.view.View.OnClickListener mCallback1;
    // Inverse binding handlers: copy the edited text back into fragment.viewModel.account
    private androidx.databinding.InverseBindingListener edDescriptionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edDescription);
            org.jalritec.dating.single.girl.ui.register.RegisterFragment fragment = mFragment;
            if (fragment != null) {
                org.jalritec.dating.single.girl.ui.register.RegisterViewModel fragmentViewModel = fragment.getViewModel();
                if (fragmentViewModel != null) {
                    org.jalritec.dating.single.girl.models.account.Account fragmentViewModelAccount = fragmentViewModel.getAccount();
                    if (fragmentViewModelAccount != null) {
                        fragmentViewModelAccount.setDescription(text);
                    }
                }
            }
        }
    };
    /**
     * The email field writes into the account's login via setLogin, matching executeBindings,
     * which fills edEmail from getLogin.
     */
    private androidx.databinding.InverseBindingListener edEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edEmail);
            org.jalritec.dating.single.girl.ui.register.RegisterFragment fragment = mFragment;
            if (fragment != null) {
                org.jalritec.dating.single.girl.ui.register.RegisterViewModel fragmentViewModel = fragment.getViewModel();
                if (fragmentViewModel != null) {
                    org.jalritec.dating.single.girl.models.account.Account fragmentViewModelAccount = fragmentViewModel.getAccount();
                    if (fragmentViewModelAccount != null) {
                        fragmentViewModelAccount.setLogin(text);
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded chain as the other handlers, storing the text with setFirstName.
     */
    private androidx.databinding.InverseBindingListener edFirstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edFirstName);
            org.jalritec.dating.single.girl.ui.register.RegisterFragment fragment = mFragment;
            if (fragment != null) {
                org.jalritec.dating.single.girl.ui.register.RegisterViewModel fragmentViewModel = fragment.getViewModel();
                if (fragmentViewModel != null) {
                    org.jalritec.dating.single.girl.models.account.Account fragmentViewModelAccount = fragmentViewModel.getAccount();
                    if (fragmentViewModelAccount != null) {
                        fragmentViewModelAccount.setFirstName(text);
                    }
                }
            }
        }
    };
    /**
     * Height is kept as a string: the raw text goes to setHeight without parsing, so non-numeric
     * input reaches the account unchanged.
     */
    private androidx.databinding.InverseBindingListener edHeightandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edHeight);
            org.jalritec.dating.single.girl.ui.register.RegisterFragment fragment = mFragment;
            if (fragment != null) {
                org.jalritec.dating.single.girl.ui.register.RegisterViewModel fragmentViewModel = fragment.getViewModel();
                if (fragmentViewModel != null) {
                    org.jalritec.dating.single.girl.models.account.Account fragmentViewModelAccount = fragmentViewModel.getAccount();
                    if (fragmentViewModelAccount != null) {
                        fragmentViewModelAccount.setHeight(text);
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded chain, storing the text with setLastName.
     */
    private androidx.databinding.InverseBindingListener edLastNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edLastName);
            org.jalritec.dating.single.girl.ui.register.RegisterFragment fragment = mFragment;
            if (fragment != null) {
                org.jalritec.dating.single.girl.ui.register.RegisterViewModel fragmentViewModel = fragment.getViewModel();
                if (fragmentViewModel != null) {
                    org.jalritec.dating.single.girl.models.account.Account fragmentViewModelAccount = fragmentViewModel.getAccount();
                    if (fragmentViewModelAccount != null) {
                        fragmentViewModelAccount.setLastName(text);
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded chain, storing the password text with setPassword.
     */
    private androidx.databinding.InverseBindingListener edPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edPassword);
            org.jalritec.dating.single.girl.ui.register.RegisterFragment fragment = mFragment;
            if (fragment != null) {
                org.jalritec.dating.single.girl.ui.register.RegisterViewModel fragmentViewModel = fragment.getViewModel();
                if (fragmentViewModel != null) {
                    org.jalritec.dating.single.girl.models.account.Account fragmentViewModelAccount = fragmentViewModel.getAccount();
                    if (fragmentViewModelAccount != null) {
                        fragmentViewModelAccount.setPassword(text);
                    }
                }
            }
        }
    };
    /**
     * Weight, like height, is passed through as raw text to setWeight.
     */
    private androidx.databinding.InverseBindingListener edWeightandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edWeight);
            org.jalritec.dating.single.girl.ui.register.RegisterFragment fragment = mFragment;
            if (fragment != null) {
                org.jalritec.dating.single.girl.ui.register.RegisterViewModel fragmentViewModel = fragment.getViewModel();
                if (fragmentViewModel != null) {
                    org.jalritec.dating.single.girl.models.account.Account fragmentViewModelAccount = fragmentViewModel.getAccount();
                    if (fragmentViewModelAccount != null) {
                        fragmentViewModelAccount.setWeight(text);
                    }
                }
            }
        }
    };

    /**
     * 18 is the total slot count, indices 0 to 17, covering the root, the nine tagged views and
     * the eight id-only views.
     */
    public FragmentRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is tracked, which is why onFieldChange always
        // returns false. Each cast must match the view type at that slot, or construction fails
        // with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.ChipGroup) bindings[13]
            , (android.widget.Button) bindings[9]
            , (com.google.android.material.chip.Chip) bindings[14]
            , (com.google.android.material.chip.Chip) bindings[15]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags on the tagged views now that they are held in fields.
        this.bDone.setTag(null);
        this.edDescription.setTag(null);
        this.edEmail.setTag(null);
        this.edFirstName.setTag(null);
        this.edHeight.setTag(null);
        this.edLastName.setTag(null);
        this.edPassword.setTag(null);
        this.edWeight.setTag(null);
        // Slot 0 is the layout root; it has no public field, so it is kept here.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAge.setTag(null);
        // Marks the root view with this binding so it can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new org.jalritec.dating.single.girl.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind with the full-rebind bit, which makes executeBindings both
        // attach listeners and fill the texts.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x2. Nothing is lost, because 0x2 falls inside the 0x3 mask
     * that also refreshes all texts.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so a pending 0x1 is overwritten; this is harmless because
                // 0x2 alone triggers every update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, meaning executeBindings has work left that a pending rebind will
     * consume.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 1 is the only one accepted; it is routed to setFragment. Any other id returns
     * false and leaves state untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setFragment((org.jalritec.dating.single.girl.ui.register.RegisterFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x1, so the next pass refreshes texts but does not reattach listeners. This is
     * fine because every listener reads mFragment when it fires.
     */
    @Override
    public void setFragment(@Nullable org.jalritec.dating.single.girl.ui.register.RegisterFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that variable 1 changed before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * With no observable fields registered there is nothing to react to, so no change ever marks
     * the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Applies pending work in two independent blocks: 0x2 attaches the click handler and text
     * watchers, and 0x3 (either bit) reads the account and writes every text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fragmentViewModelAccountLogin = null;
        java.lang.String fragmentViewModelAccountLastName = null;
        org.jalritec.dating.single.girl.ui.register.RegisterViewModel fragmentViewModel = null;
        org.jalritec.dating.single.girl.ui.register.RegisterFragment fragment = mFragment;
        java.lang.String fragmentViewModelAccountPassword = null;
        java.lang.String fragmentViewModelAccountWeight = null;
        java.lang.String fragmentViewModelAccountFirstName = null;
        boolean fragmentViewModelAccountAgeIsEmpty = false;
        org.jalritec.dating.single.girl.models.account.Account fragmentViewModelAccount = null;
        java.lang.String fragmentViewModelAccountAge = null;
        java.lang.String fragmentViewModelAccountHeight = null;
        java.lang.String fragmentViewModelAccountDescription = null;
        java.lang.String fragmentViewModelAccountAgeIsEmptyTxtAgeAndroidStringInputAge = null;

        // Each link is read only when the previous one is non-null. If the fragment, view model or
        // account is null, every string stays null and null is written to the fields.
        if ((dirtyFlags & 0x3L) != 0) {



                if (fragment != null) {
                    // read fragment.viewModel
                    fragmentViewModel = fragment.getViewModel();
                }


                if (fragmentViewModel != null) {
                    // read fragment.viewModel.account
                    fragmentViewModelAccount = fragmentViewModel.getAccount();
                }


                if (fragmentViewModelAccount != null) {
                    // read fragment.viewModel.account.login
                    fragmentViewModelAccountLogin = fragmentViewModelAccount.getLogin();
                    // read fragment.viewModel.account.lastName
                    fragmentViewModelAccountLastName = fragmentViewModelAccount.getLastName();
                    // read fragment.viewModel.account.password
                    fragmentViewModelAccountPassword = fragmentViewModelAccount.getPassword();
                    // read fragment.viewModel.account.weight
                    fragmentViewModelAccountWeight = fragmentViewModelAccount.getWeight();
                    // read fragment.viewModel.account.firstName
                    fragmentViewModelAccountFirstName = fragmentViewModelAccount.getFirstName();
                    // read fragment.viewModel.account.age
                    fragmentViewModelAccountAge = fragmentViewModelAccount.getAge();
                    // read fragment.viewModel.account.height
                    fragmentViewModelAccountHeight = fragmentViewModelAccount.getHeight();
                    // read fragment.viewModel.account.description
                    fragmentViewModelAccountDescription = fragmentViewModelAccount.getDescription();
                }


                // read TextUtils.isEmpty(fragment.viewModel.account.age)
                fragmentViewModelAccountAgeIsEmpty = android.text.TextUtils.isEmpty(fragmentViewModelAccountAge);
            // Records in the local copy which branch of the age choice was taken: 0x8 for the
            // placeholder, 0x4 for the real age.
            if((dirtyFlags & 0x3L) != 0) {
                // TextUtils.isEmpty treats null as empty, so a missing account also shows the
                // placeholder. For example, age null gives the text of R.string.input_age, while
                // age "27" shows "27".
                if(fragmentViewModelAccountAgeIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(fragment.viewModel.account.age) ? @string/input_age : fragment.viewModel.account.age
                fragmentViewModelAccountAgeIsEmptyTxtAgeAndroidStringInputAge = ((fragmentViewModelAccountAgeIsEmpty) ? (txtAge.getResources().getString(R.string.input_age)) : (fragmentViewModelAccountAge));
        }
        // Runs only on a full rebind, so watchers and the click handler are attached once after
        // invalidateAll rather than on every fragment change.
        if ((dirtyFlags & 0x2L) != 0) {

            // Clicks are ignored when no fragment is set, because the handler checks mFragment.
            this.bDone.setOnClickListener(mCallback1);
            // Only the final argument, the inverse listener, is non-null, so each change in the
            // text is reported solely to copy it back into the account.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edDescriptionandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edFirstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edHeight, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edHeightandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edLastNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edWeight, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edWeightandroidTextAttrChanged);
        }
        // On the first pass the watchers are already attached when these texts are pushed, so a
        // changed text can echo straight back through an inverse listener into the same account
        // field.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edDescription, fragmentViewModelAccountDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edEmail, fragmentViewModelAccountLogin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edFirstName, fragmentViewModelAccountFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edHeight, fragmentViewModelAccountHeight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edLastName, fragmentViewModelAccountLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edPassword, fragmentViewModelAccountPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edWeight, fragmentViewModelAccountWeight);
            // txtAge has no watcher, so the age shown here is display-only and edits never flow
            // back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAge, fragmentViewModelAccountAgeIsEmptyTxtAgeAndroidStringInputAge);
        }
    }

    /**
     * sourceId is not checked because mCallback1, with id 1, is the only callback. With no
     * fragment set, the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        org.jalritec.dating.single.girl.ui.register.RegisterFragment fragment = mFragment;
        if (fragment != null) {
            fragment.onDone();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
