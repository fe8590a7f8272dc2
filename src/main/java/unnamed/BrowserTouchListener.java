/*
 * Touch listener for the Browser that hands a BrowserTouchRunnable to
 * MainActivity.runWithAdOnActivity each time a finger is lifted.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.fb.socialdownloader.Browser;
import com.fb.socialdownloader.MainActivity;

public  class BrowserTouchListener implements View.OnTouchListener {

    final Browser browser;

    public BrowserTouchListener(Browser browser){
        this.browser = browser;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {

        if(event.getAction() == MotionEvent.ACTION_UP){
            MainActivity.runWithAdOnActivity(browser, new BrowserTouchRunnable(this));
        }
        // Returning false leaves the event unconsumed, so the view still handles the touch itself.
        return false;
    }
}
