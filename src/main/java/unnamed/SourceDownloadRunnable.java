/*
 * Main-thread step of the feed download path that runs FeedSourceEnqueueRunnable through
 * MainActivity.runWithAd, letting it read this URL.
 */
package unnamed;

import com.fb.socialdownloader.MainActivity;

class SourceDownloadRunnable implements Runnable {
	final String url;
	final SourceResponseCallback parent;

	SourceDownloadRunnable(SourceResponseCallback parent, String url) {
		this.parent = parent;
		this.url = url;
	}

	@Override
	public void run() {
		MainActivity.runWithAd(new FeedSourceEnqueueRunnable(this));
	}
}
