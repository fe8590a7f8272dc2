/*
 * Shows a downloaded ad bitmap in a full-screen dialog. The close button dismisses it, and tapping
 * the image opens the response's url through ImageDialogOpenListener. Showing the dialog clears
 * the ad-ready flag.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fb.socialdownloader.MainActivity;
import com.fb.socialdownloader.R;

import org.json.JSONObject;

public class ShowImageDialogRunnable implements Runnable {

    final MainActivity activity;
    private final Bitmap bitmap;
    private final JSONObject responseJson;

    public ShowImageDialogRunnable(MainActivity activity, Bitmap bitmap, JSONObject responseJson) {
        this.activity = activity;
        this.bitmap = bitmap;
        this.responseJson = responseJson;
    }

    @Override
    public void run() {
        final Dialog dialog = new Dialog(activity, R.style.ImageAdDialog);
        // Inflated with no parent, so the root gets its size from the minimum width and height set
        // below.
        final View layout = activity.getLayoutInflater().inflate(R.layout.layout_interstitial, null);
        layout.findViewById(R.id.closeBut).setOnClickListener(new ImageDialogCloseListener(this, dialog));
        dialog.setContentView(layout);
        final LinearLayout linearLayout = (LinearLayout) layout;
        Rect rectangle = new Rect();
        View view = MainActivity.getCurrentActivity().getWindow().getDecorView();
        // The visible frame of the current activity's window excludes system bars, so the dialog
        // covers the usable screen area.
        view.getWindowVisibleDisplayFrame(rectangle);
        linearLayout.setMinimumHeight(rectangle.height());
        linearLayout.setMinimumWidth(rectangle.width());
        ImageView image = (ImageView) layout.findViewById(R.id.img);
        image.setImageBitmap(this.bitmap);
        dialog.show();
        // optString returns the default instead of throwing when the key is missing, so a response
        // without url still gets a tap listener.
        String url = this.responseJson.optString("url", "");
        image.setOnClickListener(new ImageDialogOpenListener(this, url, dialog));
        // Cleared once the ad is on screen, and the timer tasks set the flag to true again later.
        MainActivity.setAdReady(activity, false);
    }
}
