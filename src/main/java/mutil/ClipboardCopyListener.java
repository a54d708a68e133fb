/*
 * Copies fixed text to the clipboard when a dialog button is clicked, finding the clipboard
 * service through OnlineDialog's static context.
 */
package mutil;

import android.content.ClipboardManager;
import android.content.DialogInterface;

final class ClipboardCopyListener
implements DialogInterface.OnClickListener {

   ClipboardCopyListener(OnlineDialog dialog, String text) {
      this.dialog = dialog;
      this.text = text;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
      // The service name is all nine shorts XORed with 2380, and the service returned is cast to
      // ClipboardManager.
      ClipboardManager manager = (ClipboardManager) OnlineDialog.context.getSystemService(StringDecoderD.decodeShorts(serviceNameShorts, 0, 9, 2380));
      manager.setText(this.text);
   }

   private final OnlineDialog dialog;
   private final String text;
   private static final short[] serviceNameShorts = {2351, 2336, 2341, 2364, 2350, 2339, 2349, 2366, 2344};
}
