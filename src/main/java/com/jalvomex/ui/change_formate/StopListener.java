package com.jalvomex.ui.change_formate;

import app.dialogs.VideoProcessDialog;

import n3.c_2;

/**
 * Stop action for the progress dialog. It only calls c_2.a().
 */
public final class StopListener implements VideoProcessDialog.ProcessDialogListener {
    @Override
    public final void onStop() {
        c_2.a();
    }
}
