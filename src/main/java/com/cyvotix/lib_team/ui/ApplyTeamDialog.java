/*
 * Builds an alert dialog from the apply-team layout that asks for a team password and lets callers
 * handle clicks on its commit button. The static factory inflates the layout and passes it to
 * setView. That override makes the dialog cancelable, looks up the commit button and the password
 * field, then hands the view to the base dialog. getTeamPwd and setCommitListener use those
 * lookups, so they work only after setView has run with a view that holds both ids.
 */
package com.cyvotix.lib_team.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.cyvotix.lib_team.R;

public class ApplyTeamDialog extends AlertDialog {

    private TextView commit;
    private EditText teamPwd;

    public ApplyTeamDialog(Context context) {
        super(context);
    }

    public ApplyTeamDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public ApplyTeamDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public static ApplyTeamDialog generateApplyTeamDialog(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_apply_team, null, false);

        ApplyTeamDialog dialog = new ApplyTeamDialog(context);
        dialog.setView(contentView);

        return dialog;
    }

    public String getTeamPwd() {
        // The text is trimmed, so a password of only spaces comes back as an empty string.
        return teamPwd.getText().toString().trim();
    }

    public void setCommitListener(View.OnClickListener listener) {
        commit.setOnClickListener(listener);
    }

    @Override
    public void setView(View view) {
        setCancelable(true);
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
        commit = view.findViewById(R.id.team_commit);
        teamPwd = view.findViewById(R.id.team_password);
        super.setView(view);
    }
}
