package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The parameters of one analytics hit: (slot, name, value) triples in the order they were added.
 * Slot 1 holds the category/action pair, slot 2 a second pair.
 */
public class AnalyticsEvent {
    private final List<String> params = new ArrayList<String>();

    public AnalyticsEvent() {
    }

    /**
     * Adds one triple and returns this event, so that calls can be chained.
     */
    public AnalyticsEvent addParam(final int slot, final String name, final String value) {
        params.add(slot + ":" + name + "=" + value);
        return this;
    }

    @Override
    public String toString() {
        return params.toString();
    }
}
