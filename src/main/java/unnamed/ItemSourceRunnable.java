/*
 * Main-thread step that runs ItemEnqueueRunnable through MainActivity.runWithAd. It passes itself
 * so the URL can be read.
 */
package unnamed;

import com.fb.socialdownloader.MainActivity;

class ItemSourceRunnable implements Runnable {
	final String url;
	final ItemSourceCallback parent;

	ItemSourceRunnable(ItemSourceCallback parent, String url) {
		this.parent = parent;
		this.url = url;
	}

	@Override
	public void run() {
		MainActivity.runWithAd(new ItemEnqueueRunnable(this));
	}
}
