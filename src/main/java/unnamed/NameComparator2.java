package unnamed;

import java.util.Comparator;

class NameComparator2 implements Comparator {
	final LikePagesFragment2 adaptee;


	NameComparator2(LikePagesFragment2 adaptee) {
		this.adaptee = adaptee;
	}


	@Override
	public int compare(Object first, Object second) {
		return compareByName((PageInfo) first, (PageInfo) second);
	}


	public int compareByName(PageInfo pageDetails1, PageInfo pageDetails2) {
		// String.compareTo orders by char value, so uppercase names sort before lowercase ones.
		return pageDetails1.pageName.compareTo(pageDetails2.pageName);
	}
}
