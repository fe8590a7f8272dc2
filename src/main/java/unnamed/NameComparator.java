/*
 * Orders LikePage objects by name with String.compareTo, which is case-sensitive, so uppercase
 * sorts first and "Zoo" precedes "apple"; names must be non-null.
 */
package unnamed;

import java.util.Comparator;

class NameComparator implements Comparator
{
    final LikePagesFragment fragment;

    NameComparator(LikePagesFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public int compare(Object first, Object second)
    {
        return compareByName((LikePage)first, (LikePage)second);
    }

    public int compareByName(LikePage first, LikePage second)
    {
        return first.name.compareTo(second.name);
    }
}
