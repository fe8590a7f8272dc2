/*
 * Backs the news feed list with the fragment's items vector. Each row shows a title taken from the
 * video source URL, the description and a Glide-loaded thumbnail, and gets two card click
 * listeners bound to that row's item.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fb.socialdownloader.MainActivity;
import com.fb.socialdownloader.R;

class FeedAdapter extends BaseAdapter 
{
	final NewsFeedFragment fragment;

	FeedAdapter(final NewsFeedFragment fragment) 
	{
		this.fragment = fragment;
	}

	@Override
	public int getCount() 
	{
		return fragment.items.size();
	}

	@Override
	public Object getItem(final int position) 
	{
		return fragment.items.get(position);
	}

	@Override
	public long getItemId(final int position) 
	{
		// Every row reports id 0, and the adapter does not declare stable ids.
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) 
	{
		// Rows are reused, so a recycled view still holds the previous item's text, listeners and
		// image until every field below is reset.
		if (convertView == null)
			convertView = LayoutInflater.from(MainActivity.getContext()).inflate(R.layout.feed_item, null);

		final FeedItem item = (FeedItem) fragment.items.get(position);

		final TextView titleView = (TextView) convertView.findViewById(R.id.title);
		final TextView descriptionView = (TextView) convertView.findViewById(R.id.description);
		final ImageView thumbnailView = (ImageView) convertView.findViewById(R.id.thumbnail);
		final CardView downloadCard = (CardView) convertView.findViewById(R.id.downloadCard);
		final CardView openCard = (CardView) convertView.findViewById(R.id.openCard);
		
		titleView.setText(Uri.parse(item.sourceUrl).getLastPathSegment());
		descriptionView.setText(item.description);
		
		downloadCard.setOnClickListener(new FeedDownloadClickListener(this, item));
		openCard.setOnClickListener(new PlayFeedVideoClickListener(this, item));
		
		final View loadingView = convertView.findViewById(R.id.loadingView);
		// The loading view is made visible again on every bind, because a reused row may have
		// hidden it; it is then handed to the Glide request listener.
		loadingView.setVisibility(View.VISIBLE);

		Glide.with(MainActivity.getContext()).load(item.pictureUrl).placeholder((Drawable)null).listener(new HideOnLoadListener(this, loadingView)).into(thumbnailView);

		return convertView;
	}
}
