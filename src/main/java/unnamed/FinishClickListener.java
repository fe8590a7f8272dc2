/*
 * Dialog button handler that closes the Browser activity by calling finish on it, whichever button
 * was pressed.
 */
package unnamed;

import android.content.DialogInterface;

import com.fb.socialdownloader.Browser;

public class FinishClickListener implements DialogInterface.OnClickListener {

    final Browser browser;

    public FinishClickListener(Browser browser){
        this.browser = browser;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        browser.finish();
    }

}
