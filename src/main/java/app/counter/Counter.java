package app.counter;

/**
 * Price in points of one VOD review: shown as the price and total on the confirmation screen and
 * checked against the user's points before the review is sent.
 */
public final class Counter {
    /** The price used when none is given; 500 is the cost the confirmation screen's examples use. */
    public static final int DEFAULT_COST = 500;

    public final int cost;

    public Counter(int cost) {
        this.cost = cost;
    }

    public Counter() {
        this(DEFAULT_COST);
    }
}
