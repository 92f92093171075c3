package app.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * A key listener to handle back press.
 */
public final class BackKeyListener implements DialogInterface.OnKeyListener {
  @Override
  public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
    // The back key is consumed on both down and up, so it never dismisses the dialog. Other keys
    // pass through.
    return keyCode == KeyEvent.KEYCODE_BACK;
  }
}
