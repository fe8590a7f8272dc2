package unnamed;

import java.util.Comparator;

class NameComparator implements Comparator
{
    final LikePagesFragment fragment;

    NameComparator(LikePagesFragment s1)
    {
        this.fragment = s1;
    }

    @Override
    public int compare(Object a, Object b)
    {
        return compareByName((LikePage)a, (LikePage)b);
    }

    public int compareByName(LikePage x, LikePage y)
    {
        // String.compareTo compares UTF-16 code units, so uppercase sorts before lowercase and no
        // locale rules apply.
        return x.name.compareTo(y.name);
    }
}
