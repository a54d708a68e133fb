/*
 * Constructing an instance shows the dialog at once; its copy button gets a ClipboardCopyListener
 * built from this instance and the text.
 */
package mutil;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Shows a text in a dialog whose one button copies it to the clipboard.
 */
public final class OnlineDialog {

   public OnlineDialog(Context context, String text) {
      OnlineDialog.context = context;
      new AlertDialog.Builder(context)
            .setMessage(text)
            .setPositiveButton(android.R.string.copy, new ClipboardCopyListener(this, text))
            .show();
   }

   /**
    * Shared by all instances, so each new construction replaces the context stored by the one
    * before.
    */
   static Context context;
}
