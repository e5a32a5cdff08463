/*
 * Base binding for the login screen. It exposes the email and password fields and the login and
 * register buttons as final references, set once by the concrete binding's constructor.
 */
package org.jalritec.dating.single.girl.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentLoginBinding extends ViewDataBinding {

    public final Button bLogin;
    public final Button bReg;
    public final EditText edEmail;
    public final EditText edPassword;

    protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button bLogin,
            Button bReg,
            EditText edEmail,
            EditText edPassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bLogin = bLogin;
        this.bReg = bReg;
        this.edEmail = edEmail;
        this.edPassword = edPassword;
    }
}
