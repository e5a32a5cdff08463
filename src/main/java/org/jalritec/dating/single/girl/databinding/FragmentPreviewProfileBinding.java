/*
 * Base binding for the profile preview screen. It exposes the account photo and name, the age,
 * gender, height, weight, description and mail texts, and the like and send-message buttons. Each
 * reference is final and set once from the constructor arguments, whose order the concrete binding
 * must follow.
 */
package org.jalritec.dating.single.girl.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentPreviewProfileBinding extends ViewDataBinding {

    public final Button bLike;
    public final Button bSendMessage;
    public final ImageView imgAccount;
    public final TextView nameAccount;
    public final TextView txtAge;
    public final TextView txtDescription;
    public final TextView txtGender;
    public final TextView txtHeight;
    public final TextView txtMail;
    public final TextView txtWeight;

    /**
     * The parameter order is alphabetical by view name, not the order of the slots in the concrete
     * binding's id map.
     */
    protected FragmentPreviewProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button bLike,
            Button bSendMessage,
            ImageView imgAccount,
            TextView nameAccount,
            TextView txtAge,
            TextView txtDescription,
            TextView txtGender,
            TextView txtHeight,
            TextView txtMail,
            TextView txtWeight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bLike = bLike;
        this.bSendMessage = bSendMessage;
        this.imgAccount = imgAccount;
        this.nameAccount = nameAccount;
        this.txtAge = txtAge;
        this.txtDescription = txtDescription;
        this.txtGender = txtGender;
        this.txtHeight = txtHeight;
        this.txtMail = txtMail;
        this.txtWeight = txtWeight;
    }
}
