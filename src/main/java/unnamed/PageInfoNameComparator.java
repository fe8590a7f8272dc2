/*
 * Orders PageInfo by name using case-sensitive String.compareTo, so 'Zoo' sorts before 'apple'.
 */
package unnamed;

import java.util.Comparator;

class PageInfoNameComparator implements Comparator {
	final LikePagesFragment2 fragment;


	PageInfoNameComparator(LikePagesFragment2 fragment) {
		this.fragment = fragment;
	}


	@Override
	public int compare(Object first, Object second) {
		return compareByName((PageInfo) first, (PageInfo) second);
	}


	public int compareByName(PageInfo pageDetails1, PageInfo pageDetails2) {
		return pageDetails1.pageName.compareTo(pageDetails2.pageName);
	}
}
