/*
 * Feeds a list with the fixed entries held in FunnyPagesFragment.funnyPages, where each row shows
 * a page's name and loads its icon with Glide. Rows are inflated once and then reused through
 * convertView, so every bind sets both the text and the image.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fb.socialdownloader.MainActivity;
import com.fb.socialdownloader.R;

class FunnyPagesAdapter extends BaseAdapter {
	final FunnyPagesFragment fragment;


	FunnyPagesAdapter(FunnyPagesFragment fragment) {
		this.fragment = fragment;
	}


	@Override
	public int getCount() {
		return FunnyPagesFragment.funnyPages.size();
	}


	@Override
	public Object getItem(int position) {
		return FunnyPagesFragment.funnyPages.get(position);
	}


	/**
	 * Every row reports id 0, so rows are told apart by position only.
	 */
	@Override
	public long getItemId(int position) {
		return 0;
	}


	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;

		if (view == null) {
			view = LayoutInflater.from(MainActivity.getContext()).inflate(R.layout.fragment_funny_pages_row, null);
		}

		final Page page = (Page) FunnyPagesFragment.funnyPages.get(position);

		final ImageView imageView = (ImageView) view.findViewById(R.id.pictureView);
		((TextView) view.findViewById(R.id.nameView)).setText(page.name);
		Glide.with(MainActivity.getContext()).load(page.iconUrl).into(imageView);

		return view;
	}
}
