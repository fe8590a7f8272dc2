/*
 * Orders PageInfo by like count, highest first, with equal counts comparing as 0; for example, 500
 * likes sorts before 20.
 */
package unnamed;

import java.util.Comparator;

final class PageInfoLikesComparator implements Comparator {
	@Override
	public int compare(Object first, Object second) {
		return compareByLikes((PageInfo) first, (PageInfo) second);
	}


	public int compareByLikes(PageInfo first, PageInfo second) {
		return first.likeCount > second.likeCount ? -1 : (first.likeCount < second.likeCount ? 1 : 0);
	}
}
