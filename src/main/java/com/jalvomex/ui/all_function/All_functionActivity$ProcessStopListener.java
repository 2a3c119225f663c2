package com.jalvomex.ui.all_function;

import app.dialogs.VideoProcessDialog;

import n3.c_2;

/**
 * Handed to the activity's VideoProcessDialog in onCreate. It holds no state of its own.
 */
public final class All_functionActivity$ProcessStopListener implements VideoProcessDialog.ProcessDialogListener {
    @Override
    public final void onStop() {
        c_2.a();
    }
}
