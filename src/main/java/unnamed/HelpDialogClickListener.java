/*
 * Handles a choice in the help list dialog. Item 0 opens the full help page and item 1 opens the
 * browser-downloading page, and each choice is logged as a screen view first. Each choice tries
 * Chrome first, then any app that handles ACTION_VIEW. If neither starts, it shows a toast asking
 * the user to install a browser.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.fb.socialdownloader.Application;
import com.fb.socialdownloader.MainActivity;
import com.fb.socialdownloader.R;

public class HelpDialogClickListener implements DialogInterface.OnClickListener {

    private final MainActivity activity;

    public HelpDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the index of the tapped list item; other indices do nothing.
        if (which == 0) {
            Application.get().trackScreen("/help_full", "Help Full");
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("http://help.example/"));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // setPackage limits the intent to Chrome, so startActivity throws
            // ActivityNotFoundException when Chrome is not installed.
            intent.setPackage("com.android.chrome");
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException ex) {
                // A fresh intent with no package lets the system pick any app that can view the
                // page.
                Intent fallbackIntent = new Intent(Intent.ACTION_VIEW);
                fallbackIntent.setData(Uri.parse("http://help.example/"));
                fallbackIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    activity.startActivity(fallbackIntent);
                } catch (ActivityNotFoundException ex1) {
                    // Reached only when no installed app can open the page.
                    Toast.makeText(activity, R.string.error_installbrowser, Toast.LENGTH_LONG).show();
                }
            }
        } else if (which == 1) {
            // Same two-step launch as item 0, with the browser-downloading page.
            Application.get().trackScreen("/help_browser", "Help Browser");
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("http://help.example/browserdownloading.htm"));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setPackage("com.android.chrome");
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException ex) {
                Intent fallbackIntent = new Intent(Intent.ACTION_VIEW);
                fallbackIntent.setData(Uri.parse("http://help.example/browserdownloading.htm"));
                fallbackIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    activity.startActivity(fallbackIntent);
                } catch (ActivityNotFoundException ex1) {
                    Toast.makeText(activity, R.string.error_installbrowser, Toast.LENGTH_LONG).show();
                }
            }
        }
    }
}
