/*
 * Adapts the pages of a LikePagesFragment for a list that mixes section header rows with page
 * rows. Without a filter, sectionStarts holds the list positions of the headers, so the row count
 * is pages plus headers, and a position maps to a page by subtracting the headers before it. With
 * filteredPages set, positions index that vector directly and no headers are shown. Page rows load
 * their picture with Glide and keep a spinner until ViewHidingImageListener hides it.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fb.socialdownloader.MainActivity;
import com.fb.socialdownloader.R;

import java.util.Vector;

class HeaderedListAdapter extends BaseAdapter {
	final LikePagesFragment fragment;


	HeaderedListAdapter(LikePagesFragment fragment) {
		this.fragment = fragment;
	}


	@Override
	public int getCount() {
		if (fragment.filteredPages != null) {
			return fragment.filteredPages.size();
		} else {
			return fragment.pages.size() + fragment.sectionStarts.size();
		}
	}



	@Override
	public Object getItem(int position) {
		if (fragment.filteredPages != null) {
			return fragment.filteredPages.get(position);
		} else {
			// Counts section starts strictly before the position; with starts 0 and 101, position
			// 50 gives offset 1 and page 49, and position 150 gives offset 2 and page 148.
			int offset = 0;
			for (Integer sectionStart : (Vector<Integer>) fragment.sectionStarts) {
				offset = position > sectionStart ? offset + 1 : offset;
			}

			return fragment.pages.get(position - offset);
		}
	}


	@Override
	public long getItemId(int position) {
		return 0;
	}


	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;

		if (view == null) {
			view = LayoutInflater.from(MainActivity.getContext()).inflate(R.layout.fragment_like_pages_row, null);
		}

		if (fragment.filteredPages == null) {
			boolean isHeader = false;
			// Ends as the 1-based index of the matching start, which fills the header's format
			// string; with starts 0 and 101, position 101 gives 2.
			int header = 0;

			for (Integer sectionStart : (Vector<Integer>) fragment.sectionStarts) {
				if (sectionStart == position) {
					isHeader = true;
					++header;
					break;
				} else {
					++header;
				}
			}

			if (isHeader) {
				view.findViewById(R.id.section).setVisibility(View.VISIBLE);
				view.findViewById(R.id.page_row_content).setVisibility(View.GONE);
				view.findViewById(R.id.page_row_divider).setVisibility(View.GONE);
				((TextView)view.findViewById(R.id.label)).setText(String.format(
						MainActivity.getCurrentActivity().getString(R.string.like_pages_letter_header_format), header));

				return view;
			}
		}

		// Views are recycled, so a row that was last a header must have its page parts shown again
		// and its section hidden.
		view.findViewById(R.id.section).setVisibility(View.GONE);
		view.findViewById(R.id.page_row_content).setVisibility(View.VISIBLE);
		view.findViewById(R.id.page_row_divider).setVisibility(View.VISIBLE);

		int offset = 0;
		for (Integer sectionStart : (Vector<Integer>) fragment.sectionStarts) {
			offset = position > sectionStart ? offset + 1 : offset;
		}

		final LikePage page;
		if (fragment.filteredPages != null) {
			page = (LikePage) fragment.filteredPages.get(position);
		} else {
			page = (LikePage) fragment.pages.get(position - offset);
		}

		final View progressWrapper = view.findViewById(R.id.listProgressWrapper);
		// Shown again on every bind, reused rows included, and hidden only once the image is
		// ready.
		progressWrapper.setVisibility(View.VISIBLE);

		final ImageView imageView = (ImageView) view.findViewById(R.id.pictureView);
		((TextView) view.findViewById(R.id.nameView)).setText(page.name);
		((TextView) view.findViewById(R.id.likesView)).setText(String.format(
				MainActivity.getContext().getString(R.string.like_pages_likes_count_format), page.likes));
		Glide.with(MainActivity.getContext()).load(page.imageUrl).placeholder((Drawable) null).listener(new ViewHidingImageListener(this, progressWrapper)).into(imageView);

		return view;
	}
}
