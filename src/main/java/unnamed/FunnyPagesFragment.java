/*
 * Shows a fixed list of five pages and opens one when it is tapped. The entries live in a static
 * vector that is filled once when the class loads, and FunnyPagesAdapter reads that vector
 * directly for counts, items and rows. A tap takes the Page from the list, wraps it in
 * OpenFunnyPageRunnable and hands it to MainActivity.runWithAd, which leads to the fragment
 * switch. Each resume reports the screen to the app's tracker.
 */
package unnamed;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.fb.socialdownloader.Application;
import com.fb.socialdownloader.MainActivity;
import com.fb.socialdownloader.R;

import java.util.Vector;

public class FunnyPagesFragment extends Fragment implements AdapterView.OnItemClickListener {
	/**
	 * Shared by all instances and not changed after the static block, so adapter positions index
	 * it directly.
	 */
	static Vector funnyPages = new Vector();


	static {
		funnyPages.add(new Page("130424607007400", "Funny Videos Page", "https://scontent.xx.fbcdn.net/hprofile-xta1/v/t1.0-1/c3.0.100.100/p100x100/12109294_870157909700729_7998666417927192626_n.jpg?oh=3b51f80f2d0efe7a8a6632ae6aad6c1e&oe=5736EDC6"));
		funnyPages.add(new Page("662605137102011", "Funny Vines", "https://scontent.xx.fbcdn.net/hprofile-xpf1/v/t1.0-1/p100x100/10428064_1089003461128841_4276746212115402239_n.jpg?oh=7d9576396f71a634527b755863705559&oe=5739768C"));
		funnyPages.add(new Page("573031789435462", "Funny Videos", "https://scontent.xx.fbcdn.net/hprofile-xat1/v/t1.0-1/c82.1.196.196/s100x100/12670594_997199747018662_2869685008528897013_n.jpg?oh=16f5e955c2e66914dde427e2201c527c&oe=572F99B5"));
		funnyPages.add(new Page("387095654670344", "Vine", "https://scontent.xx.fbcdn.net/hprofile-xfp1/v/t1.0-1/p100x100/11029651_896059643773940_6449034611934064409_n.jpg?oh=b21f9341cb1db94688891e2bbed87124&oe=572984F0"));
		funnyPages.add(new Page("170901143077174", "Best Vines", "https://scontent.xx.fbcdn.net/hprofile-ash2/v/t1.0-1/c34.34.431.431/s100x100/431892_172257496274872_204440057_n.png?oh=020701e52e5ac6b05269d6cf6a1f26db&oe=572D4D6E"));
	}


	public static FunnyPagesFragment newInstance() {
		return new FunnyPagesFragment();
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_funny_pages, null);

		ListView listView = (ListView)view.findViewById(R.id.list);
		FunnyPagesAdapter adapter = new FunnyPagesAdapter(this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);

		return view;
	}


	@Override
	public void onResume() {
		super.onResume();
		Application.get().trackScreen("/funnypages", "Funny Pages");
	}


	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// getItemAtPosition goes through FunnyPagesAdapter.getItem, which returns the Page at the
		// same index of funnyPages.
		Page page = (Page)parent.getItemAtPosition(position);

		MainActivity.runWithAd(new OpenFunnyPageRunnable(this, page));
	}
}
