/*
 * A dialog whose layout holds a spinner, a title, a message and up to two buttons. It is
 * configured only through the nested Builder, because the constructor and every setter are
 * private. The constructor inflates the layout through the overridden setContentView. That method
 * binds the views, applies the current type's visibility and gives both buttons a default
 * OnActionDialogDismissClickListener. Builder calls then write text, type and listeners straight
 * onto those bound views, so each takes effect at once and later listener calls replace the
 * defaults.
 */
package ir.talsatra.bazik.y.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import ir.talsatra.bazik.y.R;

/**
 * Alert dialog with three type :
 * 1. Loading -> have spinner. can not have any buttons.
 * 2. Alert -> have only positive button.
 * 3. Confirmation -> have both positive and negative button.
 */
public class ActionDialog extends Dialog implements ActionDialogInterface {

    /**
     * Kept as strings so getTitle and getMessage can report them; setContentView hides the
     * matching view while its value is null or empty.
     */
    private String mMessage = null;
    private String mTitle = null;
    private TextView mTitleTextView, mMessageTextView;
    private ProgressBar mProgressBar;
    private Button mPositiveButton, mNegativeButton;

    /**
     * Defaults to loading, so a dialog built without setType shows the spinner and no buttons.
     * Field initializers run before the constructor body, so this value is already set when the
     * constructor's setContentView applies it.
     */
    @NonNull
    private ActionDialogType mDialogType = ActionDialogType.loading;

    /**
     * Private, so instances only come from Builder; setting the layout here binds the views that
     * every private setter dereferences.
     */
    private ActionDialog(Context context) {
        super(context);
        setContentView(R.layout.action_dialog_layout);
    }

    /**
     * Dialog action type.
     */
    public enum ActionDialogType {
        loading,
        alert,
        confirmation
    }

    /**
     * Visibility is reapplied immediately. Passing null stores null and leaves the previous
     * visibility in place, because updateViewsByType returns early.
     */
    private ActionDialog setActionType(ActionDialogType actionType) {
        this.mDialogType = actionType;
        updateViewsByType();
        return this;
    }

    /**
     * Shows the title view even for an empty string, since only setContentView hides empty titles;
     * a null title throws on toString.
     */
    private ActionDialog setActionTitle(CharSequence title) {
        this.mTitle = title.toString();
        mTitleTextView.setVisibility(View.VISIBLE);
        mTitleTextView.setText(title);
        return this;
    }

    private ActionDialog setActionMessage(String message) {
        this.mMessage = message;
        mMessageTextView.setVisibility(View.VISIBLE);
        mMessageTextView.setText(message);
        return this;
    }

    @Override
    public void create() {
        super.create();
    }

    @Override
    public void setDismissMessage(Message msg) {
        super.setDismissMessage(msg);
    }


    /**
     * Runs for the constructor and again for Builder.setView. Each run binds the views of the
     * newly inflated layout, so titles, texts and listeners set before a later setView remain on
     * the discarded views.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // A failure to set the rounded background is printed, and view binding still continues.
        try {
            getWindow().setBackgroundDrawableResource(R.drawable.white_solid_rounded_rectangle);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // binding some views
        mTitleTextView = (TextView) findViewById(R.id.action_dialog_title_text_view);
        mMessageTextView = (TextView) findViewById(R.id.action_dialog_message_text_view);
        mProgressBar = (ProgressBar) findViewById(R.id.action_dialog_progress_bar);
        mPositiveButton = (Button) findViewById(R.id.action_dialog_positive_button);
        mNegativeButton = (Button) findViewById(R.id.action_dialog_negative_button);

        updateViewsByType();

        // Title and message start hidden unless already set; setActionTitle and setActionMessage
        // make them visible again.
        if (TextUtils.isEmpty(mTitle))
            mTitleTextView.setVisibility(View.GONE);
        if (TextUtils.isEmpty(mMessage))
            mMessageTextView.setVisibility(View.GONE);

        // Default listeners give either button a click action without Builder setup; Builder's
        // setPositiveButton and setNegativeButton overwrite them.
        if (mPositiveButton != null)
            mPositiveButton.setOnClickListener(new OnActionDialogDismissClickListener());

        if (mNegativeButton != null)
            mNegativeButton.setOnClickListener(new OnActionDialogDismissClickListener());
    }

    /**
     * Loading shows only the spinner, alert shows only the positive button, and confirmation shows
     * both buttons without the spinner.
     */
    private void updateViewsByType() {
        if (mDialogType == null)
            return;
        switch (mDialogType) {
            case loading:
                mProgressBar.setVisibility(View.VISIBLE);
                mPositiveButton.setVisibility(View.GONE);
                mNegativeButton.setVisibility(View.GONE);
                break;
            case alert:
                mProgressBar.setVisibility(View.GONE);
                mPositiveButton.setVisibility(View.VISIBLE);
                mNegativeButton.setVisibility(View.GONE);
                break;
            case confirmation:
                mProgressBar.setVisibility(View.GONE);
                mPositiveButton.setVisibility(View.VISIBLE);
                mNegativeButton.setVisibility(View.VISIBLE);
                break;
        }
    }

    private ActionDialog setOnPositiveClickListener(View.OnClickListener clickListener) {
        mPositiveButton.setOnClickListener(clickListener);
        return this;
    }

    private ActionDialog setOnNegativeClickListener(View.OnClickListener clickListener) {
        mNegativeButton.setOnClickListener(clickListener);
        return this;
    }

    /**
     * Resolves the string resource with the dialog's context, then delegates to the String
     * overload.
     */
    private ActionDialog setPositiveButtonTitle(@StringRes int titleResource) {
        setPositiveButtonTitle(getContext().getString(titleResource));
        return this;
    }

    private ActionDialog setNegativeButtonTitle(@StringRes int titleResource) {
        setNegativeButtonTitle(getContext().getString(titleResource));
        return this;
    }

    private ActionDialog setNegativeButtonTitle(String title) {
        this.mNegativeButton.setText(title);
        return this;
    }

    private ActionDialog setPositiveButtonTitle(String title) {
        this.mPositiveButton.setText(title);
        return this;
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    @Override
    public String getMessage() {
        return mMessage;
    }

    /*
        Public static class for creating dialog
     */
    public static class Builder {

        /**
         * Resolves the string resources passed to setMessage and setTitle.
         */
        @NonNull
        private final Context context;
        private ActionDialog actionDialog;

        public Builder(@NonNull Context context) {
            this.actionDialog = new ActionDialog(context);
            this.context = context;
        }

        /**
         * Reinflates the layout, so call it before the other Builder methods or their effects stay
         * on the replaced views.
         */
        public Builder setView() {
            actionDialog.setContentView(R.layout.action_dialog_layout);
            return this;
        }

        public Builder setMessage(String message) {
            actionDialog.setActionMessage(message);
            return this;
        }

        public Builder setMessage(@StringRes int resource) {
            setMessage(context.getString(resource));
            return this;
        }

        public Builder setTitle(@StringRes int resource) {
            setTitle(context.getString(resource));
            return this;
        }

        public Builder setTitle(String title) {
            actionDialog.setActionTitle(title);
            return this;
        }

        /**
         * Make a Action dialog
         */
        public ActionDialog create() {
            // Returns the already configured instance without calling Dialog.create; the caller
            // decides when to show it.
            return actionDialog;
        }

        /**
         * Set dialog dialog type
         */
        public Builder setType(ActionDialogType type) {
            actionDialog.setActionType(type);
            actionDialog.updateViewsByType();
            return this;
        }

        public Builder setPositiveButton(@StringRes int title, View.OnClickListener onClickListener) {
            actionDialog.setPositiveButtonTitle(title);
            actionDialog.setOnPositiveClickListener(onClickListener);
            return this;
        }

        /**
         * The callback is passed as the click listener, so it must be a non-null
         * View.OnClickListener. It is given this dialog before being registered.
         */
        public Builder setPositiveButton(@StringRes int title, OnActionDialogCallback onClickListener) {
            actionDialog.setPositiveButtonTitle(title);
            onClickListener.setActionDialog(actionDialog);
            actionDialog.setOnPositiveClickListener(onClickListener);
            return this;
        }


        public Builder setNegativeButton(@StringRes int title, OnActionDialogCallback onClickListener) {
            actionDialog.setNegativeButtonTitle(title);
            onClickListener.setActionDialog(actionDialog);
            actionDialog.setOnNegativeClickListener(onClickListener);
            return this;
        }

        /**
         * One flag controls both cancelling with the back key and cancelling on a touch outside
         * the dialog.
         */
        public Builder setCancelable(boolean cancelable) {
            actionDialog.setCancelable(cancelable);
            actionDialog.setCanceledOnTouchOutside(cancelable);
            return this;
        }

    }


    /**
     * Built with the enclosing dialog, and forwards each click unchanged to
     * OnActionDialogCallback's onClick.
     */
    private class OnActionDialogDismissClickListener extends OnActionDialogCallback {

        public OnActionDialogDismissClickListener() {
            super(ActionDialog.this);
        }

        @Override
        public void onClick(View view) {
            super.onClick(view);
        }
    }
}
