/*
 * Opens VideoViewActivity for the tapped feed item, handing over its sourceUrl under the "url"
 * extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.fb.socialdownloader.MainActivity;
import com.fb.socialdownloader.VideoViewActivity;

class PlayFeedVideoClickListener implements View.OnClickListener {
	final FeedAdapter owner;
	final FeedItem item;

	PlayFeedVideoClickListener(FeedAdapter owner, FeedItem item) {
		this.owner = owner;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		Intent i = new Intent(MainActivity.getContext(), VideoViewActivity.class);
		i.putExtra("url", item.sourceUrl);
		i.setFlags(268435456);
		// Started through the feed adapter's fragment.
		owner.fragment.startActivity(i);
	}
}
