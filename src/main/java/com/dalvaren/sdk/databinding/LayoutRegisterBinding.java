/*
 * Holds typed references to the views of the registration layout. Callers either inflate the
 * layout through one of the inflate methods or pass an already inflated view to bind. Both paths
 * end in bind, which looks up each required child by ID and builds an immutable holder. The root
 * view must be a ConstraintLayout, and it is stored twice, as rootView and as RegisterLayout.
 */
package com.dalvaren.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvaren.sdk.R;
import com.dalvaren.sdk.view.FutureBoldTextView;
import com.dalvaren.sdk.view.FutureTextView;

public final class LayoutRegisterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EditText Account;

    @NonNull
    public final FutureBoldTextView Cancel;

    @NonNull
    public final View Divider;

    @NonNull
    public final EditText Password;

    @NonNull
    public final EditText PasswordAgain;

    @NonNull
    public final CheckBox PrivacyCheck;

    @NonNull
    public final FutureTextView PrivacyHint;

    @NonNull
    public final FutureBoldTextView Register;

    /**
     * The same object as rootView, since bind casts the root itself instead of looking up a child.
     */
    @NonNull
    public final ConstraintLayout RegisterLayout;

    public LayoutRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull EditText Account, @NonNull FutureBoldTextView Cancel, @NonNull View Divider, @NonNull EditText Password, @NonNull EditText PasswordAgain, @NonNull CheckBox PrivacyCheck, @NonNull FutureTextView PrivacyHint, @NonNull FutureBoldTextView Register, @NonNull ConstraintLayout RegisterLayout) {
        this.rootView = rootView;
        this.Account = Account;
        this.Cancel = Cancel;
        this.Divider = Divider;
        this.Password = Password;
        this.PasswordAgain = PasswordAgain;
        this.PrivacyCheck = PrivacyCheck;
        this.PrivacyHint = PrivacyHint;
        this.Register = Register;
        this.RegisterLayout = RegisterLayout;
    }

    /**
     * Passes no parent, so the root's XML layout parameters are not resolved against any
     * container.
     */
    @NonNull
    public static LayoutRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand below instead of by the inflater, so the view handed to bind
        // is always the layout root and never the parent that an attaching inflate returns.
        View view = inflater.inflate(R.layout.layout_register, parent, false);
        if (attachToParent) {
            // A caller passing true must also pass a non-null parent, or this call throws.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LayoutRegisterBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up, so the failure path can name the first view that was not
        // found.
        int id;
        // Any failed lookup breaks out of this labelled block, skips the constructor and falls
        // through to the exception below. Checks run in field order, so with both Cancel and
        // Password absent the message names Cancel.
        missingId: {
            id = R.id.Account;
            EditText Account = rootView.findViewById(id);
            if (Account == null) {
                break missingId;
            }
            id = R.id.Cancel;
            FutureBoldTextView Cancel = rootView.findViewById(id);
            if (Cancel == null) {
                break missingId;
            }
            id = R.id.Divider;
            View Divider = rootView.findViewById(id);
            if (Divider == null) {
                break missingId;
            }
            id = R.id.Password;
            EditText Password = rootView.findViewById(id);
            if (Password == null) {
                break missingId;
            }
            id = R.id.PasswordAgain;
            EditText PasswordAgain = rootView.findViewById(id);
            if (PasswordAgain == null) {
                break missingId;
            }
            id = R.id.PrivacyCheck;
            CheckBox PrivacyCheck = rootView.findViewById(id);
            if (PrivacyCheck == null) {
                break missingId;
            }
            id = R.id.PrivacyHint;
            FutureTextView PrivacyHint = rootView.findViewById(id);
            if (PrivacyHint == null) {
                break missingId;
            }
            id = R.id.Register;
            FutureBoldTextView Register = rootView.findViewById(id);
            if (Register == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated root is not a ConstraintLayout.
            ConstraintLayout RegisterLayout = (ConstraintLayout) rootView;

            return new LayoutRegisterBinding((ConstraintLayout) rootView, Account, Cancel, Divider,
                    Password, PasswordAgain, PrivacyCheck, PrivacyHint, Register, RegisterLayout);
        }
        // Turns the numeric ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
