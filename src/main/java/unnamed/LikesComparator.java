/*
 * Orders LikePage objects by like count, highest first; equal counts compare as 0, so the stable
 * Collections.sort keeps their earlier order.
 */
package unnamed;

import java.util.Comparator;

final class LikesComparator implements Comparator
{

    @Override
    public int compare(Object first, Object second)
    {
        return compareByLikes((LikePage)first, (LikePage)second);
    }

    public int compareByLikes(LikePage first, LikePage second)
    {
        return first.likes > second.likes ? -1 : (first.likes < second.likes ? 1 : 0);
    }
}
