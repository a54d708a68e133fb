/*
 * Shows an OnlineDialog inside a Robolectric activity, clicks its copy button and checks that the
 * clipboard then holds the shown text.
 */
package mutil;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class OnlineDialogTest {

   @Test
   public void copyButtonPutsTheDialogTextOnTheClipboard() {
      Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
      ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
      // Two different texts in the same activity check that the second click replaces the first
      // clip, not just that some clip exists.
      for (String text : new String[] {"first text", "a second, other text"}) {
         new OnlineDialog(activity, text);
         // The constructor keeps no reference to its dialog, so the test takes the latest one
         // Robolectric recorded.
         AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
         dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
         // Runs work posted to the main looper so the click has finished before the clipboard is
         // read.
         shadowOf(Looper.getMainLooper()).idle();
         assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
      }
   }
}
