package unnamed;

import java.util.Comparator;

final class LikesComparator implements Comparator
{

    @Override
    public int compare(Object a, Object b)
    {
        return compareByLikes((LikePage)a, (LikePage)b);
    }

    public int compareByLikes(LikePage x, LikePage y)
    {
        // Sorts descending by likes. Plain comparisons avoid the overflow that subtracting two
        // ints could cause.
        return x.likes > y.likes ? -1 : (x.likes < y.likes ? 1 : 0);
    }
}
