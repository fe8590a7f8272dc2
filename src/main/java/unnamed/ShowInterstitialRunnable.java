package unnamed;

import com.fb.socialdownloader.MainActivity;

/**
 * Despite the name, this only calls enterLiteMode with true.
 */
public class ShowInterstitialRunnable implements Runnable {

    private final MainActivity activity;

    public ShowInterstitialRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MainActivity.enterLiteMode(true);
    }

}
