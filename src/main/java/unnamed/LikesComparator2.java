package unnamed;

import java.util.Comparator;

final class LikesComparator2 implements Comparator {
	@Override
	public int compare(Object first, Object second) {
		return compareByLikes((PageInfo) first, (PageInfo) second);
	}


	public int compareByLikes(PageInfo result1, PageInfo result2) {
		// Higher likeCount comes first; comparing rather than subtracting keeps large counts from
		// overflowing.
		return result1.likeCount > result2.likeCount ? -1 : (result1.likeCount < result2.likeCount ? 1 : 0);
	}
}
